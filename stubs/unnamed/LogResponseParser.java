package unnamed;

import java.io.IOException;
import java.io.Reader;

/** Stand-in for datatransport LogResponse.fromJson. */
public final class LogResponseParser {
    public final long waitMillis;

    public LogResponseParser(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    public static LogResponseParser parse(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[1024];
        int n;
        // A response without nextRequestWaitMillis gives a wait of 0 here, whereas datatransport's
        // fromJson throws an IOException.
        while ((n = reader.read(buffer)) > 0) {
            text.append(buffer, 0, n);
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(text.toString());
            return new LogResponseParser(json.optLong("nextRequestWaitMillis", 0L));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }
}
