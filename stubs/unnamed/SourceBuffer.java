package unnamed;

/** Stands in for the unidentified protobuf-lite message whose builder ClonableHolder is; no member is called on it. */
public interface SourceBuffer {
}
