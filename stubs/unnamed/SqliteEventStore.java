package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stand-in for datatransport SQLiteEventStore: its config, batch loading, database, id lists and
 * dropped-event counts. No transport database is kept here.
 */
public class SqliteEventStore implements EventStore {
    public final StoreConfig config = new StoreConfig();
    private SQLiteDatabase database;

    /**
     * Always empty here; SQLiteEventStore queries stored events for the context.
     */
    public ArrayList loadEvents(SQLiteDatabase db, TransportEvent context, int maxEvents) {
        return new ArrayList();
    }

    public SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
        }
        return database;
    }

    /** "(1,2,3)" for the ids of the events. */
    public static String idList(Iterable events) {
        StringBuilder builder = new StringBuilder("(");
        Iterator it = events.iterator();
        while (it.hasNext()) {
            builder.append(((StoredEvent) it.next()).id);
            if (it.hasNext()) {
                builder.append(',');
            }
        }
        builder.append(')');
        return builder.toString();
    }

    /**
     * No-op here; SQLiteEventStore adds count to the stored drops.
     */
    public void recordDroppedEvents(int count, DropReason reason, String logSource) {
    }

    @Override
    public void close() {
        if (database != null) {
            database.close();
        }
    }
}
