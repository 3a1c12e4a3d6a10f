/*
 * Translates any exception into one ElsException, picking the code from the exception's library
 * type.
 */
package mapping;

import app.session.els.ElsException;

import uniffi.els.UniElsException;

/**
 * Turns failures of the ELS library into ElsException with the matching error code.
 */
public final class ElsErrors {
    private ElsErrors() {
    }

    /**
     * An ElsException is returned as it is; library errors map to their code and anything else is
     * an internal error (7). The failure is kept as the cause.
     */
    public static ElsException toElsException(Exception e) {
        // Checked first, so an existing ElsException keeps its own code instead of becoming 7.
        if (e instanceof ElsException) {
            return (ElsException) e;
        }
        int code;
        if (e instanceof UniElsException.SessionAlreadyClosed) {
            code = 1;
        } else if (e instanceof UniElsException.SessionCreationFailed
                || e instanceof UniElsException.InvalidDeviceIdException
                || e instanceof UniElsException.BlackListDeviceIdException) {
            // A failed session creation and both device-id rejections share code 4.
            code = 4;
        } else if (e instanceof UniElsException.ReadTimeOutException) {
            code = 5;
        } else if (e instanceof UniElsException.WriteTimeOutException) {
            code = 6;
        } else {
            code = 7;
        }
        // A null message becomes the text "null". For example, a ReadTimeOutException with message
        // t gives code 5, message t, and the original exception as cause.
        return new ElsException(code, String.valueOf(e.getMessage()), e);
    }
}
