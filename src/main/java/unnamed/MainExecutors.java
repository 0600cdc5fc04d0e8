/*
 * Returns the main-thread executor that the given Context provides.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public abstract class MainExecutors {
  public static Executor mainExecutor(Context context) {
    return context.getMainExecutor();
  }
}
