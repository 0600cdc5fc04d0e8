package unnamed;

import android.content.Intent;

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

    public void launch(Intent input) {
        Integer requestCode = registry.requestCodes.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input);
        }
        registry.launchedKeys.add(key);
        try {
            registry.onLaunch(requestCode, contract, input);
        } catch (RuntimeException e) {
            registry.launchedKeys.remove(key);
            throw e;
        }
    }

    public void unregister() {
        registry.unregister(key);
    }
}
