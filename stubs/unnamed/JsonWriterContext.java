package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Stand-in for firebase-encoders-json JsonValueObjectEncoderContext (add, finish, writer). */
public class JsonWriterContext {
    public final Writer writer;

    public JsonWriterContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.writer = writer;
    }

    /**
     * Writes String.valueOf text, where the library writes JSON.
     */
    public JsonWriterContext add(Object value) throws IOException {
        writer.write(String.valueOf(value));
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
