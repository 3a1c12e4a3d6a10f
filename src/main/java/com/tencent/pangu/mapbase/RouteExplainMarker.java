/*
 * Carries the data for one route-explanation marker: identifiers that tie it to a route, link and
 * cloud entry, its map coordinate and position along the route, display texts and a picture, and
 * flags for click handling, hiding after it is passed and a validity time window. The class is a
 * plain public-field holder whose only behavior is value equality: equals and hashCode read the
 * same 24 fields, so equal markers always hash alike.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.GeoCoordinateZ;
import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.Objects;

public class RouteExplainMarker {
    public String routeId;
    public String cloudKey;
    public String icon;
    public String rpid;
    public String markerId;
    public String linkId;
    public String extra;
    public int sceneType;
    public GeoCoordinateZ markerPos;
    public int priority;
    public RouteExplainLine line;
    public RoutePos routePos;
    public String bubbleId;
    public String text;
    public String describeText;
    public String locationText;
    public String extraText;
    public String picUrl;
    public String content;

    public boolean isClickable;
    public boolean disappearAfterPass;
    public long validStartTime;
    public long validEndTime;
    public int jumpType;

    /**
     * Two markers are equal only when they have the same runtime class and every field matches;
     * strings and nested objects go through Objects.equals, so two nulls match and markerPos, line
     * and routePos are compared with their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        RouteExplainMarker that = (RouteExplainMarker) obj;
        return sceneType == that.sceneType && priority == that.priority
                && isClickable == that.isClickable && disappearAfterPass == that.disappearAfterPass
                && jumpType == that.jumpType && validStartTime == that.validStartTime
                && validEndTime == that.validEndTime
                && Objects.equals(routeId, that.routeId) && Objects.equals(cloudKey, that.cloudKey)
                && Objects.equals(icon, that.icon) && Objects.equals(rpid, that.rpid)
                && Objects.equals(markerId, that.markerId) && Objects.equals(linkId, that.linkId)
                && Objects.equals(extra, that.extra) && Objects.equals(markerPos, that.markerPos)
                && Objects.equals(line, that.line) && Objects.equals(routePos, that.routePos)
                && Objects.equals(bubbleId, that.bubbleId) && Objects.equals(text, that.text)
                && Objects.equals(describeText, that.describeText) && Objects.equals(locationText, that.locationText)
                && Objects.equals(extraText, that.extraText) && Objects.equals(picUrl, that.picUrl)
                && Objects.equals(content, that.content);
    }

    /**
     * Objects.hash boxes the primitives into a new array on every call; any field added to equals
     * must also be added here, or equal markers could land in different hash buckets.
     */
    @Override
    public int hashCode() {
        return Objects.hash(routeId, cloudKey, icon, rpid, markerId, linkId, extra, sceneType,
                markerPos, priority, line, isClickable, routePos, disappearAfterPass, jumpType, bubbleId,
                text, describeText, locationText, extraText, validStartTime, validEndTime, picUrl, content);
    }
}
