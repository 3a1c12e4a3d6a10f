/*
 * A mutable longitude/latitude pair with value semantics: equals and hashCode use both doubles,
 * clone copies them, and subclasses extend it.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

import java.util.Objects;

/**
 * A geographic point in degrees, longitude first. Subclasses add to it and compare their own
 * extra fields after calling equals here.
 */
public class GeoCoordinate implements Cloneable {
    protected double lng;   // 经度
    protected double lat;   // 纬度

    /**
     * Both coordinates start at 0.0.
     */
    public GeoCoordinate() {
    }

    public GeoCoordinate(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    @Override
    public GeoCoordinate clone() {
        try {
            // Two doubles, so the shallow clone is a full copy.
            return (GeoCoordinate) super.clone();
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
        }

        // Reached only when the clone fails, after the report.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass keeps a subclass from equalling a plain GeoCoordinate, so a subclass's equals
        // can call this one first and then add its own fields.
        if (o == null || getClass() != o.getClass()) return false;
        GeoCoordinate that = (GeoCoordinate) o;
        // Double.compare makes NaN equal NaN and 0.0 differ from -0.0, matching the boxed hashes
        // that Objects.hash uses.
        return Double.compare(that.lng, lng) == 0 &&
                Double.compare(that.lat, lat) == 0;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lng, lat);
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public String toString() {
        return "GeoCoordinate{" +
                "lng=" + lng +
                ", lat=" + lat +
                '}';
    }
}
