/*
 * Checks a candidate signal by its length first, then character by character, rejecting it at the
 * first mismatch.
 */
package validation;

/**
 * Tells a UTDID reset signal from the server apart from noise: a signal is a 24-character id in
 * the UTDID alphabet (base64 letters and digits, '+', '/', '=').
 */
public final class SignalValidator {
    private SignalValidator() {
    }

    public static boolean isValid(String signal) {
        if (signal == null || signal.length() != 24) {
            return false;
        }
        for (int i = 0; i < signal.length(); i++) {
            char c = signal.charAt(i);
            // Uses plain ASCII ranges, so accented and other non-ASCII letters fail; '=' is
            // accepted at any position.
            if (!(c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '+' || c == '/' || c == '=')) {
                return false;
            }
        }
        return true;
    }
}
