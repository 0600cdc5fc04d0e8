package unnamed;

/** Stand-in for the unidentified library output of a PlayerTask: the owner it records to. */
public class TaskOutput {
    public Object owner;
}
