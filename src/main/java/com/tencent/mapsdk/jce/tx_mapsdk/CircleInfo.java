/*
 * Carries one circle's settings in the JCE wire format as fifteen public fields, each written by
 * writeTo and read back by readFrom under a fixed tag from 0 to 14 in declaration order. Callers
 * set the fields through the constructors, the setters or directly before writeTo encodes them.
 * readFrom overwrites them from a stream and treats every tag as optional. equals compares all
 * fifteen fields, display and displaySimple render them as text, and hashCode returns 0.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/*
 * JceStruct wrapper of message CircleInfo.
 */
public final class CircleInfo extends JceStruct implements Cloneable {
    /**
     * Declared defaults, in effect after the no-argument constructor: level 2, drawFill,
     * drawBorder and isVisible true, and the rest 0 or null. readFrom hands each primitive's
     * current value to the reader, so a missing tag leaves that field unchanged.
     */
    public int level = 2;
    public int centerX = 0;
    public int centerY = 0;
    public float radius = ((float) 0);
    public int fillColor = 0;
    public int borderColor = 0;
    public float borderWidth = ((float) 0);
    public boolean drawFill = true;
    public boolean drawBorder = true;
    public boolean isVisible = true;
    public int zIndex = 0;
    public int borderType = 0;
    public ArrayList<Integer> patterns = null;
    public int gradient = 0;
    public ArrayList<Integer> collisions = null;

    /**
     * Static one-element lists holding 0 that readFrom passes to the reader for tags 12 and 14 in
     * place of the instance's own lists; being static, any change to them affects reads in every
     * instance.
     */
    public static ArrayList<Integer> cache_patterns;

    static {
        cache_patterns = new ArrayList<Integer>();
        cache_patterns.add(0);

    }

    public static ArrayList<Integer> cache_collisions;

    static {
        cache_collisions = new ArrayList<Integer>();
        cache_collisions.add(0);
    }

    /**
     * Leaves every field at its declared default.
     */
    public CircleInfo() {

    }

    /**
     * Parameters follow tag order 0 to 14; the two lists are stored by reference, not copied.
     */
    public CircleInfo(int level, int centerX, int centerY, float radius, int fillColor,
                      int borderColor, float borderWidth, boolean drawFill,
                      boolean drawBorder, boolean isVisible, int zIndex,
                      int borderType, ArrayList<Integer> patterns, int gradient,
                      ArrayList<Integer> collisions) {

        this.level = level;
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.fillColor = fillColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.drawFill = drawFill;
        this.drawBorder = drawBorder;
        this.isVisible = isVisible;
        this.zIndex = zIndex;
        this.borderType = borderType;
        this.patterns = patterns;
        this.gradient = gradient;
        this.collisions = collisions;

    }

    @Override
    public final String className() {
        return "tx_mapsdk.CircleInfo";
    }

    public final String fullClassName() {

        return "com.tencent.mapsdk.jce.tx_mapsdk.CircleInfo";
    }

    @Override
    public final void writeTo(JceOutputStream _os) {
        // Tags here must match those in readFrom and on any other side that reads this message; a
        // changed or reused number would put values into the wrong field.
        _os.write(this.level, 0);

        _os.write(this.centerX, 1);

        _os.write(this.centerY, 2);

        _os.write(this.radius, 3);

        _os.write(this.fillColor, 4);

        _os.write(this.borderColor, 5);

        _os.write(this.borderWidth, 6);

        _os.write(this.drawFill, 7);

        _os.write(this.drawBorder, 8);

        _os.write(this.isVisible, 9);

        _os.write(this.zIndex, 10);

        _os.write(this.borderType, 11);
        // A null list is not written, so tag 12 is absent from the output and a reader treats it
        // as missing.
        if (null != this.patterns) {
            _os.write(this.patterns, 12);
        }

        // gradient sits between the two optional lists, so its tag 13 is present even when both
        // lists are null.
        _os.write(this.gradient, 13);
        if (null != this.collisions) {
            _os.write(this.collisions, 14);
        }

    }

    @Override
    public final void readFrom(JceInputStream _is) {
        // Each read passes false as the required flag, so a tag absent from the stream does not
        // make the read fail.
        this.level = _is.read(this.level, 0, false);

        this.centerX = _is.read(this.centerX, 1, false);

        this.centerY = _is.read(this.centerY, 2, false);

        this.radius = _is.read(this.radius, 3, false);

        this.fillColor = _is.read(this.fillColor, 4, false);

        this.borderColor = _is.read(this.borderColor, 5, false);

        this.borderWidth = _is.read(this.borderWidth, 6, false);

        this.drawFill = _is.read(this.drawFill, 7, false);

        this.drawBorder = _is.read(this.drawBorder, 8, false);

        this.isVisible = _is.read(this.isVisible, 9, false);

        this.zIndex = _is.read(this.zIndex, 10, false);

        this.borderType = _is.read(this.borderType, 11, false);

        // The result replaces the field outright; the instance's previous list is not passed to
        // the reader and is not reused.
        this.patterns = _is.read(cache_patterns, 12, false);

        this.gradient = _is.read(this.gradient, 13, false);

        // Same pattern as tag 12, using cache_collisions.
        this.collisions = _is.read(cache_collisions, 14, false);

    }

    public final int getLevel() {

        return this.level;
    }

    public final void setLevel(int level) {

        this.level = level;
    }

    public final int getCenterX() {

        return this.centerX;
    }

    public final void setCenterX(int centerX) {

        this.centerX = centerX;
    }

    public final int getCenterY() {

        return this.centerY;
    }

    public final void setCenterY(int centerY) {

        this.centerY = centerY;
    }

    public final float getRadius() {

        return this.radius;
    }

    public final void setRadius(float radius) {

        this.radius = radius;
    }

    public final int getFillColor() {

        return this.fillColor;
    }

    public final void setFillColor(int fillColor) {

        this.fillColor = fillColor;
    }

    public final int getBorderColor() {

        return this.borderColor;
    }

    public final void setBorderColor(int borderColor) {

        this.borderColor = borderColor;
    }

    public final float getBorderWidth() {

        return this.borderWidth;
    }

    public final void setBorderWidth(float borderWidth) {

        this.borderWidth = borderWidth;
    }

    public final boolean getDrawFill() {

        return this.drawFill;
    }

    public final void setDrawFill(boolean drawFill) {

        this.drawFill = drawFill;
    }

    public final boolean getDrawBorder() {

        return this.drawBorder;
    }

    public final void setDrawBorder(boolean drawBorder) {

        this.drawBorder = drawBorder;
    }

    public final boolean getIsVisible() {

        return this.isVisible;
    }

    public final void setIsVisible(boolean isVisible) {

        this.isVisible = isVisible;
    }

    public final int getZIndex() {

        return this.zIndex;
    }

    public final void setZIndex(int zIndex) {

        this.zIndex = zIndex;
    }

    public final int getBorderType() {

        return this.borderType;
    }

    public final void setBorderType(int borderType) {

        this.borderType = borderType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this instance and what
     * writeTo emits.
     */
    public final ArrayList<Integer> getPatterns() {

        return this.patterns;
    }

    /**
     * Stores the reference as given; a null here makes writeTo omit tag 12.
     */
    public final void setPatterns(ArrayList<Integer> patterns) {

        this.patterns = patterns;
    }

    public final int getGradient() {

        return this.gradient;
    }

    public final void setGradient(int gradient) {

        this.gradient = gradient;
    }

    public final ArrayList<Integer> getCollisions() {

        return this.collisions;
    }

    /**
     * Stores the list as given; a null here makes writeTo omit tag 14.
     */
    public final void setCollisions(ArrayList<java.lang.Integer> collisions) {

        this.collisions = collisions;
    }

    @Override
    public final boolean equals(Object o) {
        // The cast runs before the null check: null returns false, but an argument of any other
        // class throws ClassCastException.
        CircleInfo mThis = (CircleInfo) o;
        if (mThis == null) {
            return false;
        }

        // All fifteen fields are compared through JceUtil.equals, lists included, and any single
        // difference makes the result false.
        return (JceUtil.equals(this.level, mThis.level) &&
                JceUtil.equals(this.centerX, mThis.centerX) &&
                JceUtil.equals(this.centerY, mThis.centerY) &&
                JceUtil.equals(this.radius, mThis.radius) &&
                JceUtil.equals(this.fillColor, mThis.fillColor) &&
                JceUtil.equals(this.borderColor, mThis.borderColor) &&
                JceUtil.equals(this.borderWidth, mThis.borderWidth) &&
                JceUtil.equals(this.drawFill, mThis.drawFill) &&
                JceUtil.equals(this.drawBorder, mThis.drawBorder) &&
                JceUtil.equals(this.isVisible, mThis.isVisible) &&
                JceUtil.equals(this.zIndex, mThis.zIndex) &&
                JceUtil.equals(this.borderType, mThis.borderType) &&
                JceUtil.equals(this.patterns, mThis.patterns) &&
                JceUtil.equals(this.gradient, mThis.gradient) &&
                JceUtil.equals(this.collisions, mThis.collisions));
    }

    @Override
    public final int hashCode() {
        // Every call throws and catches an exception only to print its stack trace, then returns
        // 0, so all instances share one hash code.
        int result = 0;
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    @Override
    public final void display(StringBuilder _os, int _level) {
        // Writes every field with its name as the label, in tag order.
        com.qq.taf.jce.JceDisplayer _ds = new com.qq.taf.jce.JceDisplayer(_os, _level);
        _ds.display(this.level, "level");
        _ds.display(this.centerX, "centerX");
        _ds.display(this.centerY, "centerY");
        _ds.display(this.radius, "radius");
        _ds.display(this.fillColor, "fillColor");
        _ds.display(this.borderColor, "borderColor");
        _ds.display(this.borderWidth, "borderWidth");
        _ds.display(this.drawFill, "drawFill");
        _ds.display(this.drawBorder, "drawBorder");
        _ds.display(this.isVisible, "isVisible");
        _ds.display(this.zIndex, "zIndex");
        _ds.display(this.borderType, "borderType");
        _ds.display(this.patterns, "patterns");
        _ds.display(this.gradient, "gradient");
        _ds.display(this.collisions, "collisions");

    }

    @Override
    public final void displaySimple(StringBuilder _os, int _level) {
        com.qq.taf.jce.JceDisplayer _ds = new com.qq.taf.jce.JceDisplayer(_os, _level);
        // Writes the values alone in the same order; the boolean is true for every field except
        // the last one, collisions.
        _ds.displaySimple(this.level, true);
        _ds.displaySimple(this.centerX, true);
        _ds.displaySimple(this.centerY, true);
        _ds.displaySimple(this.radius, true);
        _ds.displaySimple(this.fillColor, true);
        _ds.displaySimple(this.borderColor, true);
        _ds.displaySimple(this.borderWidth, true);
        _ds.displaySimple(this.drawFill, true);
        _ds.displaySimple(this.drawBorder, true);
        _ds.displaySimple(this.isVisible, true);
        _ds.displaySimple(this.zIndex, true);
        _ds.displaySimple(this.borderType, true);
        _ds.displaySimple(this.patterns, true);
        _ds.displaySimple(this.gradient, true);
        _ds.displaySimple(this.collisions, false);
    }

    @Override
    public final Object clone() {
        Object o = null;
        try {
            // If super.clone throws CloneNotSupportedException, the exception is swallowed and
            // null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }
}
