package unnamed;

/** Stand-in for the flutter_webrtc permission result that MultiFunctionAdapter kind 0 passes on. */
public interface PluginHandle {
}
