/*
 * Item decoration that puts the same top spacing above every item in a RecyclerView.
 */
package app.navigation.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// 为每个条目设置固定的顶部偏移
public final class TopOffsetItemDecoration extends RecyclerView.ItemDecoration {
    public final int topOffset;

    public TopOffsetItemDecoration(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only top is written and left, right and bottom are left untouched, so a topOffset of 16
        // gives each item 16 px above it and nothing else.
        rect.top = this.topOffset;
    }
}
