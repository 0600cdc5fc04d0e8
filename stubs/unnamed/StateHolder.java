package unnamed;

/** Stand-in for an unidentified library holder: a config with an enabled flag and an owner's flag controller. */
public class StateHolder {
    public Config config = new Config();
    public Owner owner = new Owner();

    public static class Config {
        public boolean enabled;
    }

    public static class Owner {
        public Controller controller = new Controller();
    }

    public static class Controller {
        public final java.util.BitSet flags = new java.util.BitSet();

        public void setFlag(int flag, boolean value) {
            flags.set(flag, value);
        }
    }
}
