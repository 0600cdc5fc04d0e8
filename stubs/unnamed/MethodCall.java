package unnamed;

import java.util.Map;

import org.json.JSONObject;

/** Stand-in for Flutter's MethodCall: a method name and its arguments. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument: null when the arguments are null; they must be a Map or a JSONObject. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) return null;
        if (arguments instanceof Map) return (T) ((Map<?, ?>) arguments).get(key);
        if (arguments instanceof JSONObject) return (T) ((JSONObject) arguments).opt(key);
        throw new ClassCastException();
    }
}
