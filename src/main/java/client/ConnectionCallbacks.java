/*
 * Callbacks for a connection being established or suspended.
 */
package client;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int i);
}
