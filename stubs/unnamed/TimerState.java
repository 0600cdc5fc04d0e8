package unnamed;

/** Stand-in for an unidentified periodic counter whose owner's target gets a pending flag. */
public class TimerState {
    public long elapsed;
    public Owner owner = new Owner();

    public static class Owner {
        public Object target;
    }
}
