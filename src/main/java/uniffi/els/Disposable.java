/*
 * A single-method interface, so any native-backed object can be released through one call.
 */
package uniffi.els;

/**
 * An object holding a native resource that destroy releases.
 */
public interface Disposable {
    void destroy();
}
