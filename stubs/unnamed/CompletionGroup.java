package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for a coroutine completion group: its lock and the results still pending. */
public class CompletionGroup {
    public final Object lock = new Object();
    public final Collection pending = new ArrayList();
}
