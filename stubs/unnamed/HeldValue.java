package unnamed;

/** Stands in for a library holder whose value a consumer checks for null. */
public class HeldValue {
    public Object value;
}
