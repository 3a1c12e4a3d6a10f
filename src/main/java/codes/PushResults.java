/*
 * Holds the fixed ErrorInfo values for push registration and connection failures. Each pairs a
 * constant code string with a readable message. The private constructor keeps the class as a
 * holder of constants only.
 */
package codes;

import results.ErrorInfo;

/**
 * The push plugin's results: AGOO registration outcomes and the connection failures that fail a
 * pending initialisation.
 */
public final class PushResults {
    /**
     * The only value here that does not describe a failure.
     */
    public static final ErrorInfo SUCCESS = new ErrorInfo("SUCCESS", "success");
    public static final ErrorInfo REGISTER_FAILED = new ErrorInfo("REGISTER_FAILED", "AGOO device registration failed");
    public static final ErrorInfo CONNECTION_ERROR = new ErrorInfo("CONNECTION_ERROR", "ELS connection error");
    public static final ErrorInfo UNKNOWN_ERROR = new ErrorInfo("UNKNOWN_ERROR", "unknown error");
    public static final ErrorInfo CONTEXT_UNAVAILABLE = new ErrorInfo("CONTEXT_UNAVAILABLE", "application context is not available");
    public static final ErrorInfo INVALID_DEVICE_ID = new ErrorInfo("INVALID_DEVICE_ID", "device id rejected by the server");
    /**
     * The server drops a connection whose device id another connection is already using.
     */
    public static final ErrorInfo DUPLICATED_DEVICE_ID = new ErrorInfo("DUPLICATED_DEVICE_ID", "device id in use by another connection, kicked out");
    public static final ErrorInfo DEVICE_BLACKLISTED = new ErrorInfo("DEVICE_BLACKLISTED", "device id is blacklisted");

    private PushResults() {
    }
}
