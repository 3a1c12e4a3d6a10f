/*
 * Groups each kind of route-explanation element for one result (tips, markers, bubbles, lines,
 * areas and event markers), each in its own list. Two instances are equal when all six lists are
 * equal, with elements compared in order by their own equals.
 */
package com.tencent.pangu.mapbase;

import java.util.ArrayList;

public class RouteExplainInfo {
    public ArrayList<RouteExplainTips> tips;
    public ArrayList<RouteExplainMarker> markers;
    public ArrayList<RouteExplainBubble> bubbles;
    public ArrayList<RouteExplainLine> lines;
    public ArrayList<RouteExplainArea> areas;

    public ArrayList<RouteExplainEventMarker> events; // 路书Pangu 协议使用

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        RouteExplainInfo that = (RouteExplainInfo) obj;
        // A null list and an empty list are unequal here, because an empty ArrayList's equals
        // rejects null. hashCode likewise gives 0 for null but 1 for an empty ArrayList.
        if (tips != null ? !tips.equals(that.tips) : that.tips != null) return false;
        if (markers != null ? !markers.equals(that.markers) : that.markers != null) return false;
        if (bubbles != null ? !bubbles.equals(that.bubbles) : that.bubbles != null) return false;
        if (lines != null ? !lines.equals(that.lines) : that.lines != null) return false;
        if (events != null ? !events.equals(that.events) : that.events != null) return false;
        return areas != null ? areas.equals(that.areas) : that.areas == null;
    }

    @Override
    public int hashCode() {
        int result = tips != null ? tips.hashCode() : 0;
        result = 31 * result + (markers != null ? markers.hashCode() : 0);
        result = 31 * result + (bubbles != null ? bubbles.hashCode() : 0);
        result = 31 * result + (lines != null ? lines.hashCode() : 0);
        result = 31 * result + (areas != null ? areas.hashCode() : 0);
        result = 31 * result + (events != null ? events.hashCode() : 0);
        return result;
    }
}
