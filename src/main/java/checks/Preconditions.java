/*
 * A static helper whose fail never returns: it always throws IllegalArgumentException with the
 * given message.
 */
package checks;

/**
 * Argument checks that end the call with IllegalArgumentException.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
