package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {

  public InstanceProvider config;
  public WriterHandle writer;
  public InstanceProvider reader;
  public CacheStore cache;
  public InstanceProvider source;
  public InstanceProvider target;

  /**
   * Only the resource obtained from source is closed, and the other fields are left untouched.
   */
  @Override
  public final void close() {
    ((ResourceHandle) this.source.get()).close();
  }
}
