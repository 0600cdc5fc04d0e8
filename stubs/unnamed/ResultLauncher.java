package unnamed;

/** Stand-in for androidx ActivityResultLauncher: the registered key of a contract in a registry. */
public class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final StartForResultContract contract;

    public ResultLauncher(ResultRegistry registry, String key, StartForResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void unregister() {
        registry.unregister(key);
    }
}
