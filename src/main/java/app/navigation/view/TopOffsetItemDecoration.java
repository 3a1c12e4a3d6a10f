package app.navigation.view;

import android.graphics.Rect;
import android.view.View;

import u0.h0_2;

// 为每个条目设置固定的顶部偏移
public final class TopOffsetItemDecoration extends h0_2 {
    /**
     * The offset is in the same units as Rect; it is passed through unchanged.
     */
    public final int topOffset;

    public TopOffsetItemDecoration(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public final void a(Rect rect, View view) {
        // Only the top is set; the other edges are left as they are.
        rect.top = this.topOffset;
    }
}
