/*
 * Static thread-safe map from name to provider; get casts without checking, so a wrong type
 * parameter fails only where the caller uses the result.
 */
package app.scoring;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The engine's optional providers by name; get answers the given default for a name nobody
 * registered.
 */
public class ProviderRegistry {
    private static final Map<String, Object> providers = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T get(String name, T defaultValue) {
        Object provider = providers.get(name);
        return provider != null ? (T) provider : defaultValue;
    }
}
