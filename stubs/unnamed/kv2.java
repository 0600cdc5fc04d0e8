package unnamed;

/** Stand-in for datatransport SQLiteEventStore (EventStore and SynchronizationGuard). */
public class kv2 {
}
