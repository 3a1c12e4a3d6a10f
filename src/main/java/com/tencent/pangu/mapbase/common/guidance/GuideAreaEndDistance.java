/*
 * Reports, for one route, the distance left to the end of the last guide area, along with that
 * area's type, a batch id, a road class for its end group and a subtype. status holds one of the
 * GuideAreaEndDistanceStatus codes: 0 means success, 1xxxx codes come from the positioning engine
 * and 2xxxx codes from business logic. Two reports are equal only when all ten fields match, and
 * hashCode covers the same ten.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.Objects;

public class GuideAreaEndDistance {

  public String routeId;
  public String lastGuideAreaID;
  public int guideAreaType;
  public boolean isRouteDst;
  /**
   * equals uses Float.compare here, so two NaN distances count as equal while 0.0f and -0.0f do
   * not.
   */
  public float distanceToGuideAreaEnd;
  /**
   * Defaults to -1 and is compared and hashed like the other ints.
   */
  public int updateBatchId = -1;
  public int endGroupRoadClass = 0;
  public int subType = 0;
  /**
   * 见 GuideAreaEndDistanceStatus
   */
  public int status = 0; //0,  ok; other error
  /**
   * Starts as an empty string rather than null, so toString prints ",errorMsg:" with nothing after
   * it when no message was set.
   */
  public String errorMsg = "";

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GuideAreaEndDistance)) {
      return false;
    }
    GuideAreaEndDistance that = (GuideAreaEndDistance) o;
    return Objects.equals(routeId, that.routeId)
        && Objects.equals(lastGuideAreaID, that.lastGuideAreaID)
        && guideAreaType == that.guideAreaType
        && updateBatchId == that.updateBatchId
        && endGroupRoadClass == that.endGroupRoadClass
        && isRouteDst == that.isRouteDst
        && Float.compare(distanceToGuideAreaEnd, that.distanceToGuideAreaEnd) == 0
        && subType == that.subType
        && status == that.status
        && Objects.equals(errorMsg, that.errorMsg);
  }

  @Override
  public int hashCode() {
    return Objects
      .hash(routeId, lastGuideAreaID, guideAreaType, isRouteDst, distanceToGuideAreaEnd,
        endGroupRoadClass, subType, updateBatchId, status, errorMsg);
  }

  @Override
  public String toString() {
    return "GuideAreaEndDistance{" +
      "routeId='" + routeId + '\'' +
      ", lastGuideAreaID=" + lastGuideAreaID +
      ", isRouteDst=" + isRouteDst +
      ", updateBatchId=" + updateBatchId +
      ", guideAreaType=" + guideAreaType +
      ", distanceToGuideAreaEnd=" + distanceToGuideAreaEnd +
      ", endGroupRoadClass=" + endGroupRoadClass +
      ",type:" + subType +
      ",status:" + status +
      ",errorMsg:" + errorMsg +
      '}';
  }

  /**
   * 1xxxx: 定位引擎错误
   * 2xxxx: 业务逻辑错误
   */
  public static class GuideAreaEndDistanceStatus {
    /**
     * For example, a report whose batch id does not match carries status 20005, and one whose
     * center line is empty carries 20008.
     */
    public static final int kMapBizError_GuideAreaDataResultNull = 20001; //guide area data result null
    public static final int kMapBizError_CalculateHDRecordEmpty = 20002; //HDRecord empty
    public static final int kMapBizError_ListenerNull = 20003; //listener is null
    public static final int kMapBizError_OperationNull = 20004; //operation is null
    public static final int kMapBizError_BatchIdNotMatch = 20005; //batch id not match
    public static final int kMapBizError_CreateGuideAreaFailed = 20006; //create guide area failed
    public static final int kMapBizError_RouteDescriptorNull = 20007; //route descriptor is null
    public static final int kMapBizError_CenterLineEmpty = 20008; //center line empty

    public static final int kPosEngineError_WorkModeNotGuideArea = 10001; //work mode not guide area
    public static final int kPosEngineError_LaneMatchedIndexError = 10002; //lane matched index invalid
    public static final int kSuccess                             = 0;     //success
  }

}
