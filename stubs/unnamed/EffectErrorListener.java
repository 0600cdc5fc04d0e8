package unnamed;

/** Stand-in for CameraX effect error listener (TaskDispatcher 5). */
public interface EffectErrorListener {
}
