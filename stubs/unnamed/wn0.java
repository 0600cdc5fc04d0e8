package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for gms direct executor holder (o). */
public final class wn0 {
    public static final Executor o = Runnable::run;
}
