/*
 * Sets up the traffic bar to draw horizontally: init sets orientation, layer bitmap, stroke width,
 * corner radius, stroke color and the smooth-traffic color after the superclass setup, and a
 * day/night change reloads the layer bitmap and redraws.
 */
package com.tencent.talvitec.ui.internal.view;

import android.content.Context;
import android.util.AttributeSet;

import com.alreza.dispatch.rider.R;
import com.tencent.talvitec.ui.component.NavTrafficBar;

import navdata.DayNightMode;

import navres.ResourceUtils;

public class HorizontalTrafficBar extends NavTrafficBar {
  
  public HorizontalTrafficBar(Context context) {
    super(context);
  }
  
  public HorizontalTrafficBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public HorizontalTrafficBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
  
  @Override
  public final void init(Context context) {
    // Runs first so the values set below override what the superclass init set.
    super.init(context);
    this.isVertical = false;
    this.carBitmap = ResourceUtils.loadBitmap(context, R.drawable.talvitec_ui_icon_horizontal_traffic_bar_layer);
    this.strokeWith = dip2px(context, 12.0F);
    this.rectRound = dip2px(context, 9.0F);
    this.strokeColor = 0;
    setTrafficColorOfSmooth(-14761111);
  }
  
  @Override
  public final void onDayNightStatusChange(DayNightMode newStatus) {
    // The bitmap is loaded again from resources on each mode change, and invalidate redraws with
    // it.
    this.carBitmap = ResourceUtils.loadBitmap(getContext(), R.drawable.talvitec_ui_icon_horizontal_traffic_bar_layer);
    invalidate();
  }
}
