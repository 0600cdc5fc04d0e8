package unnamed;

/** Stand-in for the unidentified library value that ResourceCache looks up. */
public class Resource {
}
