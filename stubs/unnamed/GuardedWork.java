package unnamed;

/** Stand-in for datatransport SynchronizationGuard.CriticalSection. */
public interface GuardedWork {
    Object executeDeferredWork();
}
