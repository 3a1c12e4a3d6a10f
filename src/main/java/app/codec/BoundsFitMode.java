/*
 * Each mode carries a fixed integer, 0 for width and 1 for height, set explicitly rather than
 * taken from declaration order.
 */
package app.codec;

/**
 * How a restrict region fits the map view. The value is what gets sent over the channel.
 */
public enum BoundsFitMode {
    FIT_WIDTH(0),
    FIT_HEIGHT(1);
    public final int value;

    BoundsFitMode(int value) {
        this.value = value;
    }
}
