/*
 * Lane state record for a set of HD lanes: state and info flags, start and end rates, the lane id
 * list, a batch id, a composed lane key, a data id and version info. equals and hashCode cover all
 * nine fields in declaration order. Doubles are compared by bit pattern so that the two methods
 * stay consistent.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.HADLaneID;

import java.util.ArrayList;

public class SpecialLaneStateInfo {
    public int state; // 0 关闭, 1 打开,  2其它
    public int type;  // 0无信息，1有信息
    public double startRate;
    public double endRate;
    public ArrayList<HADLaneID> lanes;           // 非海外数据动车道或出口车道的某车道上的违章路况
    /**
     * Defaults to -1 instead of 0, and equals compares it, so an instance whose batch id was never
     * set never equals one carrying batch 0.
     */
    public int updateBatchId = -1;   // 更新批次ID
    public String laneIdsKey; // [laneid_start.laneid_end.ar_direction.nav_direction]_[laneid_start.laneid_end.ar_direction.nav_direction]_...
    public String dataId;     // 在线动态的数据ID
    public HDVersionDes hdVersion; // 版本信息

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpecialLaneStateInfo that = (SpecialLaneStateInfo) o;

        if (state != that.state) return false;
        if (type != that.type) return false;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the doubleToLongBits values hashed below.
        if (Double.compare(that.startRate, startRate) != 0) return false;
        if (Double.compare(that.endRate, endRate) != 0) return false;
        if (updateBatchId != that.updateBatchId) return false;
        // ArrayList.equals compares element by element in order, using HADLaneID equals. The same
        // lanes listed in another order make two states unequal.
        if (lanes != null ? !lanes.equals(that.lanes) : that.lanes != null) return false;
        if (laneIdsKey != null ? !laneIdsKey.equals(that.laneIdsKey) : that.laneIdsKey != null)
            return false;
        if (dataId != null ? !dataId.equals(that.dataId) : that.dataId != null) return false;
        return hdVersion != null ? hdVersion.equals(that.hdVersion) : that.hdVersion == null;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = state;
        result = 31 * result + type;
        // The 64-bit pattern is folded into an int by XORing its high and low halves. For example,
        // 0.0 has all bits zero and contributes 0, while -0.0 sets only the sign bit and
        // contributes Integer.MIN_VALUE.
        temp = Double.doubleToLongBits(startRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(endRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (lanes != null ? lanes.hashCode() : 0);
        result = 31 * result + updateBatchId;
        result = 31 * result + (laneIdsKey != null ? laneIdsKey.hashCode() : 0);
        result = 31 * result + (dataId != null ? dataId.hashCode() : 0);
        result = 31 * result + (hdVersion != null ? hdVersion.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SpecialLaneStateInfo{" +
                "state=" + state +
                ", type=" + type +
                ", startRate=" + startRate +
                ", endRate=" + endRate +
                ", lanes=" + lanes +
                ", updateBatchId=" + updateBatchId +
                ", laneIdsKey='" + laneIdsKey + '\'' +
                ", dataId='" + dataId + '\'' +
                ", hdVersion=" + hdVersion +
                '}';
    }
}
