/*
 * Adds a height to GeoCoordinate and brings it into equality, hashing and the printed form, so two
 * points at the same place but at different heights are not equal.
 */
package com.tencent.pangu.mapbase.common;

import java.util.Objects;

/**
 * A geographic point with a height z in metres.
 */
public class GeoCoordinateZ extends GeoCoordinate {
    protected double z;   // 高度

    @Override
    public boolean equals(Object o) {
        // The cast relies on super.equals having already rejected null and other classes.
        // Double.compare then treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (!super.equals(o)) return false;
        GeoCoordinateZ that = (GeoCoordinateZ) o;
        return Double.compare(that.z, z) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lng, lat, z);
    }

    @Override
    public String toString() {
        return "GeoCoordinateZ{" +
                "lng=" + lng +
                ", lat=" + lat +
                ", z=" + z +
                '}';
    }
}
