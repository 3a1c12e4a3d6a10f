// Stands in for the Oplus OCS SDK's connection callback (vendor SDK, not here): told when a client has connected and authenticated.
package app.scoring;

public interface ConnectionCallback {
    void onConnected();
}
