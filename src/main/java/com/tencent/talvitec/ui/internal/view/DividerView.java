/*
 * A divider that fills its background with a day or a night appearance. Each appearance comes from
 * a drawable or a plain color read from the divider attributes; updateBackground uses the
 * drawables only when both are present, otherwise the colors, chosen by dayNightStatus. Setters
 * and onDayNightStatusChange store their value and then call updateBackground; no constructor
 * calls it, so nothing is applied until one of them runs.
 */
package com.tencent.talvitec.ui.internal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import navdata.DayNightMode;

import styleable.StyleableAttrs;

import app.navigation.view.DayNightStatusListener;

public class DividerView extends View implements DayNightStatusListener {
  
  /**
   * Used only when colorNightDrawable is also set.
   */
  public Drawable colorDayDrawable;
  
  public Drawable colorNightDrawable;
  
  /**
   * Default day color, replaced by attribute index 0 only when that attribute is not a resource
   * reference.
   */
  public int colorDay = 436207616;
  
  public int colorNight = 452984831;
  
  /**
   * Starts at DAY, so the first updateBackground picks the day values.
   */
  public DayNightMode dayNightStatus = DayNightMode.DAY;
  
  /**
   * Reads no attributes, so only the default colors apply.
   */
  public DividerView(Context context) {
    super(context);
  }
  
  public DividerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    parseAttributes(context, attrs);
  }
  
  public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    parseAttributes(context, attrs);
  }
  
  public DividerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    parseAttributes(context, attrs);
  }
  
  public final void parseAttributes(Context context, AttributeSet attrs) {
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.DIVIDER_VIEW, 0, 0);
      // Index 0 holds the day value and index 1 the night value; each is tried first as a resource
      // id, with -1 meaning no reference, and otherwise read as a color.
      int colorDayDrawableResId = typedArray.getResourceId(0, -1);
      if (colorDayDrawableResId != -1) {
        this.colorDayDrawable = getResources().getDrawable(colorDayDrawableResId);
        // GradientDrawable.getColors exists from API 29 (Q) on, hence the version check.
        if (this.colorDayDrawable instanceof GradientDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          int[] colors = ((GradientDrawable)this.colorDayDrawable).getColors();
          // Stretch a three-color gradient so its middle color covers the center part
          if (colors != null && colors.length == 3) {
            // {A, B, C} becomes {A, B, B, C} at offsets 0, 0.25, 0.75, 1, so B is solid from 25%
            // to 75% instead of peaking at 50%.
            colors = new int[] { colors[0], colors[1], colors[1], colors[2] };
            ((GradientDrawable)this.colorDayDrawable).setColors(colors, new float[] { 0.0F, 0.25F, 0.75F, 1.0F });
          } 
        } 
      } else {
        this.colorDay = typedArray.getColor(0, this.colorDay);
      } 
      int resourceId = typedArray.getResourceId(1, -1);
      if (resourceId != -1) {
        this.colorNightDrawable = getResources().getDrawable(resourceId);
        if (this.colorNightDrawable instanceof GradientDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          int[] colors = ((GradientDrawable)this.colorNightDrawable).getColors();
          if (colors != null && colors.length == 3) {
            colors = new int[] { colors[0], colors[1], colors[1], colors[2] };
            ((GradientDrawable)this.colorNightDrawable).setColors(colors, new float[] { 0.0F, 0.3F, 0.7F, 1.0F });
          } 
        } 
      } else {
        this.colorNight = typedArray.getColor(1, this.colorNight);
      } 
      // Returns the TypedArray for reuse; it is not read afterwards.
      typedArray.recycle();
    } 
  }
  
  public final void updateBackground() {
    if (this.colorDayDrawable != null && this.colorNightDrawable != null) {
      // Both drawables are required; if only one was given, the colors are used for both modes.
      setBackground((this.dayNightStatus == DayNightMode.DAY) ? this.colorDayDrawable : this.colorNightDrawable);
    } else {
      setBackgroundColor((this.dayNightStatus == DayNightMode.DAY) ? this.colorDay : this.colorNight);
    } 
  }
  
  @Override
  public final void onDayNightStatusChange(DayNightMode dayNightMode2) {
    this.dayNightStatus = dayNightMode2;
    updateBackground();
  }
  
  public void setColorDay(int colorDay) {
    this.colorDay = colorDay;
    updateBackground();
  }
  
  public void setColorDayDrawable(Drawable drawable) {
    this.colorDayDrawable = drawable;
    updateBackground();
  }
  
  public void setColorNight(int colorNight) {
    this.colorNight = colorNight;
    updateBackground();
  }
  
  public void setColorNightDrawable(Drawable drawable) {
    this.colorNightDrawable = drawable;
    updateBackground();
  }
}
