package unnamed;

/** Stand-in for the unidentified library input of a PlayerTask: the player it reads from. */
public class TaskInput {
    public Object player;
}
