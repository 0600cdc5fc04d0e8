package unnamed;

/** Stands in for a library callback interface of a merged class; nothing calls it through this type. */
public interface TaskCallback {
}
