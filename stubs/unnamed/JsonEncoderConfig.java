package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for firebase-encoders-json JsonDataEncoderBuilder state. */
public class JsonEncoderConfig {
    public Map objectEncoders = new HashMap();
    public Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNulls;
}
