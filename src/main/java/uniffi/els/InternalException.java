/*
 * Checked exception that carries only the message passed to Exception.
 */
package uniffi.els;

public final class InternalException extends Exception {
    public InternalException(String str) {
        super(str);
    }
}
