package unnamed;

import android.view.View;

/** Stand-in for Flutter's FlutterSurfaceView: the view shown once the first frame is drawn, and its renderer. */
public class AlphaView {
    public View content;
    public io.flutter.embedding.engine.renderer.FlutterRenderer renderer;
}
