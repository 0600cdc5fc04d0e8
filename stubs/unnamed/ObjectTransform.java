package unnamed;

/** Stands in for Guava's Function as firebase datatransport / ML Kit logging pass it to Lists.transform. */
public interface ObjectTransform extends com.google.common.base.Function<Object, Object> {
}
