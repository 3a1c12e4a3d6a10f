/*
 * Two public fields with getters; when unset, the code is 0 and the message null.
 */
package app.scoring;

/**
 * The error a client reports through its ClientErrorCallback.
 */
public class ClientError {
    public int errorCode;
    public String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
