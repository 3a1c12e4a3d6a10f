/*
 * A static helper whose method never returns normally.
 */
package u0;

/**
 * Failure helper of the generated bindings.
 */
public final class BindingFailures {
    private BindingFailures() {
    }

    /**
     * Always throws: a RuntimeException with the message, caused by cause.
     */
    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
