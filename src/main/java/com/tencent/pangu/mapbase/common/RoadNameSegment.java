/*
 * The constructor fixes the start and the name, and the end point, end shape index and end offset
 * are set afterwards through setters. Until they are set, endPoint is null and coorEnd and
 * endOffset are 0. There is no equals, so instances compare by identity.
 */
package com.tencent.pangu.mapbase.common;

/**
 * One stretch of a route under one road name: from a shape point index, geographic point and
 * offset past that point, to the ones where the next name begins.
 */
public class RoadNameSegment {
    private GeoCoordinate startPoint;   // 起点经纬度
    private int coorStart;              // 起点形点下标
    private double startOffset;         // 距起点形点的距离，单位米
    private GeoCoordinate endPoint;
    private int coorEnd;
    private double endOffset;
    private String name;

    public RoadNameSegment(GeoCoordinate startPoint, int coorStart, double startOffset, String name) {
        // Keeps the GeoCoordinate passed in, not a copy, so later changes to that object show
        // here.
        this.startPoint = startPoint;
        this.coorStart = coorStart;
        this.startOffset = startOffset;
        this.name = name;
    }

    public GeoCoordinate getStartPoint() {
        return startPoint;
    }

    public int getCoorStart() {
        return coorStart;
    }

    public double getStartOffset() {
        return startOffset;
    }

    public String getName() {
        return name;
    }

    public void setEndPoint(GeoCoordinate endPoint) {
        this.endPoint = endPoint;
    }

    public void setCoorEnd(int coorEnd) {
        this.coorEnd = coorEnd;
    }

    public void setEndOffset(double endOffset) {
        this.endOffset = endOffset;
    }
}
