/*
 * Holds one sensed lane line: its kind, colour, width, the curve coefficient array and two quality
 * scores. They are set one by one through setters and read back only through toString. clone
 * copies the coefficient array so the copy can be changed apart from the original. There is no
 * equals, so comparison is by identity.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

import java.util.Arrays;

/**
 * One lane line seen by the high-frequency positioning: its kind, colour, width, the four
 * coefficients of its curve and how sure the engine is of its shape and kind.
 */
public class LocLine implements Cloneable {
    private int type;               // 线型
    private int color;              // 颜色
    private float width;            // 线宽
    /**
     * Starts as four zeros. setC may put an array of any length, or null, in its place.
     */
    private float[] c = new float[4]; // 曲线系数
    private float geometryQuality;  // 几何质量
    private float typeQuality;      // 线型质量

    @Override
    public LocLine clone() {
        try {
            LocLine clone = (LocLine) super.clone();
            // The array is the only mutable field, so without this copy the original and the clone
            // would share coefficients.
            if (c != null) {
                clone.c = c.clone();
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
            return null;
        }
    }

    public void setC(float[] c) {
        this.c = c;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setGeometryQuality(float geometryQuality) {
        this.geometryQuality = geometryQuality;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeQuality(float typeQuality) {
        this.typeQuality = typeQuality;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the elements, for example [0.0, 0.0, 0.0, 0.0] for the default
        // array, or null when c is null.
        return "LocLine{" +
                "type=" + type +
                ", color=" + color +
                ", width=" + width +
                ", c=" + Arrays.toString(c) +
                ", geometryQuality=" + geometryQuality +
                ", typeQuality=" + typeQuality +
                '}';
    }
}
