package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Preconditions2 {
    /**
     * Only null is checked. What happens then is left to Intrinsics.throwJavaNpe.
     */
    public static void checkNotNull(Object object, String errorMessage) {
        if (object == null) {
            Intrinsics.throwJavaNpe(errorMessage);
        }
    }
}
