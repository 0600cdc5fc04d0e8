package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for camera2-pipe onUnprocessedElements callback. */
public interface ad0 extends Function1<Object, Object> {
}
