package unnamed;

/** Stands in for the unidentified gms/Firebase holder KeyWrapper reads its token from. */
public class Holder {
    public Object token;
}
