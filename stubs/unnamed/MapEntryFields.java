package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * The field descriptors firebase-encoders-proto writes a Map.Entry with: key as field 1, value as
 * field 2.
 */
public final class MapEntryFields {

    public static final FieldDescriptor KEY =
        FieldDescriptor.builder("key").withProperty(AtProtobuf.builder().tag(1).build()).build();

    public static final FieldDescriptor VALUE =
        FieldDescriptor.builder("value").withProperty(AtProtobuf.builder().tag(2).build()).build();

    private MapEntryFields() {
    }
}
