// Stands in for the Oplus OCS SDK's client callback (vendor SDK, not here): run once the client's service is ready.
package app.scoring;

public interface ClientCallback {
    void onCallback();
}
