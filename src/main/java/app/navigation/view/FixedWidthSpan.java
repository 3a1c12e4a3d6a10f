/*
 * Text span that replaces its characters with blank space of a fixed width, acting as a spacer
 * inside styled text.
 */
package app.navigation.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

// 固定间隔
public final class FixedWidthSpan extends ReplacementSpan {
    public final int width;

    public FixedWidthSpan(int w) {
        this.width = w;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt metrics) {
        // Paint and text are ignored, so the gap is the same whatever the font size or the number
        // of characters covered.
        return width; // 返回固定宽度
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // 不绘制任何内容，相当于一个透明的占位符
    }
}
