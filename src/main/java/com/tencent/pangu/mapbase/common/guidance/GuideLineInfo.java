/*
 * Describes a guide line as an ordered list of lane entries. Each GuideLineLaneInfo wraps one
 * lane, an int type and two further lanes named as the previous and next lanes of a modification.
 * GuideLineLane identifies a lane by tile, lane and group id, with a start and end ratio along it.
 * LaneType lists the type values: 0 for normal, and 1, 2, 4 and 8 for the others, so each non-zero
 * value sits in a separate bit.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class GuideLineInfo {
  public ArrayList<GuideLineLaneInfo> guideLineLanes;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, unlike the instanceof check in GuideLineLane, so an instance
    // of a subclass never equals a GuideLineInfo.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GuideLineInfo that = (GuideLineInfo) o;
    return Objects.equals(guideLineLanes, that.guideLineLanes);
  }

  public ArrayList<GuideLineLaneInfo> getGuideLineLanes() {
    return guideLineLanes;
  }

  @Override
  public int hashCode() {
    return Objects.hash(guideLineLanes);
  }

  public void setGuideLineLanes(ArrayList<GuideLineLaneInfo> guideLineLanes) {
    this.guideLineLanes = guideLineLanes;
  }

  @Override
  public String toString() {
    // A null list prints as [], the same as an empty list, so the text cannot tell them apart.
    return "GuideLineInfo{" +
      "guideLineLanes=" + Arrays.toString(
      guideLineLanes != null ? guideLineLanes.toArray() : new Object[0]) +
      '}';
  }

  public static class GuideLineLaneInfo {
    public GuideLineLane laneInfo;
    public int type;
    public GuideLineLane modificationPrevLane;
    public GuideLineLane modificationNextLane;

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      GuideLineLaneInfo that = (GuideLineLaneInfo) o;
      // Any of the three lane references may be null, since Objects.equals treats two nulls as
      // equal and a null against a lane as unequal.
      return type == that.type
          && Objects.equals(laneInfo, that.laneInfo)
          && Objects.equals(modificationPrevLane, that.modificationPrevLane)
          && Objects.equals(modificationNextLane, that.modificationNextLane);
    }

    public GuideLineLane getLaneInfo() {
      return laneInfo;
    }

    public GuideLineLane getModificationNextLane() {
      return modificationNextLane;
    }

    public GuideLineLane getModificationPrevLane() {
      return modificationPrevLane;
    }

    public int getType() {
      return type;
    }

    @Override
    public int hashCode() {
      // Hashes the same four fields that equals compares, so equal entries hash alike.
      return Objects.hash(laneInfo, type, modificationPrevLane, modificationNextLane);
    }

    public void setLaneInfo(GuideLineLane laneInfo) {
      this.laneInfo = laneInfo;
    }

    public void setModificationNextLane(GuideLineLane modificationNextLane) {
      this.modificationNextLane = modificationNextLane;
    }

    public void setModificationPrevLane(GuideLineLane modificationPrevLane) {
      this.modificationPrevLane = modificationPrevLane;
    }

    public void setType(int type) {
      this.type = type;
    }

    @Override
    public String toString() {
      return "GuideLineLaneInfo{" +
        "laneInfo=" + laneInfo +
        ", type=" + type +
        ", modificationPrevLane=" + modificationPrevLane +
        ", modificationNextLane=" + modificationNextLane +
        '}';
    }
  }

  public static class GuideLineLane {
    public long tileId = 0L;
    public long laneId = 0L;
    public long laneGroupId = 0L;

    public double startRatio = 0D;
    public double endRatio = 0D;

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof GuideLineLane)) {
        return false;
      }
      GuideLineLane that = (GuideLineLane) o;
      // Only tile id, lane id and the two ratios take part, in both equals and hashCode.
      // laneGroupId is not compared, so lanes that differ only in group id are equal.
      return tileId == that.tileId
          && laneId == that.laneId
          && Double.compare(that.startRatio, startRatio) == 0
          && Double.compare(that.endRatio, endRatio) == 0;
    }

    @Override
    public int hashCode() {
      return Objects.hash(tileId, laneId, startRatio, endRatio);
    }

    @Override
    public String toString() {
      return "GuideLineLane{" +
        "tileId=" + tileId +
        ", laneId=" + laneId +
        ", startRatio=" + startRatio +
        ", endRatio=" + endRatio +
        '}';
    }
  } //end of guide line lane

  public static class LaneType {
    public static final int LANE_TYPE_NORMAL = 0;  //普通车道
    public static final int LANE_TYPE_CrossArea = 1;  //交叉区域车道
    public static final int LANE_TYPE_Modify = 2;  //可变车道
    public static final int LANE_TYPE_Straight = 4;  //直行车道
    public static final int LANE_TYPE_ChangeLane = 8;  //变道车道
  }
}
