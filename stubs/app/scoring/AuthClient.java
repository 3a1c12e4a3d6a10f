// Stands in for the Oplus OCS SDK's authenticating client (vendor SDK, not here): no OCS service runs here, so the
// client never connects and its error callback hears at once that the service is not available.
package app.scoring;

public class AuthClient {
    /** The SDK's code for a capability service that is not available. */
    public static final int ERROR_SERVICE_UNAVAILABLE = 1002;

    public ConnectionCallback connectionCallback;
    public ClientErrorCallback errorCallback;

    public AuthClient setConnectionCallback(ConnectionCallback callback) {
        this.connectionCallback = callback;
        return this;
    }

    public AuthClient setErrorCallback(ClientErrorCallback callback) {
        this.errorCallback = callback;
        if (callback != null) {
            ClientError error = new ClientError();
            error.errorCode = ERROR_SERVICE_UNAVAILABLE;
            error.errorMessage = "vendor location service is not available";
            callback.dispatch(error);
        }
        return this;
    }
}
