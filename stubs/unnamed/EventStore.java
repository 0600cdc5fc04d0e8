package unnamed;

import java.io.Closeable;

/** Stands in for Firebase datatransport's EventStore (SQLiteEventStore), closed by ResourceHolder. */
public interface EventStore extends Closeable {
    @Override
    void close();
}
