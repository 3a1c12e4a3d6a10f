/*
 * Null, empty and whitespace-only keys such as "  " all count as unset.
 */
package app.scoring;

/**
 * Whether a data cache key has been set (the resident-data requests need one).
 */
public class CacheKeyChecker {
    public static boolean isValid(String cacheKey) {
        return cacheKey != null && !cacheKey.trim().isEmpty();
    }
}
