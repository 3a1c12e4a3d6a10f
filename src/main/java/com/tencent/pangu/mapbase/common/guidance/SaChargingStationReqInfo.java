/*
 * Request key naming a POI inside a service area together with that service area, with null-safe
 * value equality on both ids, a matching hash and a readable toString.
 */
package com.tencent.pangu.mapbase.common.guidance;

public class SaChargingStationReqInfo {
    public String uid; // 服务区内poi uid
    public String saUid;// 服务区uid

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SaChargingStationReqInfo that = (SaChargingStationReqInfo) o;

        if (uid != null ? !uid.equals(that.uid) : that.uid != null) return false;
        return saUid != null ? saUid.equals(that.saUid) : that.saUid == null;
    }

    @Override
    public int hashCode() {
        // A null id hashes as 0, so an instance with both ids null hashes to 31*0+0 = 0 and equals
        // any other such instance.
        int result = uid != null ? uid.hashCode() : 0;
        result = 31 * result + (saUid != null ? saUid.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SaChargingStationReqInfo{" +
                "uid='" + uid + '\'' +
                ", saUid='" + saUid + '\'' +
                '}';
    }
}
