/*
 * Holds an anchor's x and y and turns them into a two-element list of boxed doubles, x first and y
 * second.
 */
package app.codec;

import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * Marker anchor as fractions of the icon's width (x) and height (y).
 */
public final class AnchorPoint {
    public final double x;
    public final double y;

    public AnchorPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * For example, (0.5, 1.0) becomes [0.5, 1.0].
     */
    public final List toList() {
        return CollectionsKt.listOf(new Object[]{Double.valueOf(this.x), Double.valueOf(this.y)});
    }
}
