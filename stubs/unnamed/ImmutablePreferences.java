package unnamed;

import java.util.HashMap;

/** Stand-in for CameraX EncoderImpl.ByteBufferInput (misnamed): observers and state holder. */
public class ImmutablePreferences {
    public final HashMap<Object, Object> listeners = new HashMap<>();
    public Dispatcher holder = new Dispatcher();
}
