/*
 * Mutable value object for one guidance update, set directly through public fields: route
 * identity, the next and following intersections, remaining distances and times, hint types,
 * construction-zone endpoints, and highway entrance and exit details. equals and hashCode both
 * cover every field. Two updates therefore match only when each value matches. The nested
 * position, match and entrance/exit objects take part through their own equals and hashCode, so
 * those classes decide whether separate but equal copies make two updates equal.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.MatchResult;
import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.Arrays;
import java.util.Objects;

public class RouteGuidanceUpdateInfo {
    public String routeId;                                       // 当前导航的路径ID   用于检查当前更新的数据是否有效
    public int segmentIndex;                                     // 表示当前导航在请求规划时所在的路段号
    public RoutePos intersectionPos;                             // 表示下一个路口的位置
    public MatchResult matchResult;                              // 设置星历/轨迹点匹配的结果

    public int nextIntersectionType;                             // 下一路口的类型
    public int nextSpecIntersectionType;                         // 下一特殊路口的类型
    public int newRemainDistance;                                //到终点的剩余距离, 单位米
    public int newSpType;                                        //到终点的成本预测值, 单位为秒
    public String newRoadName;                                   //当前所在道路名称
    public String roadName;                                      //行驶在高架或桥上时返回桥名，如果不在高架或桥上返回null
    public String nextIntersectionRoadName;                      //下一路口道路名称

    public String nextRoadNumber;                                //下一路口处的道路编号
    public String accessorialInfo;                               //HUD附加信息

    /**
     * 导航信息
     */
    public String pointId;                                     //下个转向点pid
    public String poiName;                                      //POI名称
    public int disToLinkEnd;                                     //当前link 到 link 末尾的剩余距离
    public int nextIntersectionRemainDistance;                   //距离下个点还有多远
    public int totalRemainDistance;                              //距离目的地还有多远
    public int remainLightCount;                                 //红绿灯个数
    public int remainSeconds;                                    //到达下一路口剩余时间
    public int segmentLength;                                    //规划路段长度
    public int hintType;                                         //当前交通提示类别
    /**
     * Compared and hashed by content through the Arrays helpers, not by reference. A null array
     * and an empty array are not equal, and they hash differently: Arrays.hashCode gives 0 for
     * null and 1 for an empty array.
     */
    public int[] showHintType;                                   //需要展示的交通提示类别
    public RoutePos enterPosA;                                   //施工点进入A点
    public RoutePos leavePosB;                                   //施工点结束B点
    public int actionLength;                                     //行驶路段长度，指进入同一道路到垂点的距离（单位：米）。
    public int connectionLength;                                 //前导+实际长度，指进入同一种类型道路至下一次转角的距离（单位：米）。
    public int tunnelLength;                                     //隧道长度

    public int nextSpecialAccType;                               //下一即将来临交通特征，枚举值SpecialAccType
    public int closeSpecialAccType;                              //下一距离较近的特殊交通特征

    // 推荐变道信息
    public boolean hasCloseTurn;                                // 是否有临近转向
    public int closeIntersectionType;                           // 后一个路口类型
    public String closeIntersectionNextRoadName;                // 后一个路口下一道路名
    public int closeIntersectionLength;                         // 转向到当前路口距离
    public RoutePos closeIntersectionPos;                       // 后一个路口位置
    public int closeIntersectionActionLength;                   // 转向路段长度
    public int nextSegmentLength;                               // 后一个路段长度

    public EntranceInfo highwayEntranceInfo;    // 入口信息
    public ExitInfo highwayExitInfo;            // 出口信息
    public int roadClass; // 当前道路等级

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means an instance of a subclass never equals a plain
        // RouteGuidanceUpdateInfo, even with identical fields, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        RouteGuidanceUpdateInfo that = (RouteGuidanceUpdateInfo) o;
        // Primitive fields are checked first, and the && chain stops at the first mismatch. The
        // Objects.equals calls on strings and nested objects therefore run only once all numbers
        // and flags agree. Objects.equals counts two nulls as equal, and a null against a non-null
        // as different.
        return segmentIndex == that.segmentIndex &&
                nextIntersectionType == that.nextIntersectionType &&
                nextSpecIntersectionType == that.nextSpecIntersectionType &&
                newRemainDistance == that.newRemainDistance &&
                newSpType == that.newSpType &&
                nextIntersectionRemainDistance == that.nextIntersectionRemainDistance &&
                totalRemainDistance == that.totalRemainDistance &&
                remainLightCount == that.remainLightCount &&
                remainSeconds == that.remainSeconds &&
                segmentLength == that.segmentLength &&
                hintType == that.hintType &&
                actionLength == that.actionLength &&
                connectionLength == that.connectionLength &&
                tunnelLength == that.tunnelLength &&
                nextSpecialAccType == that.nextSpecialAccType &&
                closeSpecialAccType == that.closeSpecialAccType &&
                hasCloseTurn == that.hasCloseTurn &&
                closeIntersectionType == that.closeIntersectionType &&
                closeIntersectionLength == that.closeIntersectionLength &&
                closeIntersectionActionLength == that.closeIntersectionActionLength &&
                nextSegmentLength == that.nextSegmentLength &&
                roadClass == that.roadClass &&
                disToLinkEnd == that.disToLinkEnd &&
                Objects.equals(routeId, that.routeId) &&
                Objects.equals(intersectionPos, that.intersectionPos) &&
                Objects.equals(matchResult, that.matchResult) &&
                Objects.equals(roadName, that.roadName) &&
                Objects.equals(nextIntersectionRoadName, that.nextIntersectionRoadName) &&
                Objects.equals(newRoadName, that.newRoadName) &&
                Objects.equals(nextRoadNumber, that.nextRoadNumber) &&
                Objects.equals(accessorialInfo, that.accessorialInfo) &&
                Objects.equals(pointId, that.pointId) &&
                Objects.equals(poiName, that.poiName) &&
                Arrays.equals(showHintType, that.showHintType) &&
                Objects.equals(enterPosA, that.enterPosA) &&
                Objects.equals(leavePosB, that.leavePosB) &&
                Objects.equals(closeIntersectionNextRoadName, that.closeIntersectionNextRoadName) &&
                Objects.equals(closeIntersectionPos, that.closeIntersectionPos) &&
                Objects.equals(highwayEntranceInfo, that.highwayEntranceInfo) &&
                Objects.equals(highwayExitInfo, that.highwayExitInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines its arguments in order as 31*h plus each element's hash, with null
        // as 0; every field except showHintType is listed here. A field added to equals should be
        // added here too. A field hashed here but left out of equals would let equal objects get
        // different hashes.
        int result = Objects.hash(routeId, segmentIndex, intersectionPos, matchResult, nextIntersectionType, nextSpecIntersectionType,
                newRemainDistance, newSpType, newRoadName, roadName, nextIntersectionRoadName, nextRoadNumber, accessorialInfo,
                pointId, poiName, disToLinkEnd, nextIntersectionRemainDistance, totalRemainDistance, remainLightCount, remainSeconds,
                segmentLength, hintType, enterPosA, leavePosB, actionLength, connectionLength, tunnelLength, nextSpecialAccType,
                closeSpecialAccType, hasCloseTurn, closeIntersectionType, closeIntersectionNextRoadName, closeIntersectionLength,
                closeIntersectionPos, closeIntersectionActionLength, nextSegmentLength, highwayEntranceInfo, highwayExitInfo,
                roadClass);
        // The array is folded in separately because passing it to Objects.hash would hash the
        // array reference, giving content-equal arrays different hashes while equals calls them
        // equal. Arrays.hashCode hashes the elements, so {1, 2} always gives (31*1+1)*31+2 = 994.
        result = 31 * result + Arrays.hashCode(showHintType);
        return result;
    }
}
