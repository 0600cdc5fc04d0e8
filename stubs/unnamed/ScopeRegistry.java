package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for a registry of live coroutine scopes, guarded by lock. */
public class ScopeRegistry {
    public final Object lock = new Object();
    public final Collection scopes = new ArrayList();
}
