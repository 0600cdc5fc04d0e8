package unnamed;

/** Stands in for the unidentified library instance ResourceHolder2 keeps; no member is called on it. */
public interface ResourceSource {
}
