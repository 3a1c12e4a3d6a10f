/*
 * Draws an optional icon followed by one line of bold text, both set up from a UiStyle. setUiStyle
 * copies icon size, bitmap, gap, text, text size and color into fields and invalidates; onMeasure
 * sizes the view from those fields when not given an exact size, and onDraw paints the icon
 * vertically centered in contentHeight with the text to its right. Nothing is drawn until a style
 * with non-empty text has been set.
 */
package com.tencent.talvitec.ui.internal.toast;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import app.navigation.map.NavigationUtils;

import toaststyle.UiStyle;

import navres.ResourceUtils;

public class NavIconWithTextView extends View {
  
  /**
   * Copied from uiStyle.text; setUiStyle replaces null with an empty string.
   */
  public String text;
  
  public int iconWidth;
  
  public int iconHeight;
  
  /**
   * Height of the content box inside the padding: the larger of icon and label height, or 18dp
   * when there is no icon.
   */
  public int contentHeight;
  
  public int gap;
  
  public Bitmap iconBitmap;
  
  public final Context context;
  
  public final Paint textPaint;
  
  public Rect textBounds;
  
  public final Paint bitmapPaint;
  
  public UiStyle uiStyle;
  
  public NavIconWithTextView(Context context) {
    this(context, null);
  }
  
  public NavIconWithTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  
  public NavIconWithTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    this.textPaint = new Paint();
    this.textPaint.setAntiAlias(true);
    if (this.textBounds == null) {
      this.textBounds = new Rect();
    }
    this.bitmapPaint = new Paint();
  }
  
  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Drawing is skipped when there is no style or its text is null or empty; the text field
    // itself is what gets drawn below.
    if (this.uiStyle == null) {
      return;
    }
    String str = this.uiStyle.text;
    if (str == null || str.isEmpty()) {
      return;
    }
    // Icon top is (contentHeight - iconHeight) / 2 + paddingTop; e.g. content 60, icon 40, top
    // padding 10 gives 20.
    if (this.iconBitmap != null)
      canvas.drawBitmap(this.iconBitmap, getPaddingLeft(), (this.contentHeight - this.iconHeight) / 2.0F + getPaddingTop(), this.bitmapPaint); 
    Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
    this.textPaint.setTextAlign(Paint.Align.CENTER);
    this.textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    this.textPaint.getTextBounds(this.text, 0, this.text.length(), this.textBounds);
    // With CENTER alignment x is the text's center: left padding + icon width + gap +
    // textBounds.centerX(). The baseline is the box middle minus (ascent + descent) / 2; ascent is
    // negative, so ascent -30, descent 8, box 60, top padding 0 give 30 + 15 - 4 = 41, centering
    // the glyphs vertically.
    canvas.drawText(this.text, (getPaddingLeft() + this.iconWidth + this.gap) + this.textBounds.centerX(), this.contentHeight / 2 + getPaddingTop() - fontMetrics.ascent / 2.0F - fontMetrics.descent / 2.0F, this.textPaint);
  }
  
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 0 is UNSPECIFIED; in those modes the width is
    // computed. With null text it returns early, keeping the size set by super.onMeasure.
    if (widthMode == Integer.MIN_VALUE || widthMode == 0) {
      if (this.text == null)
        return; 
      this.textPaint.setTypeface(Typeface.DEFAULT_BOLD);
      this.textPaint.getTextBounds(this.text, 0, this.text.length(), this.textBounds);
      // The gap is counted twice, once between icon and text and once after the text; e.g. icon
      // 40, text 100, gap 8, padding 10 + 10 gives 176.
      widthSize = this.iconWidth + this.textBounds.width() + this.gap * 2 + getPaddingLeft() + getPaddingRight();
    } 
    // Any mode other than EXACTLY takes the content height plus vertical padding.
    if (heightMode == Integer.MIN_VALUE || heightMode == 0)
      heightSize = this.contentHeight + getPaddingTop() + getPaddingBottom(); 
    setMeasuredDimension(widthSize, heightSize);
  }
  
  public void setUiStyle(UiStyle uiStyle) {
    this.uiStyle = uiStyle;
    if (uiStyle != null) {
      // Without an icon, the icon is cleared, icon size and gap become zero and the height falls
      // back to 18dp.
      if (uiStyle.iconRes > 0) {
        this.iconWidth = uiStyle.iconWidth;
        this.iconHeight = uiStyle.iconHeight;
        this.iconBitmap = ResourceUtils.loadBitmap(this.context, uiStyle.iconRes);
        this.contentHeight = Math.max(uiStyle.iconHeight, uiStyle.labelHeight);
        this.gap = uiStyle.gap;
      } else {
        this.iconWidth = 0;
        this.iconHeight = 0;
        this.iconBitmap = null;
        this.gap = 0;
        this.contentHeight = NavigationUtils.dpToPx(18.0F);
      } 
      this.text = uiStyle.text;
      if (this.textBounds != null) {
        int textSize = uiStyle.textSize;
        // Long texts get a slightly smaller font
        if (this.text != null) {
          // At 18 or more characters the size drops by 1dp.
          if (this.text.length() >= 18)
            textSize -= NavigationUtils.dpToPx(1.0F); 
        } else {
          this.text = "";
        } 
        // A zero or negative size, including one pushed down by the 1dp reduction, falls back to
        // 16dp.
        if (textSize <= 0)
          textSize = NavigationUtils.dpToPx(16.0F); 
        this.textPaint.setTextSize(textSize);
        this.textPaint.setColor(uiStyle.textColor);
      } 
    } 
    // Invalidates even for a null style, which makes onDraw draw nothing.
    invalidate();
  }
}
