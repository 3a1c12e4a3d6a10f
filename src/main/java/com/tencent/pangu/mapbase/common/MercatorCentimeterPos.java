/*
 * An int x,y pair with value equality and a clone. Both coordinates start at 0 and are read and
 * written through the getters and setters.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

import java.util.Objects;

/**
 * A point in Mercator coordinates measured in centimetres.
 */
public class MercatorCentimeterPos implements Cloneable {
    private int x;
    private int y;

    @Override
    public MercatorCentimeterPos clone() {
        try {
            // Two ints, so the shallow clone is a full copy.
            return (MercatorCentimeterPos) super.clone();
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
        }

        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MercatorCentimeterPos that = (MercatorCentimeterPos) o;
        return x == that.x && y == that.y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public int hashCode() {
        // Objects.hash yields 31*(31+x)+y. For x=1, y=2 that is 31*32+2 = 994, and for (2,1) it is
        // 31*33+1 = 1024.
        return Objects.hash(x, y);
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
