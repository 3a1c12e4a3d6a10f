/*
 * Checked exception for connection errors, carrying an integer code from 1 to 7 whose name
 * toString prints. sendMessage uses 1 when the session is closed and 7 when no reply arrives, and
 * connect uses 2 when a connection already exists.
 */
package app.session.els;

public final class ElsException extends Exception {
    public final int errorCode;

    public ElsException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ElsException(errorCode=");
        String name;
        // Codes outside 1..7 print as "null".
        switch (errorCode) {
            case 1:
                name = "CONNECTION_ALREADY_CLOSED";
                break;
            case 2:
                name = "CONNECTION_ALREADY_EXISTED";
                break;
            case 3:
                name = "CONNECTION_NOT_EXISTED";
                break;
            case 4:
                name = "CONNECTION_CREATION_FAILED";
                break;
            case 5:
                name = "READ_TIMEOUT";
                break;
            case 6:
                name = "WRITE_TIMEOUT";
                break;
            case 7:
                name = "INTERNAL_ERROR";
                break;
            default:
                name = "null";
                break;
        }
        return builder.append(name).append(", message=").append(getMessage()).append(')').toString();
    }

    /**
     * Keeps the underlying cause, so its stack trace stays attached to this exception.
     */
    public ElsException(int errorCode, String message, Exception cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
