/*
 * Holds the result of a green-wave query: a type, a success flag, a status code, the segment data
 * and the link ids. A new instance starts with success true and status -1, the value the field
 * comment reserves for no engine reply. equals and hashCode cover all six fields.
 */
package com.tencent.pangu.mapbase.common.guidance;

public class GreenWaveRsp {

    /**
     * 类型
     */
    public int type;

    /**
     * 是否成功
     */
    public boolean success = true;

    /**
     * 状态码，-1 表明引擎未返回
     */
    public int status = -1;

    /**
     * 绿波数据
     */
    public GreenWaveSegInfo greenSeg;

    /**
     * 所在的inLinkId
     */
    public String linkInto;

    /**
     * 所在的outLinkId
     */
    public String linkOut;

    /**
     * Leaves the field defaults in place: success is true, status is -1, and greenSeg and both
     * link ids are null.
     */
    public GreenWaveRsp() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GreenWaveRsp that = (GreenWaveRsp) o;

        if (type != that.type) return false;
        if (success != that.success) return false;
        if (status != that.status) return false;
        // Delegates to GreenWaveSegInfo.equals, which compares all ten of its fields.
        if (greenSeg != null ? !greenSeg.equals(that.greenSeg) : that.greenSeg != null)
            return false;
        if (linkInto != null ? !linkInto.equals(that.linkInto) : that.linkInto != null)
            return false;
        return linkOut != null ? linkOut.equals(that.linkOut) : that.linkOut == null;
    }

    @Override
    public int hashCode() {
        int result = type;
        // The boolean adds 1 or 0 to the running hash.
        result = 31 * result + (success ? 1 : 0);
        result = 31 * result + status;
        result = 31 * result + (greenSeg != null ? greenSeg.hashCode() : 0);
        result = 31 * result + (linkInto != null ? linkInto.hashCode() : 0);
        result = 31 * result + (linkOut != null ? linkOut.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GreenWaveRsp{" +
                "type=" + type +
                ", success=" + success +
                ", status=" + status +
                ", greenSeg=" + greenSeg +
                ", linkInto='" + linkInto + '\'' +
                ", linkOut='" + linkOut + '\'' +
                '}';
    }
}
