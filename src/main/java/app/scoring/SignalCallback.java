package app.scoring;

/**
 * Receives each GSV signal data object handed on by the producer.
 */
public interface SignalCallback {
    void dispatch(GsvSignalData data);
}
