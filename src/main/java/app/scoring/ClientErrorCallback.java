/*
 * Its one method, dispatch, hands each ClientError to the implementer.
 */
package app.scoring;

/**
 * Receives each GSV signal data object handed on by the producer.
 */
public interface ClientErrorCallback {
    void dispatch(ClientError data);
}
