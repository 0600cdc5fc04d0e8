package unnamed;

/** Stand-in for the unidentified library base of tasks that read a player's state. */
public abstract class PlayerTask {
    public final Object player;
    public final TaskOutput output;

    public PlayerTask(TaskInput input, TaskOutput output) {
        this.player = input.player;
        this.output = output;
    }

    public abstract void transform();
}
