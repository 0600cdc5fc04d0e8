// Stand-in for Flutter's GeneratedPluginRegister: registerGeneratedPlugins(engine) registers the
// generated plugin registrant's plugins. The project holds no plugin classes, so none are
// registered.
package unnamed;

public final class EngineConfigurator {
    private EngineConfigurator() {
    }

    public static void configure(FlutterEngine engine) {
    }
}
