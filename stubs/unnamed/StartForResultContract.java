package unnamed;

import android.content.Intent;

/**
 * Stand-in for androidx ActivityResultContracts.StartActivityForResult (a merged contract class;
 * kind 1): the input is the Intent to start, the output the result code with its data.
 */
public class StartForResultContract {
    public StartForResultContract(int kind) {
    }

    public Intent createIntent(Intent input) {
        return input;
    }

    public Output parseResult(int resultCode, Intent data) {
        return new Output(resultCode, data);
    }

    /** androidx ActivityResult. */
    public static final class Output {
        public final int resultCode;
        public final Intent data;

        public Output(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    @Override
    public String toString() {
        return "StartActivityForResult";
    }
}
