/*
 * Holds one guide area's center-line result for a route: a status and message, string ids, a type,
 * a batch id, the HD data version, a height-carrying polyline and the lane groups laid along it.
 * Each LaneGroupMapping ties a run of centerLine points, given by start and end indexes, to
 * positions on the route line and to the lanes bounding it on each side. Each of those lanes is a
 * BoundaryLane covering a ratio range of one lane. The types compare field by field, so nested
 * lists must hold equal elements in the same order for two results to be equal.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.GeoCoordinateZ;

import java.util.ArrayList;
import java.util.Objects;

public class GuideAreaCenterLineData {
  public int status = 0; //0,  ok; other error
  public String errorMsg;
  public String routeId;
  public String guideAreaId;
  public int guideAreaType;
  /**
   * Starts at -1 and keeps that value until setUpdateBatchId or a direct field write changes it.
   */
  public int updateBatchId = -1;
  /**
   * 高精数据版本
   */
  public HDVersionDes hdVersionDes;
  /**
   * 带 z 轴高度的坐标
   */
  public ArrayList<GeoCoordinateZ> centerLine;
  /**
   * Each entry covers the centerLine points from its startCenterIndex to its endCenterIndex. A
   * null list and an empty list both pass through equals, hashCode and toString without error.
   */
  public ArrayList<LaneGroupMapping> laneGroupMap;
  public boolean isRouteDst;


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GuideAreaCenterLineData)) {
      return false;
    }
    GuideAreaCenterLineData that = (GuideAreaCenterLineData) o;
    // Objects.equals accepts null on either side for the reference fields. ArrayList equality is
    // element by element in order, so the same points listed in a different order make two results
    // unequal.
    return status == that.status
        && Objects.equals(errorMsg, that.errorMsg)
        && Objects.equals(routeId, that.routeId)
        && Objects.equals(guideAreaId, that.guideAreaId)
        && guideAreaType == that.guideAreaType
        && updateBatchId == that.updateBatchId
        && Objects.equals(hdVersionDes, that.hdVersionDes)
        && Objects.equals(centerLine, that.centerLine)
        && isRouteDst == that.isRouteDst
        && Objects.equals(laneGroupMap, that.laneGroupMap);
  }

  public void setGuideAreaId(String guideAreaId) {
    this.guideAreaId = guideAreaId;
  }

  public ArrayList<LaneGroupMapping> getLaneGroupMap() {
    return laneGroupMap;
  }

  public void setLaneGroupMap(ArrayList<LaneGroupMapping> laneGroupMap) {
    this.laneGroupMap = laneGroupMap;
  }

  public ArrayList<GeoCoordinateZ> getCenterLine() {
    return centerLine;
  }

  public int getStatus() {
    return status;
  }

  public String getErrorMsg() {
    return errorMsg;
  }

  public String getRouteId() {
    return routeId;
  }

  public String getGuideAreaId() {
    return guideAreaId;
  }

  public boolean isRouteDst() {
    return isRouteDst;
  }

  public int getUpdateBatchId() {
    return updateBatchId;
  }

  public HDVersionDes getHdVersionDes() {
    return hdVersionDes;
  }

  public int getGuideAreaType() {
    return guideAreaType;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setErrorMsg(String errorMsg) {
    this.errorMsg = errorMsg;
  }

  public void setRouteId(String routeId) {
    this.routeId = routeId;
  }

  public void setUpdateBatchId(int updateBatchId) {
    this.updateBatchId = updateBatchId;
  }

  public void setGuideAreaType(int guideAreaType) {
    this.guideAreaType = guideAreaType;
  }

  public void setCenterLine(ArrayList<GeoCoordinateZ> centerLine) {
    this.centerLine = centerLine;
  }

  public void setHdVersionDes(HDVersionDes hdVersionDes) {
    this.hdVersionDes = hdVersionDes;
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects get equal hashes as
    // HashMap and HashSet require. The nested lists hash every element, so the cost grows with the
    // length of centerLine.
    return Objects
      .hash(status, errorMsg, routeId, guideAreaId, guideAreaType, centerLine, laneGroupMap,
        updateBatchId, hdVersionDes, isRouteDst);
  }

  @Override
  public String toString() {
    // The two lists print only as sizes, with -1 standing for null so it differs from an empty
    // list: a 120-point line shows centerLineSize=120, a null one centerLineSize=-1 and an empty
    // one 0. hdVersionDes prints through its own toString.
    return "GuideAreaCenterLineData{" +
      "status=" + status +
      ", errorMsg=" + errorMsg +
      ", routeId=" + routeId +
      ", guideAreaId=" + guideAreaId +
      ", guideAreaType=" + guideAreaType +
      " batchId:" + updateBatchId +
      ", centerLineSize=" + (centerLine != null ? centerLine.size() : -1) +
      ", laneGroupMapSize=" + (laneGroupMap != null ? laneGroupMap.size() : -1) +
      ", dst=" + isRouteDst +
      ", " + hdVersionDes +
      '}';
  }

  /**
   * Maps one lane group onto the center line and the route line; the group is named by a tile id
   * and laneGroupTpId.
   */
  public static class LaneGroupMapping {
    public static int GROUP_SOURCE_TYPE_HD = 0;
    public static int GROUP_SOURCE_TYPE_4K = 1; //4K车道组
    public static int GROUP_SOURCE_TYPE_HD_AIR = 2;
    public static int GROUP_SOURCE_TYPE_UNKNOWN = -1; //未知

    public long tileId = 0L;
    public int laneGroupTpId = 0;
    /**
     * Starts as GROUP_SOURCE_TYPE_UNKNOWN (-1). equals and hashCode leave this field out, so two
     * mappings that differ only in source type count as equal.
     */
    public int groupSourceType = GROUP_SOURCE_TYPE_UNKNOWN;
    //车道在center中的起点index
    public int startCenterIndex = -1;
    //车道在center中的终点index
    public int endCenterIndex = -1;
    /**
     * The start and end on the route line are each a point index plus an offset. Indexes default
     * to -1 and offsets to 0.
     */
    public int startRouteLineIndex = -1;
    public double startRouteLineOffset = 0F;
    public int endRouteLineIndex = -1;
    public double endRouteLineOffset = 0F;
    public double maxGroupWidth = 0D;
    /**
     * Lanes bordering the group on its left and right sides. Each BoundaryLane names a lane by
     * tile and lane id, with a start and end ratio along it.
     */
    public ArrayList<BoundaryLane> leftBoundaryLanes;
    public ArrayList<BoundaryLane> rightBoundaryLanes;

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof LaneGroupMapping)) {
        return false;
      }
      LaneGroupMapping that = (LaneGroupMapping) o;
      // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
      // Objects.hash in hashCode boxes the same values and treats them the same way, which keeps
      // the two methods consistent.
      return tileId == that.tileId
          && laneGroupTpId == that.laneGroupTpId
          && startCenterIndex == that.startCenterIndex
          && endCenterIndex == that.endCenterIndex
          && startRouteLineIndex == that.startRouteLineIndex
          && Double.compare(startRouteLineOffset, that.startRouteLineOffset) == 0
          && endRouteLineIndex == that.endRouteLineIndex
          && Double.compare(endRouteLineOffset, that.endRouteLineOffset) == 0
          && Double.compare(that.maxGroupWidth, maxGroupWidth) == 0
          && Objects.equals(leftBoundaryLanes, that.leftBoundaryLanes)
          && Objects.equals(rightBoundaryLanes, that.rightBoundaryLanes);
    }

    @Override
    public int hashCode() {
      return Objects
        .hash(tileId, laneGroupTpId, startCenterIndex, endCenterIndex, startRouteLineIndex,
          startRouteLineOffset, endRouteLineIndex, endRouteLineOffset, maxGroupWidth,
          leftBoundaryLanes,
          rightBoundaryLanes);
    }

    @Override
    public String toString() {
      return "LaneGroupMapping{" +
        "tileId=" + tileId +
        ", laneGroupId=" + laneGroupTpId +
        ", startCenterIndex=" + startCenterIndex +
        ", endCenterIndex=" + endCenterIndex +
        ", startRouteLineIndex=" + startRouteLineIndex +
        ", startRouteLineOffset=" + startRouteLineOffset +
        ", endRouteLineIndex=" + endRouteLineIndex +
        ", endRouteLineOffset=" + endRouteLineOffset +
        ", maxGroupWidth=" + maxGroupWidth +
        ", leftBoundaryLanes=" + leftBoundaryLanes +
        ", rightBoundaryLanes=" + rightBoundaryLanes +
        '}';
    }
  }

  /**
   * Names one lane by tile and lane id, plus a start and end ratio along that lane.
   */
  public static class BoundaryLane {
    public long tileId = 0L;
    public long laneId = 0L;
    public double startRatio = 0D;
    public double endRatio = 0D;

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof BoundaryLane)) {
        return false;
      }
      BoundaryLane that = (BoundaryLane) o;
      return tileId == that.tileId
          && laneId == that.laneId
          && Double.compare(that.startRatio, startRatio) == 0
          && Double.compare(that.endRatio, endRatio) == 0;
    }

    @Override
    public int hashCode() {
      // Hashes exactly the four fields that equals compares, so the doubles are treated the same
      // way in both methods.
      return Objects.hash(tileId, laneId, startRatio, endRatio);
    }

    @Override
    public String toString() {
      return "BoundaryLane{" +
        "tileId=" + tileId +
        ", laneId=" + laneId +
        ", startRatio=" + startRatio +
        ", endRatio=" + endRatio +
        '}';
    }
  } // end of BoundaryLane

}
