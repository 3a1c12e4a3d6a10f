// Stands in for the Oplus OCS SDK's client listener (vendor SDK, not here): told when a managed client connects or fails to.
package app.scoring;

public interface ClientListener {
    void onConnected();

    void onFailed(int errorCode);
}
