package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Flutter's FlutterEngineCache: engines by id. */
public class j41 {
    public static j41 b;
    public final Map<String, i41> a = new HashMap<>();

    public j41(int unused) {
    }
}
