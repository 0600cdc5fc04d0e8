package unnamed;

/** Stand-in for gms Api.ApiOptions.NoOptions holder. */
public final class za {
    public static final Object a = new Object();
}
