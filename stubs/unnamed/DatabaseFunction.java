package unnamed;

/** Stand-in for datatransport SQLiteEventStore.Function (applied to the database). */
public interface DatabaseFunction {
    Object applyToDatabase(Object database);
}
