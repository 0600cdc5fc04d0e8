package unnamed;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;

/** Stands in for Tink's ProtoKeySerialization: a key as type URL, proto bytes and prefix. */
public final class ProtoKeyData implements KeySerialization {
    public final String typeUrl;
    public final ByteString value;
    public final KeyMaterialType keyMaterialType;
    public final OutputPrefixType prefixType;
    public final Integer idRequirement;

    private ProtoKeyData(String typeUrl, ByteString value, KeyMaterialType keyMaterialType, OutputPrefixType prefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.prefixType = prefixType;
        this.idRequirement = idRequirement;
    }

    /** As Tink: a RAW key has no id requirement, every other prefix needs one. */
    public static ProtoKeyData create(String typeUrl, ByteString value, KeyMaterialType keyMaterialType, OutputPrefixType prefixType, Integer idRequirement) throws GeneralSecurityException {
        if (prefixType == OutputPrefixType.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new ProtoKeyData(typeUrl, value, keyMaterialType, prefixType, idRequirement);
    }
}
