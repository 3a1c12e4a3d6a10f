/*
 * Collects the inputs of a green-wave query: a type, the in and out link ids, the distance and
 * search range, the remaining green lights, a single-segment flag and the current speed. equals
 * and hashCode cover all eight fields and toString prints them, so identical requests compare
 * equal and can be matched in logs.
 */
package com.tencent.pangu.mapbase.common.guidance;

/**
 * 绿波请求
 */
public class GreenWaveReq {
    public int type;
    /**
     * 所在的inLinkId
     */
    public String linkInto;
    /**
     * 所在的outLinkId
     */
    public String linkOut;
    /**
     * 绿波距离
     */
    public int dist;
    /**
     * 绿波搜索距离
     */
    public int range;
    /**
     * 还剩下的绿灯数
     */
    public int remainGreenNum;
    /**
     * 单段绿波支持标记
     */
    public int supportSingle;

    /**
     * 当前车速
     */
    public int speed;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GreenWaveReq that = (GreenWaveReq) o;

        // All six int fields are checked before the two link strings, and the method returns false
        // at the first difference.
        if (type != that.type) return false;
        if (dist != that.dist) return false;
        if (range != that.range) return false;
        if (remainGreenNum != that.remainGreenNum) return false;
        if (supportSingle != that.supportSingle) return false;
        if (speed != that.speed) return false;
        // A null link id matches only another null link id.
        if (linkInto != null ? !linkInto.equals(that.linkInto) : that.linkInto != null)
            return false;
        return linkOut != null ? linkOut.equals(that.linkOut) : that.linkOut == null;
    }

    @Override
    public int hashCode() {
        // The hash uses the same 31-multiplier scheme in a different field order from equals. Only
        // the set of fields has to match for equal objects to give equal hashes.
        int result = type;
        result = 31 * result + (linkInto != null ? linkInto.hashCode() : 0);
        result = 31 * result + (linkOut != null ? linkOut.hashCode() : 0);
        result = 31 * result + dist;
        result = 31 * result + range;
        result = 31 * result + remainGreenNum;
        result = 31 * result + supportSingle;
        result = 31 * result + speed;
        return result;
    }

    @Override
    public String toString() {
        return "GreenWaveReq{" +
                "type=" + type +
                ", linkInto='" + linkInto + '\'' +
                ", linkOut='" + linkOut + '\'' +
                ", dist=" + dist +
                ", range=" + range +
                ", remainGreenNum=" + remainGreenNum +
                ", supportSingle=" + supportSingle +
                ", speed=" + speed +
                '}';
    }
}
