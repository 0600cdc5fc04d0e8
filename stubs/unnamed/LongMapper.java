package unnamed;

/** Stand-in for library Function<Long, ?> target (mapLong). */
public interface LongMapper {
    Object mapLong(long value);
}
