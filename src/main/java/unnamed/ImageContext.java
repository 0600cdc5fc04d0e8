/*
 * A ContextWrapper that bundles the collaborators of an image pipeline: engine, lock, bitmap pool,
 * memory cache, component list and view-target factory. It also holds a component registry that
 * getRegistry obtains through a LazyValue built from the supplied RegistrySupplier.
 * DEFAULT_OPTIONS holds a shared ContextOptions with the default preset.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class ImageContext extends ContextWrapper {
  public static final ContextOptions DEFAULT_OPTIONS;

  static {
    var s = new ContextOptions();
    s.preset = OptionPresets.DEFAULT;
    DEFAULT_OPTIONS = s;
  }

  public final Lock modelLoaders;
  public final List components;
  public final BitmapPoolStore bitmapPool;
  public final MemoryCacheStore memoryCache;

  public final ViewTargetFactory imageViewTargetFactory;

  public final int threadCount;
  public RequestOptionsHolder requestManagerOptions;

  public final LazyValue lazyFactory;
  public final ImageEngine engine;

  public ImageContext(
      Context ctx, ImageEngine m,
                  RegistrySupplier p,
      Lock l,
                 BitmapPoolStore bp,
                 List cu,
                 MemoryCacheStore mc,
                  ViewTargetFactory factory) {
    // Always wraps the application-level context, whatever context was passed in.
    super(ctx.getApplicationContext());
    this.engine = m;
    this.modelLoaders = l;
    this.components = cu;
    this.bitmapPool = bp;
    this.memoryCache = mc;
    this.imageViewTargetFactory = factory;
    // Fixed at 4 regardless of the arguments.
    this.threadCount = 4;
    // Wraps p in a LazyValue. getRegistry reads it through get() and casts the value to
    // ComponentRegistry.
    lazyFactory = new LazyValue(p);
  }

  public final ComponentRegistry getRegistry () {
    return (ComponentRegistry) lazyFactory.get();
  }
}
