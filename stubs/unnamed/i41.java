package unnamed;

import android.content.Context;

/**
 * Stand-in for Flutter's FlutterEngine: a renderer (b) and a DartExecutor (c) whose messenger (q)
 * holds the channels. It runs no Dart.
 */
public class i41 {
    public final io.flutter.embedding.engine.renderer.e b = new io.flutter.embedding.engine.renderer.e();
    public final DartExecutor c = new DartExecutor();

    public i41(Context context, String[] dartVmArgs, io.flutter.plugin.platform.c platformViews,
            boolean automaticallyRegisterPlugins, boolean waitForRestorationData) {
    }
}
