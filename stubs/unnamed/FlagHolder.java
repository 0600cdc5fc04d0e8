package unnamed;

/** Stand-in for an unidentified holder of a pending flag. */
public class FlagHolder {
    public boolean pendingFlag;
}
