// Stands in for Flutter's MethodCall: the method name and the arguments of one call on a method channel.
package invocation;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The value under key when the arguments are a map; null when there are no arguments. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        }
        // JSONObject arguments throw a ClassCastException here; Flutter's MethodCall reads them
        // with opt(key).
        return (T) ((Map<?, ?>) arguments).get(key);
    }
}
