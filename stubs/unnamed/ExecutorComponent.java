package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the Firebase component that MultiRoleCodec.create builds around the background executor. */
public class ExecutorComponent {
    public ExecutorComponent(Executor executor) {
    }
}
