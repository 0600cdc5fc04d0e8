/*
 * A ProducedSurface backed by the SurfaceTexture of a controller's surface producer. The
 * constructor takes the texture and installs a listener on the controller. getSurface lazily
 * builds a Surface on that texture and rebuilds it when surfaceDirty is set. setSize sets the
 * default buffer size, and release drops both the texture and the surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class TextureSurface implements ProducedSurface {
  public SurfaceTexture surfaceTexture;
  public Surface surface;
  public int width = 0;
  public int height = 0;
  /**
   * When set, the next getSurface releases the current Surface and builds a new one.
   */
  public boolean surfaceDirty = false;
  public final SurfaceTextureState controller;

  public TextureSurface(SurfaceTextureState controller) {
    TextureSurfaceListener listener = new TextureSurfaceListener(this);
    this.controller = controller;
    surfaceTexture = controller.surfaceProducer.surfaceTexture();
    // Replaces any listener already set on the controller.
    controller.listener = listener;
  }

  @Override
  public final long getId() {
    return controller.id;
  }

  @Override
  public final int getWidth() {
    return width;
  }

  @Override
  public final int getHeight() {
    return height;
  }

  @Override
  public final Surface getSurface() {
    // Returns null once the texture is cleared or released; no Surface is built for it then.
    if (surfaceTexture == null || surfaceTexture.isReleased()) {
      return null;
    }
    if (surface == null || surfaceDirty) {
      // The old Surface is released before its replacement is created.
      if (surface != null) {
        surface.release();
        surface = null;
      }
      surface = new Surface(surfaceTexture);
      surfaceDirty = false;
    }
    return surface;
  }

  @Override
  public final void setSize(int width, int height) {
    this.width = width;
    this.height = height;
    if (surfaceTexture != null) {
      // Once the texture is cleared, only the width and height fields are updated.
      surfaceTexture.setDefaultBufferSize(width, height);
    }
  }

  @Override
  public final void release() {
    // Clearing the reference makes later getSurface calls return null, but this method does not
    // release the SurfaceTexture itself.
    surfaceTexture = null;
    if (surface != null) {
      surface.release();
      surface = null;
    }
  }
}
