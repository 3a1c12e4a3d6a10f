/*
 * Describes a road event marker on a route: its identity and priority, event classification and
 * location, pop-up text, feedback buttons, media links and pass-through JSON strings. Equality and
 * hashing cover all 35 fields, including the nested FeedbackButton pair. A change to any of them,
 * even a media URL or updateTime, therefore makes two markers differ. A field added later must be
 * added to both equals and hashCode.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.GeoCoordinateZ;

import java.util.ArrayList;
import java.util.Objects;

public class RouteExplainEventMarker {
    public String routeId; //外部透传用Id
    public int priority;            // 优先级
    public String icon;
    public int sceneType; //场景类型 PlatformConstants.SceneType
    public int cityCode;  // 城市码

    // 业务id
    public String eventId;
    public String originId;
    public String rpid;

    //事件信息
    public String title;
    public int eventType; //PlatformConstants.EventType
    public int eventSubtype; //PlatformConstants.EventSubtype
    public int roadClass; //PlatformConstants.RoadClass
    public String roadName;
    public GeoCoordinateZ pos;
    public String laneInfo; //车道信息“1-3-4”

    //弹窗样式信息
    public String cloudKey;
    public String infoSource;
    public String brief;
    /**
     * Times are kept as strings, so equals compares their text, and two spellings of the same
     * moment are unequal.
     */
    public String startTime; //格式"yyyy-mm-dd hh:mm"
    public String endTime; //格式"yyyy-mm-dd hh:mm"
    public String updateTime; //Server补充
    // 新数据
    public String langData; //求助透传字段 json

    public FeedbackButton positiveButton; // 左侧正反馈
    public FeedbackButton negativeButton; // 右侧负反馈

    // 新增信息：图片、视频、直播
    public String imageUrl;
    public String videoUrl;
    public String liveUrl;
    public String urlSource;

    /**
     * These lists are compared element by element in order, and a null list does not equal an
     * empty one.
     */
    public ArrayList<String> imageList;
    public ArrayList<String> videoCoverList;
    public ArrayList<String> liveCoverList;
    public boolean isVideoUrlRedirect;
    public boolean isLiveUrlRedirect;

    // 拥挤服务
    public String jamData; //json

    public String detail; // 健康节点中台服务，直接透传字段

    /**
     * A feedback button with its count, label and visibility. Two buttons are equal only when all
     * three match, and in the marker comparison a null button equals only a null button.
     */
    public static class FeedbackButton {
        public int count;
        public String text;
        public boolean isShow;

        @Override
        public boolean equals(java.lang.Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            FeedbackButton that = (FeedbackButton) obj;
            return count == that.count &&
                    Objects.equals(text, that.text) &&
                    isShow == that.isShow;
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, boxing count and isShow.
            return Objects.hash(count, text, isShow);
        }
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        RouteExplainEventMarker that = (RouteExplainEventMarker) obj;
        // The && chain stops at the first field that differs; the order affects only how soon a
        // mismatch is found, not the result.
        return Objects.equals(routeId, that.routeId) &&
                Objects.equals(eventId, that.eventId) &&
                Objects.equals(rpid, that.rpid) &&
                Objects.equals(icon, that.icon) &&
                Objects.equals(cloudKey, that.cloudKey) &&
                priority == that.priority &&
                sceneType == that.sceneType &&
                Objects.equals(infoSource, that.infoSource) &&
                eventType == that.eventType &&
                eventSubtype == that.eventSubtype &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(endTime, that.endTime) &&
                Objects.equals(pos, that.pos) &&
                Objects.equals(brief, that.brief) &&
                Objects.equals(updateTime, that.updateTime) &&
                Objects.equals(positiveButton, that.positiveButton) &&
                Objects.equals(negativeButton, that.negativeButton) &&
                roadClass == that.roadClass &&
                Objects.equals(roadName, that.roadName) &&
                cityCode == that.cityCode &&
                Objects.equals(title, that.title) &&
                Objects.equals(laneInfo, that.laneInfo) &&
                Objects.equals(originId, that.originId) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(videoUrl, that.videoUrl) &&
                Objects.equals(liveUrl, that.liveUrl) &&
                Objects.equals(urlSource, that.urlSource) &&
                Objects.equals(imageList, that.imageList) &&
                Objects.equals(videoCoverList, that.videoCoverList) &&
                Objects.equals(liveCoverList, that.liveCoverList) &&
                isVideoUrlRedirect == that.isVideoUrlRedirect &&
                isLiveUrlRedirect == that.isLiveUrlRedirect &&
                Objects.equals(langData, that.langData) &&
                Objects.equals(jamData, that.jamData) &&
                Objects.equals(detail, that.detail);
    }

    @Override
    public int hashCode() {
        // Lists the same 35 fields as equals, so equal markers hash alike. Objects.hash allocates
        // an array and boxes the eight primitives on every call.
        return Objects.hash(routeId, eventId, rpid, icon, cloudKey, priority, sceneType,
                infoSource, eventType, eventSubtype, startTime,
                endTime, pos, brief, updateTime, positiveButton, negativeButton, roadClass, roadName, cityCode,
                title, laneInfo, originId, imageUrl, videoUrl, liveUrl, urlSource,
                imageList, videoCoverList, liveCoverList, isVideoUrlRedirect, isLiveUrlRedirect, langData,
                jamData, detail);
    }
}
