package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for CameraX effect registration (register(effect, executor, error listener)). */
public interface EffectHandler {
    void register(CameraEffect effect, Executor executor, EffectErrorListener errorListener);
}
