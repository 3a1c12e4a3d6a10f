/*
 * Both methods always throw GeneralSecurityException and never return normally, so callers must
 * declare or catch it.
 */
package logging;

import java.security.GeneralSecurityException;

/**
 * Refusals of the key code: each call throws, so the return written after it is never reached.
 */
public final class KeyErrors {

    private KeyErrors() {
    }

    /**
     * The message is passed through as given.
     */
    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    /** The message is the text followed by the value, so "Unable to serialize variant: " and RAW give "... RAW". */
    public static void failWith(Object value, String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message + value);
    }
}
