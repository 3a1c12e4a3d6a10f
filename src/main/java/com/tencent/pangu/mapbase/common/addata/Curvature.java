/*
 * Integer curvature value at an integer offset, with value-based equality, so two samples match
 * when both fields match.
 */
package com.tencent.pangu.mapbase.common.addata;

public class Curvature {
    public int offset;
    public int curvature;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Curvature curvature1 = (Curvature) o;
        if (offset != curvature1.offset) return false;
        return curvature == curvature1.curvature;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash: offset 2 and curvature 5 give 31*2+5 = 67, so equal objects
        // hash equally.
        int result = offset;
        result = 31 * result + curvature;
        return result;
    }

    @Override
    public String toString() {
        return "Curvature{" +
                "offset=" + offset +
                ", curvature=" + curvature +
                '}';
    }
}
