/*
 * Carries the counts of normal and quick charging points with their free counts, a traffic index
 * and two string identifiers for a charging station. equals and hashCode cover all seven fields,
 * and toString prints every one of them for logs.
 */
package com.tencent.pangu.mapbase.common.guidance;

public class ChargingStationInfo {

    public int normalCnt;
    public int freeNormalCnt;
    public int quickCnt;
    public int freeQuickCnt;
    /** 交通拥堵指数 */
    public int trafficPop;
    /** 当前目的地充电站对应的uid */
    public String uid;
    /** 停车场uid */
    public String saUid;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChargingStationInfo that = (ChargingStationInfo) o;

        if (normalCnt != that.normalCnt) return false;
        if (freeNormalCnt != that.freeNormalCnt) return false;
        if (quickCnt != that.quickCnt) return false;
        if (freeQuickCnt != that.freeQuickCnt) return false;
        if (trafficPop != that.trafficPop) return false;
        // This is a null-safe string comparison: two null uids match, but a null and a non-null
        // uid do not.
        if (uid != null ? !uid.equals(that.uid) : that.uid != null) return false;
        return saUid != null ? saUid.equals(that.saUid) : that.saUid == null;
    }

    @Override
    public int hashCode() {
        // The hash starts from normalCnt and folds in each later field with a multiplier of 31,
        // using 0 for a null string. For example, all counts 0 and both ids null give a hash of 0.
        int result = normalCnt;
        result = 31 * result + freeNormalCnt;
        result = 31 * result + quickCnt;
        result = 31 * result + freeQuickCnt;
        result = 31 * result + trafficPop;
        result = 31 * result + (uid != null ? uid.hashCode() : 0);
        result = 31 * result + (saUid != null ? saUid.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChargingStationInfo{" +
                "normalCnt=" + normalCnt +
                ", freeNormalCnt=" + freeNormalCnt +
                ", quickCnt=" + quickCnt +
                ", freeQuickCnt=" + freeQuickCnt +
                ", trafficPop=" + trafficPop +
                ", uid='" + uid + '\'' +
                ", saUid='" + saUid + '\'' +
                '}';
    }
}
