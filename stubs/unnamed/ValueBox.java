package unnamed;

/** Stands in for a library value holder read through its content. */
public class ValueBox {
    public final Object content;

    public ValueBox(Object content) {
        this.content = content;
    }
}
