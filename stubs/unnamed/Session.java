package unnamed;

/** Stand-in for an unidentified session whose output is flushed from a posted task. */
public class Session {
    public Output output = new Output();

    public static class Output {
        public int flushes;

        public void flush() {
            flushes++;
        }
    }
}
