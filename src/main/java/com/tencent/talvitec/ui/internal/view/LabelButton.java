/*
 * A linear layout holding an icon, a label and a divider inflated from one layout. initView reads
 * optional attributes for label text, color and size, icon, backgrounds, tint flags and divider
 * visibility, then applyTheme sets the label color, the selector background and optional tints; a
 * day/night change runs applyTheme again. Visibility changes are forwarded to an optional
 * listener, and setters return silently when their child view was not found.
 */
package com.tencent.talvitec.ui.internal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreza.dispatch.rider.R;

import navdata.DayNightMode;

import styleable.StyleableAttrs;

import app.navigation.view.DayNightStatusListener;
import app.navigation.view.EnableableLinearLayout;

import visibility.VisibilityChangeListener;
import visibility.VisibilityDispatcher;

import navres.ResourceUtils;

public class LabelButton extends EnableableLinearLayout implements DayNightStatusListener {
  
  public ImageView iconView;
  
  public TextView labelView;
  
  public DividerView dividerView;
  
  /**
   * When true, applyTheme tints the icon drawable; attribute index 5, default false.
   */
  public boolean tintIcon;
  
  /**
   * Default true; when false neither the icon background attribute nor the selector background is
   * applied.
   */
  public boolean selectorBackground;
  
  /**
   * Read only when selectorBackground is true; applyTheme then tints the icon's background.
   */
  public boolean tintBackground;
  
  /**
   * setVisibility casts this to VisibilityDispatcher without a check, so other implementations
   * throw ClassCastException.
   */
  public VisibilityChangeListener visibilityListener;
  
  public LabelButton(Context context) {
    super(context);
    this.tintIcon = false;
    this.tintBackground = true;
    this.selectorBackground = true;
    initView(context, null);
  }
  
  public LabelButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.tintIcon = false;
    this.tintBackground = true;
    this.selectorBackground = true;
    initView(context, attrs);
  }
  
  public LabelButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.tintIcon = false;
    this.tintBackground = true;
    this.selectorBackground = true;
    initView(context, attrs);
  }
  
  public final void initView(Context context, AttributeSet attrs) {
    // Inflating into this attaches the children to this layout, so the lookups below find them.
    LayoutInflater.from(context).inflate(R.layout.talvitec_ui_button, this);
    this.iconView = findViewById(R.id.talvitec_button_icon);
    this.labelView = findViewById(R.id.talvitec_button_label);
    this.dividerView = findViewById(R.id.talvitec_button_divider);
    if (attrs != null) {
      TypedArray typedAttrs = context.obtainStyledAttributes(attrs, StyleableAttrs.LABEL_BUTTON, 0, 0);
      // Label text comes from index 6 as a string; if that is empty its resource id is tried, and
      // 0 leaves the layout's own text.
      String labelText = typedAttrs.getString(6);
      if (TextUtils.isEmpty(labelText)) {
        int res = typedAttrs.getResourceId(6, 0);
        if (res != 0)
          this.labelView.setText(res); 
      } else {
        this.labelView.setText(labelText);
      } 
      // -1 marks the attribute as unset, so a color attribute whose value equals -1 is ignored
      // too.
      int labelColor = typedAttrs.getColor(7, -1);
      if (labelColor != -1)
        this.labelView.setTextColor(labelColor);
      float labelSize = typedAttrs.getDimension(8, -1.0F);
      if (labelSize != -1.0F)
        this.labelView.setTextSize(0, labelSize); 
      Drawable iconDrawable = typedAttrs.getDrawable(1);
      if (iconDrawable != null)
        this.iconView.setImageDrawable(iconDrawable); 
      // This flag also gates reading the tint-background flag, so when it is false tintBackground
      // keeps its default but is never used.
      this.selectorBackground = typedAttrs.getBoolean(4, this.selectorBackground);
      if (this.selectorBackground) {
        Drawable iconBackgroundDrawable = typedAttrs.getDrawable(2);
        if (iconBackgroundDrawable != null)
          this.iconView.setBackground(iconBackgroundDrawable); 
        this.tintBackground = typedAttrs.getBoolean(3, this.tintBackground);
        setBackground(ResourceUtils.getSelectorDrawable(context, R.drawable.talvitec_bg_label_button_selector));
      } 
      this.tintIcon = typedAttrs.getBoolean(5, this.tintIcon);
      boolean dividerVisible = typedAttrs.getBoolean(0, false);
      // 0 is VISIBLE and 8 is GONE; the divider is hidden unless index 0 is true.
      this.dividerView.setVisibility(dividerVisible ? 0 : 8);
      typedAttrs.recycle();
    } 
    // Runs even without attributes, so buttons created in code still get the label color and
    // selector background.
    applyTheme();
  }
  
  public final void applyTheme() {
    // Overwrites any color from attributes or setLabelColor, so callers that color the label must
    // reapply it after each applyTheme.
    this.labelView.setTextColor(ResourceUtils.getColor(getContext(), R.color.talvitec_ui_button_label));
    if (this.tintIcon)
      ResourceUtils.tintDrawable(this.iconView.getDrawable()); 
    if (this.selectorBackground) {
      setBackground(ResourceUtils.getSelectorDrawable(getContext(), R.drawable.talvitec_bg_label_button_selector));
      if (this.tintBackground)
        ResourceUtils.tintDrawable(this.iconView.getBackground()); 
    } 
  }
  
  @Override
  public void onDayNightStatusChange(DayNightMode newStatus) {
    applyTheme();
  }
  
  public void setDividerViewVisible(boolean visible) {
    this.dividerView.setVisibility(visible ? 0 : 8);
  }
  
  /**
   * iconView and labelView are null only if the inflated layout lacks their ids; each setter then
   * does nothing.
   */
  public void setIconBackgroundResource(int resId) {
    if (this.iconView == null)
      return; 
    this.iconView.setBackgroundResource(resId);
  }
  
  public void setIconBackgroundResource(Drawable drawable) {
    if (this.iconView == null)
      return; 
    this.iconView.setBackground(drawable);
  }
  
  public void setIconResource(int resId) {
    if (this.iconView == null)
      return; 
    this.iconView.setImageResource(resId);
  }
  
  public void setIconResource(Drawable drawable) {
    if (this.iconView == null)
      return; 
    this.iconView.setImageDrawable(drawable);
  }
  
  public void setLabelColor(int color) {
    if (this.labelView == null)
      return; 
    this.labelView.setTextColor(color);
  }
  
  public void setLabelResource(int res) {
    if (this.labelView == null)
      return; 
    this.labelView.setText(res);
  }
  
  public void setLabelSize(float sizeDem) {
    if (this.labelView == null)
      return; 
    // Unit 0 is pixels, so sizeDem is taken as a raw pixel size.
    this.labelView.setTextSize(0, sizeDem);
  }
  
  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    if (this.visibilityListener != null)
      ((VisibilityDispatcher) this.visibilityListener).onVisibilityChanged(this, getVisibility()); 
  }
  
  public void setVisibilityChangeListener(VisibilityChangeListener visibilityChangeListener) {
    this.visibilityListener = visibilityChangeListener;
  }
}
