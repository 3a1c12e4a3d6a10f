/*
 * Draws outlined text using a second TextView that mirrors this view and is painted first with a
 * thick stroke. onMeasure copies the text, setLayoutParams and onLayout copy sizing, and onDraw
 * copies gravity and sets the stroke paint before drawing. The inner view is not attached as a
 * child here; it is only drawn by hand onto this view's canvas. The stroke setters do not
 * invalidate, so changes appear on the next draw.
 */
package com.tencent.talvitec.ui.internal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

public class StrokeTextView extends TextView {
    /**
     * Stroke width in pixels, passed to Paint.setStrokeWidth.
     */
    public int strokeWidth = 2;
    /**
     * Defaults to 0, fully transparent, so no outline shows until a color is set.
     */
    public int strokeColor;
    // Drawn underneath this view to produce the text outline
    public final TextView innerTextView;

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built from the same attributes, so it shares text size, typeface and padding with the
        // visible text.
        innerTextView = new TextView(context, attrs, defStyleAttr);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context) {
        this(context, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = innerTextView.getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        innerTextView.setTextColor(strokeColor);
        innerTextView.setGravity(getGravity());
        innerTextView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Gives the inner view the same size, so its text wraps and aligns like the visible text.
        innerTextView.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text is synced only during measurement, so a change shows once a measure pass runs, and
        // postInvalidate then redraws with it.
        CharSequence text = innerTextView.getText();
        if (text == null || !text.equals(getText())) {
            innerTextView.setText(getText());
            postInvalidate();
        }
        innerTextView.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        innerTextView.setLayoutParams(params);
        super.setLayoutParams(params);
    }

    /**
     * Does not invalidate; call invalidate to see the change at once.
     */
    public void setStrokeWidth(int width) {
        strokeWidth = width;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }
}
