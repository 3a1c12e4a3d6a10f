/*
 * Single-method callback passed to CleanupRegistry.register together with the key it will later
 * free.
 */
package app.engine;

/**
 * Frees the native object stored under key once the Java object that owned it is collected.
 */
public interface ReleasableObject {
    void release(long key);
}
