package app.scoring;

/**
 * State of one cell fence as reported to a CellFenceResultCallback.
 */
public class CellFenceStatus {
}
