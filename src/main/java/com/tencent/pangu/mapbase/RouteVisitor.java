/*
 * Gives read access to one planned route held on the native side: guidance segments, shape points,
 * road names, traffic lights, via points, limits and other per-route data. Almost every getter is
 * native. getRoadNames is the one built in Java: it merges the raw name pieces from
 * getCarRouteNames into one segment per run of identical names and ends each segment at the start
 * of the next.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.CityBorder;
import com.tencent.pangu.mapbase.common.FavoriteRoute;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.GuidanceSegment;
import com.tencent.pangu.mapbase.common.GuidanceSegmentAdExt;
import com.tencent.pangu.mapbase.common.LimitRange;
import com.tencent.pangu.mapbase.common.LinkInfo;
import com.tencent.pangu.mapbase.common.LinkInfoAdExt;
import com.tencent.pangu.mapbase.common.RoadNameSegment;
import com.tencent.pangu.mapbase.common.RouteEvent;
import com.tencent.pangu.mapbase.common.RouteLimit;
import com.tencent.pangu.mapbase.common.RouteResultNode;
import com.tencent.pangu.mapbase.common.TrafficLightInfo;
import com.tencent.pangu.mapbase.common.ViaRemainInfo;
import com.tencent.pangu.mapbase.common.addata.GroupEventAdInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class RouteVisitor extends NativeClassBase {
    public native ArrayList<GuidanceSegment> getGuidanceSegments();

    public native ArrayList<ViaRemainInfo> getViaEtaInfoList();

    public native String getRouteId();

    public native String getTag();

    public native ArrayList<String> getTagList();

    public native int getLength();

    public native int getFee();

    public native String getTollText();

    public native int getFirstEtaSeconds();

    public native int getCurrency();

    public native ArrayList<GeoCoordinate> getBoundary();

    public native ArrayList<GeoCoordinate> getShapePoints();

    /**
     * Builds new segments instead of editing the native list: each new segment gets only its start
     * fields, and its end fields are filled when the next different name appears or, for the last
     * one, from the shape points. Example: pieces named A, A, B give two segments, A from the
     * first piece's start to B's start, and B from its start to the end of the route.
     */
    public ArrayList<RoadNameSegment> getRoadNames() {
        ArrayList<RoadNameSegment> roadNameSegments = new ArrayList<>();
        ArrayList<RoadNameSegment> carRouteNames = getCarRouteNames();
        for (RoadNameSegment nameSegment : carRouteNames) {
            if (roadNameSegments.isEmpty()) {
                roadNameSegments.add(new RoadNameSegment(nameSegment.getStartPoint(), nameSegment.getCoorStart(),
                        nameSegment.getStartOffset(), nameSegment.getName()));
            } else {
                RoadNameSegment lastRoad = roadNameSegments.get(roadNameSegments.size() - 1);
                // A piece with the same name as the previous segment is skipped, so the merged
                // segment keeps the first piece's start; a null name on an incoming piece throws
                // here.
                if (!nameSegment.getName().equals(lastRoad.getName())) {
                    roadNameSegments.add(new RoadNameSegment(nameSegment.getStartPoint(), nameSegment.getCoorStart(),
                            nameSegment.getStartOffset(), nameSegment.getName()));
                    // The previous segment ends exactly where the new name begins, so adjacent
                    // segments share their boundary point and offset.
                    lastRoad.setCoorEnd(nameSegment.getCoorStart());
                    lastRoad.setEndPoint(nameSegment.getStartPoint());
                    lastRoad.setEndOffset(nameSegment.getStartOffset());
                }
            }
        }
        // With no shape points, the last segment keeps whatever end values the constructor gave
        // it; otherwise its end index becomes the shape-point count and its end point becomes the
        // last shape point.
        if (!roadNameSegments.isEmpty() && !getShapePoints().isEmpty()) {
            roadNameSegments.get(roadNameSegments.size() - 1).setCoorEnd(getShapePoints().size());
            roadNameSegments.get(roadNameSegments.size() - 1).setEndPoint(getShapePoints().get(getShapePoints().size() - 1));
        }
        return roadNameSegments;
    }

    private native ArrayList<RoadNameSegment> getCarRouteNames();

    public native ArrayList<TrafficLightInfo> getTrafficLightInfoList();

    public native ArrayList<CityBorder> getCityBorders();

    @Deprecated
    public native RouteLimit getLimitInfo();

    public native ArrayList<LinkInfo> getLinkinfoList();

    public native ArrayList<LinkInfoAdExt> getAdMapDataLinkList();

    public native ArrayList<GuidanceSegmentAdExt> getAdMapDataList();

    public native FavoriteRoute getFavoriteRoute();

    public native ArrayList<RouteResultNode> getViaList();

    public native ArrayList<RouteResultNode> getRecommendViaList();

    /**
     * 备选途经点
     */
    public native HashMap<String, ArrayList<RouteResultNode>> getAlternativeStations();

    public native ArrayList<LimitRange> getLimitRangeList();

    public native int getLightCount();

    public native int getStartBoundSubType();

    public native ArrayList<GeoCoordinate> getStartBound();

    public native ArrayList<RouteEvent> getFirstTrafficZones();

    public native ArrayList<GroupEventAdInfo> getFirstGroupEvents();

    public native boolean getMobileSync();
}
