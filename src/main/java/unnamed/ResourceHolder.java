/*
 * Holds six injected providers; close only obtains the EventStore from source and closes it.
 */
package unnamed;

import java.io.Closeable;
import javax.inject.Provider;

public final class ResourceHolder implements Closeable {

  public Provider config;
  public Provider writer;
  public Provider reader;
  public Provider cache;
  public Provider source;
  public Provider target;

  @Override
  public final void close() {
    ((EventStore) this.source.get()).close();
  }
}
