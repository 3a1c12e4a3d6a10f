/*
 * Static methods placed in RecyclerView's package, so they can read the fast scroller's show-hide
 * animator, read and write its animation state, and call the staggered grid's gap check.
 */
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;

/**
 * Reaches the package-private parts of RecyclerView's fast scroller and staggered grid for the
 * shrinker-merged runnable {@code oldagoo.a_2}, which runs the fast scroller's hide and the
 * staggered grid's gap check for them.
 */
public final class RecyclerViewAccess {
    private RecyclerViewAccess() {
    }

    public static ValueAnimator showHideAnimator(Object fastScroller) {
        return ((FastScroller) fastScroller).mShowHideAnimator;
    }

    public static int animationState(Object fastScroller) {
        return ((FastScroller) fastScroller).mAnimationState;
    }

    /**
     * This writes the state directly; no animation is started or cancelled here.
     */
    public static void setAnimationState(Object fastScroller, int state) {
        ((FastScroller) fastScroller).mAnimationState = state;
    }

    public static boolean checkForGaps(StaggeredGridLayoutManager layoutManager) {
        return layoutManager.checkForGaps();
    }
}
