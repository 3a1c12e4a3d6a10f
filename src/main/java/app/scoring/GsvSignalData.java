package app.scoring;

/**
 * The error a client reports through its SignalCallback.
 */
public class GsvSignalData {
    public int errorCode;
    public String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
