package com.tencent.pangu.mapbase.common.addata;

import com.tencent.pangu.mapbase.common.GeoCoordinate;

import java.util.ArrayList;

/**
 * link实际行进/路线信息发现界面所有AD数据
 */
public class RouteLinkDetailAdExt {
    /**
     *给定link是否是正反向，true：正向
     */
    public boolean isStartToEnd;
    /**
     *link属性信息
     */
    public LinkAttribute linkAttr;
    /**
     *坐标数据
     */
    public ArrayList<GeoCoordinate> geometry = new ArrayList<>();
    /**
     *限行数据
     */
    public ArrayList<LinkRestrict> linkRes = new ArrayList<>();
    /**
     *道路限速
     */
    public ArrayList<PointSpeed> pointSpeed = new ArrayList<>();
    /**曲率数据*/
    public ArrayList<Curvature> curvature = new ArrayList<>();
    /**垂直坡度*/
    public ArrayList<Slope> slopeV = new ArrayList<>();
    /**水平坡度*/
    public ArrayList<Slope> slopeH = new ArrayList<>();
    /**
     *道路变化信息
     */
    public ArrayList<LinkChangePoint> linkChangePoints = new ArrayList<>();
    /**
     *停车线
     */
    public ArrayList<StopLine> stopLines = new ArrayList<>();
    /**
     *人行横道
     */
    public ArrayList<ZebraCrossing> zebraCrossings = new ArrayList<>();
    /**
     *道路指示箭头
     */
    public ArrayList<LaneArrow> laneArrows = new ArrayList<>();

    /**
     * Lists are reported by size only to keep log lines short. linkAttr is appended as an object,
     * so it prints as null while still unset; the lists start empty and never throw
     * NullPointerException unless reassigned to null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RouteLinkDetailAdExt{")
                .append("isStartToEnd=").append(isStartToEnd)
                .append(", linkAttr=").append(linkAttr)
                .append(", geometry.size()=").append(geometry.size())
                .append(", linkRes.size()=").append(linkRes.size())
                .append(", pointSpeed.size()=").append(pointSpeed.size())
                .append(", curvature.size()=").append(curvature.size())
                .append(", slopeV.size()=").append(slopeV.size())
                .append(", slopeH.size()=").append(slopeH.size())
                .append(", linkChangePoints.size()=").append(linkChangePoints.size())
                .append(", stopLines.size()=").append(stopLines.size())
                .append(", zebraCrossings.size()=").append(zebraCrossings.size())
                .append(", laneArrows.size()=").append(laneArrows.size())
                .append('}');
        return sb.toString();
    }
}
