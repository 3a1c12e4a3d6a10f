/*
 * Immutable holder for four integer edge values, left, top, right and bottom, compared and hashed
 * by value.
 */
package app.delivery;

public final class Insets2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(final Object rhs) {
        if (this == rhs) return true;
        if (!(rhs instanceof Insets2)) return false;
        final Insets2 r = (Insets2) rhs;
        if (left != r.left) return false;
        if (top != r.top) return false;
        if (right != r.right) return false;
        if (bottom != r.bottom) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 0 and folds each side with 31, so Insets2(1, 2, 3, 4) goes 1, 33, 1026 and
        // ends at 31810.
        int result = 0;
        result = (31 * result) + Integer.hashCode(left);
        result = (31 * result) + Integer.hashCode(top);
        result = (31 * result) + Integer.hashCode(right);
        result = (31 * result) + Integer.hashCode(bottom);
        return result;
    }

    @Override
    public final String toString() {
        // The printed label is Insets, not the class name Insets2.
        return "Insets(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }

}
