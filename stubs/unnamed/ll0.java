package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for gms direct executor (mode 1). */
public class ll0 implements Executor {
    public ll0(int mode) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
