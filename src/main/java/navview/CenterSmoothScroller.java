/*
 * Scrolls a RecyclerView smoothly so that the target item ends up centred, by replacing the
 * distance LinearSmoothScroller computes with a centre-to-centre offset.
 */
package navview;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller of the bottom bar's info pager: brings the target item to the centre of the
 * list rather than just into view.
 */
public class CenterSmoothScroller extends LinearSmoothScroller {
    public CenterSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Box centre minus view centre, with snapPreference ignored; e.g. box 0..1000 and view
        // 1200..1400 give 500 - 1300 = -800.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
