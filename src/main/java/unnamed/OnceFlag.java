package unnamed;

/** Set by the first of several callbacks that may answer one request; the later ones see it and do nothing. */
public final class OnceFlag {
    public boolean done;
}
