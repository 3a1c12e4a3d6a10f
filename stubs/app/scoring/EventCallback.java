// Stands in for the Oplus OCS SDK's event callback (vendor SDK, not here): told of a client's service events.
package app.scoring;

public interface EventCallback {
    void onEvent(int event);
}
