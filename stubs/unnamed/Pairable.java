package unnamed;

/** Stand-in for the unidentified library marker interface that PairedEntry implements. */
public interface Pairable {
}
