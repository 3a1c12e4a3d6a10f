/*
 * Exposes one shared NoopCallbacks instance as a constant default.
 */
package client;

public interface Defaults {
    public static final NoopCallbacks DEFAULT = new NoopCallbacks();
}
