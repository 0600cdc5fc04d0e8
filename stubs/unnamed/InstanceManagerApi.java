package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Stand-in for pigeon PigeonInternalInstanceManagerApi: the messenger and the lazily made codec. */
public class InstanceManagerApi {
    public static final Lazy codec = LazyKt.lazyOf(new StandardCodec(0));

    public BinaryMessenger messenger;
}
