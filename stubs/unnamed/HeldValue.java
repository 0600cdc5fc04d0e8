package unnamed;

/** Stands in for a library holder whose value a consumer checks for null. */
public class HeldValue {
    public final Object value;

    public HeldValue(Object value) {
        this.value = value;
    }
}
