package unnamed;

/** Stands in for a library value holder read through its content. */
public class ValueBox {
    public Object content;
}
