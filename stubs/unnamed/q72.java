package unnamed;

import java.util.concurrent.ThreadFactory;

/** Stand-in for gms NamedThreadFactory. */
public class q72 implements ThreadFactory {
    public final String name;

    public q72(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
