/*
 * Pairs a road name with its link id and compares them by value, so equal entries behave alike in
 * hash-based collections.
 */
package com.tencent.pangu.mapbase;

// 道路名称
public class RoadLinkName {
    public String name;  // 道路名称
    public long linkId;  // LinkId

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        RoadLinkName that = (RoadLinkName) obj;
        if (linkId != that.linkId) return false;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit linkId into an int by XOR of its upper and lower halves, e.g. linkId
        // 0x100000002 gives 1 ^ 2 = 3.
        int result = (int) (linkId ^ (linkId >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}
