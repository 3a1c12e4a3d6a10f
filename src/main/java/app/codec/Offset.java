/*
 * Immutable x/y offset value. Equality compares each component with Double.compare, so NaN equals
 * NaN while 0.0 and -0.0 differ, and hashCode uses the same two components to stay consistent with
 * equals.
 */
package app.codec;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class Offset {
    public final double x;
    public final double y;
    
    public Offset(double x, double y) {
        this.x = x;
        this.y = y;
    }
    
    /**
     * Yields [x, y] as boxed Doubles; for example (5, 10) gives [5.0, 10.0].
     */
    public final List toList() {
        return CollectionsKt.listOf(new Object[]{Double.valueOf(this.x), Double.valueOf(this.y)});
    }
    
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offset)) {
            return false;
        }
        Offset other = (Offset) obj;
        if (Double.compare(this.x, other.x) != 0) {
            return false;
        }
        if (Double.compare(this.y, other.y) != 0) {
            return false;
        }
        return true;
    }
    
    public final int hashCode() {
        // Multiplies x's hash by 31 and adds y's hash, so swapping x and y usually changes the
        // result.
        return Double.hashCode(this.y) + ((Double.hashCode(this.x) * 31) + 0);
    }
    
    public final String toString() {
        StringBuilder sb = new StringBuilder("UIControlOffset(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(')');
        return sb.toString();
    }
}
