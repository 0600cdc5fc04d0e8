/*
 * One class serves many callback roles: the variant fixed at construction chooses the branch in
 * methods that switch on it, and the other methods ignore it. The Tink methods convert between
 * KeyTemplate or ProtoKeyData protos and KMS AEAD or KMS envelope AEAD parameters and keys. Other
 * methods score codecs, match frame ids, build extractors, map and encode values, and shut down
 * executors. onMethodCall serves the requestPermission, tracks and waveform calls, reading the
 * activity and executor from MediaLibraryState and moving file work onto that executor.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.mitedex.client.AppActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class MediaPluginHandler implements
        ParametersParseFunction,
        ParametersSerializeFunction,
        KeyParseFunction,
        KeySerializeFunction,
        PrimitiveFactory,
        ObjectMapper,
        CodecScorer,
        ObjectConsumer,
        FrameIdPredicate,
        ObjectTransform,
        ExtractorSource,
        MethodCallHandler {

    /**
     * Picks the branch in the switch-based methods: parseParameters uses 2, serializeParameters 1,
     * parseKey 4, serializeKey 3 and 7, createExtractors 24, and apply 17, 18, 19 and 21. Any
     * other value takes each method's default.
     */
    public final int variant;

    public MediaPluginHandler(int variant) {
        this.variant = variant;
    }

    public static void throwUncheckedFailure() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Example: index 3 with source s gives the message "Source subfield 3 is present but null: s".
     */
    public static void throwNullSubfield(int index, Object source) {
        String message = "Source subfield " + index + " is present but null: " + source;
        throw new IllegalStateException(message);
    }

    /**
     * The prefix comes first and the index is appended, so ("bad index ", 5) gives "bad index 5".
     */
    public static void throwIllegalArgumentWithIndex(int index, String prefix) {
        String message = new StringBuilder(prefix).append(index).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwAssertionError(Object detail) {
        throw new AssertionError(detail);
    }

    /**
     * String concatenation renders null arguments as "null", so (null, 2) gives "null2".
     */
    public static void throwIllegalArgumentConcat(Object first, Object second) {
        throw new IllegalArgumentException("" + first + second);
    }

    public static void throwIllegalStateWith(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Appends to the caller's builder before throwing, so that builder keeps the added text.
     */
    public static void throwIllegalStateAppending(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    // Matches the frame ids COMM and MLLT; for tag 2 the fourth character is not checked.
    @Override
    public boolean matchesTagPair(int tag, int ch1, int ch2, int ch3, int ch4) {
        // Example with 67, 79 and 77 as the first three values: a fourth value of 0 matches only
        // when tag is 2.
        boolean c = ch1 == 67 && ch2 == 79 && ch3 == 77;
        boolean l = ch1 == 77 && ch2 == 76 && ch3 == 76;
        return c && (ch4 == 77 || tag == 2) || l && (ch4 == 84 || tag == 2);
    }

    // Ranks platform software codecs first and the raw MTK decoder last before API 26.
    @Override
    public int isSoftwareCodec(Object codecInfo) {
        String name = ((CodecDescriptor) codecInfo).name;
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        if (Build.VERSION.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return -1;
        }
        // Every other name scores 0, including the raw decoder from API 26 on.
        return 0;
    }

    @Override
    public KeyParameters parseParameters(ParametersBuilder builder) throws GeneralSecurityException {
        AeadParameters parameters = null;
        // Variant 2 reads KMS AEAD templates; every other variant reads KMS envelope AEAD
        // templates.
        switch (this.variant) {
            case 2: {
                KeyTemplate proto = (KeyTemplate) builder.template;
                // The type URL is compared before parsing. parameters stays null unless it
                // matches, and a mismatch goes to MethodChannelDispatcher.throwIllegalArgumentWith
                // along with the URL.
                if (proto.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    KmsAeadKeyFormatMessage keyFormat;
                    try {
                        // An unparsable value is rethrown as GeneralSecurityException with the
                        // protobuf exception as its cause.
                        keyFormat = KmsAeadKeyFormatMessage.parseFrom(
                                proto.getValue(),
                                ExtensionRegistryLite.getEmptyRegistry());
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                    }
                    String kekUri = keyFormat.getKeyUri();
                    // The template's output prefix type becomes the parameters' variant, the
                    // inverse of toPrefixType in serializeParameters.
                    AesGcmSivVariant variant = KmsAeadVariants.toVariant(proto.getOutputPrefixType());
                    parameters = new KmsAeadParams(kekUri, variant);
                } else {
                    MethodChannelDispatcher.throwIllegalArgumentWith(proto.getTypeUrl(), "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ");
                }
                return parameters;
            }
            default: {
                KeyTemplate proto2 = (KeyTemplate) builder.template;
                if (proto2.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    EnvelopeKeyFormatMessage keyFormat;
                    try {
                        keyFormat = EnvelopeKeyFormatMessage.parseFrom(
                                proto2.getValue(),
                                ExtensionRegistryLite.getEmptyRegistry());
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
                    }
                    // EnvelopeConversions turns the parsed format and the output prefix type into
                    // parameters in one step.
                    parameters = EnvelopeConversions.toParameters(keyFormat, proto2.getOutputPrefixType());
                } else {
                    MethodChannelDispatcher.throwIllegalArgumentWith(proto2.getTypeUrl(), "Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ");
                }
                return parameters;
            }
        }
    }

    @Override
    public ParametersBuilder serializeParameters(KeyParameters params) throws GeneralSecurityException {
        // Variant 1 writes KMS AEAD templates and every other variant writes envelope templates;
        // params must be of the matching class or the cast throws ClassCastException.
        switch (this.variant) {
            case 1: {
                KmsAeadParams parameters = (KmsAeadParams) params;
                KeyTemplate.Builder proto = KeyTemplate.newBuilder();
                proto.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsAeadKey");
                MessageBuilder keyFormat = KmsAeadKeyFormatMessage.newBuilder();
                String kekUri = parameters.keyUri;
                keyFormat.copyOnWrite();
                KmsAeadKeyFormatMessage.setKeyUri((KmsAeadKeyFormatMessage) keyFormat.instance, kekUri);
                // Only the key URI goes into the serialized format; the variant travels separately
                // as the output prefix type.
                proto.setValue(((KmsAeadKeyFormatMessage) keyFormat.build()).toByteString());
                proto.setOutputPrefixType(KmsAeadVariants.toPrefixType(parameters.variant));
                return ParametersBuilder.of((KeyTemplate) proto.build());
            }
            default: {
                EnvelopeParams parameters = (EnvelopeParams) params;
                KeyTemplate.Builder proto = KeyTemplate.newBuilder();
                proto.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
                proto.setValue(EnvelopeConversions.toKeyFormat(parameters).toByteString());
                proto.setOutputPrefixType(EnvelopeConversions.toPrefixType(parameters.variant));
                return ParametersBuilder.of((KeyTemplate) proto.build());
            }
        }
    }

    @Override
    public CryptoKey parseKey(KeySerialization key) throws GeneralSecurityException {
        ProtoKeyData serializedKey = (ProtoKeyData) key;
        // Variant 4 parses KMS AEAD keys; every other variant parses KMS envelope AEAD keys.
        switch (this.variant) {
            case 4: {
                // A wrong type URL throws IllegalArgumentException before any parsing, not
                // GeneralSecurityException.
                if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    throwIllegalArgument("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                }
                try {
                    KmsAeadKeyMessage protoKey = KmsAeadKeyMessage.parseFrom(
                            serializedKey.value,
                            ExtensionRegistryLite.getEmptyRegistry());
                    // Only version 0 is accepted. This GeneralSecurityException is not caught by
                    // the InvalidProtocolBufferException handler below, so it reaches the caller
                    // unchanged.
                    if (protoKey.getVersion() != 0) {
                        throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + protoKey);
                    }
                    String kekUri = protoKey.getParams().getKeyUri();
                    AesGcmSivVariant variant = KmsAeadVariants.toVariant(serializedKey.prefixType);
                    KmsAeadParams parameters = new KmsAeadParams(
                            kekUri,
                            variant);
                    // The idRequirement from the serialization is carried into the key unchanged.
                    return RemoteAeadKey.create(parameters, serializedKey.idRequirement);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
                }
            }
            default: {
                if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    throwIllegalArgument("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                }
                try {
                    EnvelopeKeyMessage protoKey = EnvelopeKeyMessage.parseFrom(
                            serializedKey.value,
                            ExtensionRegistryLite.getEmptyRegistry());
                    if (protoKey.getVersion() != 0) {
                        throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got " + protoKey);
                    }
                    return EnvelopeAeadKey.create(EnvelopeConversions.toParameters(protoKey.getParams(), serializedKey.prefixType), serializedKey.idRequirement);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
                }
            }
        }
    }

    @Override
    public ProtoKeyData serializeKey(CryptoKey key) throws GeneralSecurityException {
        // Variant 3 serializes remote KMS AEAD keys and 7 serializes envelope keys. Any other
        // variant validates a LegacyKey's stored serialization and returns it.
        switch (this.variant) {
            case 3: {
                RemoteAeadKey parameters = (RemoteAeadKey) key;
                MessageBuilder keyFormat = KmsAeadKeyMessage.newBuilder();
                MessageBuilder formatBuilder = KmsAeadKeyFormatMessage.newBuilder();
                // The key URI is wrapped twice: first into a key format message, which then
                // becomes the params of the key message.
                String kekUri = parameters.keyParameters.keyUri;
                formatBuilder.copyOnWrite();
                KmsAeadKeyFormatMessage.setKeyUri((KmsAeadKeyFormatMessage) formatBuilder.instance, kekUri);
                KmsAeadKeyFormatMessage format = (KmsAeadKeyFormatMessage) formatBuilder.build();
                keyFormat.copyOnWrite();
                KmsAeadKeyMessage.setParams((KmsAeadKeyMessage) keyFormat.instance, format);
                // Like the envelope branch, this tags the result as REMOTE key material and
                // derives the output prefix type from the parameters' variant.
                return ProtoKeyData.create(
                        "type.googleapis.com/google.crypto.tink.KmsAeadKey",
                        ((KmsAeadKeyMessage) keyFormat.build()).toByteString(),
                        KeyMaterialType.REMOTE,
                        KmsAeadVariants.toPrefixType(parameters.keyParameters.variant),
                        parameters.idRequirement);
            }
            case 7: {
                EnvelopeAeadKey parameters = (EnvelopeAeadKey) key;
                MessageBuilder keyBuilder = EnvelopeKeyMessage.newBuilder();
                EnvelopeKeyFormatMessage keyFormat = EnvelopeConversions.toKeyFormat(parameters.keyParameters);
                keyBuilder.copyOnWrite();
                EnvelopeKeyMessage.setParams((EnvelopeKeyMessage) keyBuilder.instance, keyFormat);
                return ProtoKeyData.create(
                        "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey",
                        ((EnvelopeKeyMessage) keyBuilder.build()).toByteString(),
                        KeyMaterialType.REMOTE,
                        EnvelopeConversions.toPrefixType(parameters.keyParameters.variant),
                        parameters.idRequirement);
            }
            default: {
                LegacyKey legacyKey = (LegacyKey) key;
                ProtoKeyData serializedKey = legacyKey.serialization;
                LegacyKey.validate(serializedKey);
                return serializedKey;
            }
        }
    }

    @Override
    public Object constructPrimitive(CryptoKey anyKey) throws GeneralSecurityException {
        LegacyKey key = (LegacyKey) anyKey;
        ProtoKeyData serializedKey = key.serialization;
        // validate runs before the registry lookup, and the global KeyManagerRegistry manager for
        // the key's type URL parses the value bytes before the prefix type is looked at.
        LegacyKey.validate(serializedKey);
        Integer idRequirement = serializedKey.idRequirement;
        KeyProtoMessage keyData =
                (KeyProtoMessage)
                        KeyManagerRegistry.GLOBAL.getManager(KeyProtoMessage.class, serializedKey.typeUrl)
                                .parseKey(serializedKey.value);

        OutputPrefixType prefix = serializedKey.prefixType;
        // LEGACY and CRUNCHY share the uncompressed frame, TINK uses the compressed frame, and RAW
        // uses the empty one. Any other prefix fails with GeneralSecurityException.
        switch (prefix) {
            case RAW:
                MessageFrames.EMPTY.toByteArray();
                break;
            case LEGACY:
            case CRUNCHY:
                MessageFrames.uncompressedFrame(idRequirement).toByteArray();
                break;
            case TINK:
                MessageFrames.compressedFrame(idRequirement).toByteArray();
                break;
            default:
                Failures.fail("unknown output prefix type");
                return null;
        }
        // Each recognised prefix type ends in a new RemotePrimitive.
        return new RemotePrimitive();
    }

    @Override
    public ContainerExtractor[] createExtractors() {
        // Variant 24 yields one FlaggedExtractor built with ParserFactories.NONE and 16; every
        // other variant yields one DefaultExtractor.
        switch (this.variant) {
            default: {
                return new ContainerExtractor[] {new DefaultExtractor()};
            }
            case 24: {
                return new ContainerExtractor[] {new FlaggedExtractor(ParserFactories.NONE, 16)};
            }
        }
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result){
        // Work that leaves this thread runs on the shared MediaLibraryState executor. Each branch
        // either answers result directly or passes it to a task or to pendingResult.
        Executor io = MediaLibraryState.executor;
        switch(call.method){
            case "requestPermission": {
                AppActivity activity=MediaLibraryState.activity;
                // Without an activity there is nothing to check the permission against, so the
                // call answers false.
                if(activity==null){
                    ((MethodResultWrapper) result).success(false);
                    return;
                }
                final String storage_permission;
                // API 33 and later check READ_MEDIA_AUDIO and older releases
                // READ_EXTERNAL_STORAGE; tracks makes the same choice.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                    storage_permission=Manifest.permission.READ_MEDIA_AUDIO;
                }else{
                    storage_permission=Manifest.permission.READ_EXTERNAL_STORAGE;
                }
                if(PermissionCompat.checkSelfPermission(activity,storage_permission) == PackageManager.PERMISSION_GRANTED){
                    ((MethodResultWrapper) result).success(true);
                    return;
                }

                // The result is left unanswered and parked in pendingResult before the request is
                // made with code 4716. A second request made before a reply overwrites the first
                // parked result.
                MediaLibraryState.pendingResult=(MethodResultWrapper) result;
                PermissionCompat.requestPermissions(activity,new String[]{storage_permission},4716);
                return;
            }

            case "tracks": {
                final AppActivity activity=MediaLibraryState.activity;
                // tracks never asks for permission: a missing activity and a denied permission
                // both answer an empty list.
                if(activity==null){
                    ((MethodResultWrapper) result).success(kotlin.collections.EmptyList.INSTANCE);
                    return;
                }

                String storage_permission;
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                    storage_permission=Manifest.permission.READ_MEDIA_AUDIO;
                }else{
                    storage_permission=Manifest.permission.READ_EXTERNAL_STORAGE;
                }
                if(PermissionCompat.checkSelfPermission(activity,storage_permission)== PackageManager.PERMISSION_GRANTED){
                    // Listing runs off this thread in an ActivityRunnable built with code 23,
                    // which is given the result.
                    io.execute(new ActivityRunnable(activity,23,(MethodResultWrapper) result));
                    return;
                }

                ((MethodResultWrapper) result).success(kotlin.collections.EmptyList.INSTANCE);
                return;
            }

            case "waveform": {
                // A missing path fails here with NullPointerException. A missing bars fails on
                // intValue and a non-numeric one with ClassCastException, both before any task is
                // queued.
                final String path=(String) Objects.requireNonNull(call.argument("path"));
                final int bars=((Number)call.argument("bars")).intValue();
                // activity is passed through as is and may be null.
                final AppActivity activity=MediaLibraryState.activity;
                io.execute(new WaveformTask(path,bars,activity,(MethodResultWrapper) result));
                return;
            }

            // Unknown method names answer notImplemented.
            default: {
                ((MethodResultWrapper) result).notImplemented();
            }
        }
    }

    @Override
    public Object apply(Object arg){
        // Variants 17 and 18 pick one side of a ValuePair, 19 encodes a list of records, and 21
        // encodes one record. Any other variant returns arg after a cast to ResultValue, which
        // throws ClassCastException for other types.
        switch(this.variant){
            default: {
                return (ResultValue) arg;
            }
            case 17: {
                ValuePair e = (ValuePair) arg;
                return e.first;
            }
            case 18: {
                ValuePair e = (ValuePair) arg;
                return e.second;
            }
            case 19: {
                EntrySource p=(EntrySource) arg;
                // Lists.transform is a lazy view, so copyOf runs variant 21 on each entry once and
                // keeps the byte arrays detached from the source list.
                return ImmutableList.copyOf(Lists.transform(p.getEntries().items,new MediaPluginHandler(21)));
            }
            case 21: {
                EventRecord t=(EventRecord) arg;
                // Both getClass calls act as null checks, throwing NullPointerException before any
                // encoding starts.
                t.getClass();
                ProtobufEncoder e= RecordEncoding.ENCODER;
                e.getClass();
                ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
                // An IOException is caught and not rethrown, so the bytes written before it are
                // returned; a record that encodes fully returns its complete protobuf bytes.
                try {
                    e.encode(t,byteArrayOutputStream);
                } catch (IOException ignored) {}
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    /**
     * Any object that is not an ExecutorService fails the cast with ClassCastException. shutdown
     * lets already queued tasks finish but accepts no new ones.
     */
    @Override
    public void accept(Object value){
        ((ExecutorService)value).shutdown();
    }
}
