/*
 * Immutable holder of four padding values as doubles, given to the constructor in the order left,
 * top, right, bottom; no unit is set here.
 */
package app.codec;

public final class CameraPadding {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public CameraPadding(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
