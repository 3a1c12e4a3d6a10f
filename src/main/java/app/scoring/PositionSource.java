/*
 * Labels where a position came from: unknown, GNSS or 3DMA.
 */
package app.scoring;

public enum PositionSource {
    POS_UNKNOWN, POS_GNSS, POS_3DMA
}
