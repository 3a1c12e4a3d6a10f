/*
 * Declares an interface with one method, e, which takes no arguments and returns nothing.
 */
package androidx.customview.widget;

/**
 * The app's own one-call interface that the shrinker placed in this package; nothing in the tree calls it.
 */
public interface d_2 {
    void e();
}
