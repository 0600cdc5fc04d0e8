package unnamed;

/** Stands in for a library mapper whose one role here is the identity. */
public interface MappedValueMapper {
    MappedValue map(MappedValue value);
}
