package unnamed;

/** Stands in for protobuf-lite's MessageLiteOrBuilder as ClonableHolder implements it (getDefaultInstanceForType). */
public interface CloneableWrapper {
    SourceBuffer getSourceBuffer();
}
