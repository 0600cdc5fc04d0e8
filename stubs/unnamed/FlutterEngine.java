package unnamed;

import android.content.Context;

/**
 * Stand-in for Flutter's FlutterEngine: its renderer and a DartExecutor whose messenger holds
 * the channels. It runs no Dart.
 */
public class FlutterEngine {
    public final io.flutter.embedding.engine.renderer.FlutterRenderer renderer = new io.flutter.embedding.engine.renderer.FlutterRenderer();
    public final DartExecutor dartExecutor = new DartExecutor();

    /**
     * Every argument is ignored here, whereas Flutter's constructor uses them to start and set up
     * the engine.
     */
    public FlutterEngine(Context context, String[] dartVmArgs, io.flutter.plugin.platform.PlatformViewsController platformViews,
            boolean automaticallyRegisterPlugins, boolean waitForRestorationData) {
    }
}
