/*
 * Marker type adding no members to protobuf's ProtobufList interface.
 */
package unnamed;

import com.google.protobuf.Internal;

public interface ConfigurableExtension extends Internal.ProtobufList {
}
