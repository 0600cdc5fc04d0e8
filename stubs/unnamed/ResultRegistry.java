package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for androidx ActivityResultRegistry as ComponentActivity keeps it: a key is registered
 * with a contract and a callback and gets a request code; onLaunch starts the activity for a
 * result, and the activity hands each result to dispatchResult, which parses it and calls back.
 */
public class ResultRegistry {
    /** androidx ActivityResultCallback. */
    public interface Callback {
        void onActivityResult(Object result);
    }

    private static final int INITIAL_REQUEST_CODE = 0x10000;

    public final Activity activity;
    public final HashMap<String, Integer> requestCodes = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    private final HashMap<Integer, String> keysByCode = new HashMap<>();
    private final HashMap<String, StartForResultContract> contracts = new HashMap<>();
    private final HashMap<String, Callback> callbacks = new HashMap<>();
    private int nextRequestCode = INITIAL_REQUEST_CODE;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public ResultLauncher register(String key, StartForResultContract contract, Callback callback) {
        if (!requestCodes.containsKey(key)) {
            // Codes count up from 0x10000 here, while androidx picks a random unused code at or
            // above it.
            int code = nextRequestCode++;
            requestCodes.put(key, code);
            keysByCode.put(code, key);
        }
        contracts.put(key, contract);
        callbacks.put(key, callback);
        return new ResultLauncher(this, key, contract);
    }

    public void onLaunch(int requestCode, StartForResultContract contract, Intent input) {
        activity.startActivityForResult(contract.createIntent(input), requestCode);
    }

    public void unregister(String key) {
        launchedKeys.remove(key);
        Integer code = requestCodes.remove(key);
        if (code != null) {
            keysByCode.remove(code);
        }
        contracts.remove(key);
        callbacks.remove(key);
    }

    /** Returns false when the request code is not one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        StartForResultContract contract = contracts.get(key);
        Callback callback = callbacks.get(key);
        // Results with no callback are dropped, not kept pending as androidx does until a callback
        // registers.
        if (contract != null && callback != null) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
        return true;
    }
}
