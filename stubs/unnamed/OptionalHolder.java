package unnamed;

/** Stand-in for a nullable value holder. */
public class OptionalHolder {
    public Object value;
}
