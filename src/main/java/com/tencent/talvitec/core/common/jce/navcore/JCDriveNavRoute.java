/*
 * Holds one snapshot of a driving route's guidance state: route id, remaining distance and time,
 * the next two intersections and roads, speed limit, traffic items and two route locations. It
 * converts that snapshot to and from the JCE binary format. writeTo emits each field under a fixed
 * tag from 0 to 18 and skips null references. readFrom reads the same tags back, and the static
 * prototypes tell the decoder which nested types to build. The constructor defaults matter,
 * because a missing int or boolean tag leaves the field's current value in place. equals, display
 * and displaySimple walk the same nineteen fields in tag order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * 导航路线信息
 */
public final class JCDriveNavRoute extends JceStruct implements Cloneable {

    /**
     * Public, static and shared by every instance. After class initialization it holds exactly one
     * empty traffic item, and readFrom passes this list for tag 12 so the decoder can take the
     * element type from that entry.
     */
    public static ArrayList<JCRouteTrafficItem> cache_traffic_items_ = new ArrayList<>();
    /**
     * Prototypes for tags 13 and 14. Each nested location field has its own prototype, although
     * both are the same type.
     */
    public static JCNavRouteLocation cache_nav_route_location_;
    public static JCNavRouteLocation cache_matched_nav_route_location_;
    /**
     * 路线ID
     */
    public String route_id_;
    /**
     * 剩余距离
     */
    public int remaining_dist_;
    /**
     * 剩余时间
     */
    public int remaining_time_;
    /**
     * 下一路口类型
     */
    public int next_intersection_type_;
    /**
     * 当前道路名称
     */
    public String curr_road_name_;
    /**
     * 下一道路名称
     */
    public String next_road_name_;
    /**
     * 距离下一路口距离
     */
    public int next_intersection_remaining_distance_;
    /**
     * 当前点的索引号
     */
    public int curr_point_idx_;
    /**
     * 下下个路口的类型
     */
    public int next_next_intersection_type_;
    /**
     * 下下个路口的道路名称
     */
    public String next_next_road_name_;
    /**
     * 限速
     */
    public int limit_speed_;
    /**
     * 剩余红绿灯个数
     */
    public int remaining_traffic_light_count_;
    /**
     * 路况信息
     */
    public ArrayList<JCRouteTrafficItem> traffic_items_;
    /**
     * 导航的点位信息
     */
    public JCNavRouteLocation nav_route_location_;
    /**
     * 导航的匹配点的点位信息
     */
    public JCNavRouteLocation matched_nav_route_location_;
    /**
     * 是否为超远直行
     */
    public boolean is_long_dist_straight_;
    /**
     * 起点距离
     */
    public int distance_from_origin_;
    /**
     * 已经走过的距离
     */
    public int passed_distance_;
    /**
     * 剩余时间, 单位:秒
     */
    public int remaining_time_in_seconds_;

    // Prototype instances used by JceInputStream to decode nested fields
    static {
        cache_traffic_items_.add(new JCRouteTrafficItem());
        cache_nav_route_location_ = new JCNavRouteLocation();
        cache_matched_nav_route_location_ = new JCNavRouteLocation();
    }

    /**
     * Sets the values that readFrom later keeps for any absent int or boolean tag. Most ints start
     * at 0, but remaining_time_ and remaining_time_in_seconds_ start at 1, and
     * next_next_intersection_type_ and limit_speed_ start at -1.
     */
    public JCDriveNavRoute() {
        route_id_ = "";
        remaining_dist_ = 0;
        remaining_time_ = 1;
        next_intersection_type_ = 0;
        curr_road_name_ = "";
        next_road_name_ = "";
        next_intersection_remaining_distance_ = 0;
        curr_point_idx_ = 0;
        // If a stream omits tag 8, decoding into a freshly built object leaves this at -1 rather
        // than 0. The same holds for limit_speed_ and tag 10.
        next_next_intersection_type_ = -1;
        next_next_road_name_ = "";
        limit_speed_ = -1;
        remaining_traffic_light_count_ = 0;
        // The three reference fields start null, so a default-built route writes no tag 12, 13 or
        // 14.
        traffic_items_ = null;
        nav_route_location_ = null;
        matched_nav_route_location_ = null;
        is_long_dist_straight_ = false;
        distance_from_origin_ = 0;
        passed_distance_ = 0;
        remaining_time_in_seconds_ = 1;
    }

    /**
     * Stores each argument exactly as passed, with no checks. The list and both locations are kept
     * as references, so later changes by the caller show up in this object. Null strings or
     * references are legal here and are simply left out by writeTo.
     */
    public JCDriveNavRoute(String routeId, int remainingDist, int remainingTime, int nextIntersectionType, String currRoadName, String nextRoadName, int nextIntersectionRemainingDistance, int currPointIdx, int nextNextIntersectionType, String nextNextRoadName, int limitSpeed, int remainingTrafficLightCount, ArrayList<JCRouteTrafficItem> trafficItems, JCNavRouteLocation navRouteLocation, JCNavRouteLocation matchedNavRouteLocation, boolean isLongDistStraight, int distanceFromOrigin, int passedDistance, int remainingTimeInSeconds) {
        route_id_ = routeId;
        remaining_dist_ = remainingDist;
        remaining_time_ = remainingTime;
        next_intersection_type_ = nextIntersectionType;
        curr_road_name_ = currRoadName;
        next_road_name_ = nextRoadName;
        next_intersection_remaining_distance_ = nextIntersectionRemainingDistance;
        curr_point_idx_ = currPointIdx;
        next_next_intersection_type_ = nextNextIntersectionType;
        next_next_road_name_ = nextNextRoadName;
        limit_speed_ = limitSpeed;
        remaining_traffic_light_count_ = remainingTrafficLightCount;
        traffic_items_ = trafficItems;
        nav_route_location_ = navRouteLocation;
        matched_nav_route_location_ = matchedNavRouteLocation;
        is_long_dist_straight_ = isLongDistStraight;
        distance_from_origin_ = distanceFromOrigin;
        passed_distance_ = passedDistance;
        remaining_time_in_seconds_ = remainingTimeInSeconds;
    }

    /**
     * Object.clone gives a shallow copy, so the copy shares traffic_items_ and both location
     * objects with the original. The class implements Cloneable, so the null branch cannot be
     * reached.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "navcore.JCDriveNavRoute";
    }

    /**
     * Returns 0 for every instance. It first builds and catches an exception only to print its
     * stack trace, so each call writes a trace to standard error. Objects that equals treats as
     * equal therefore always share a hash.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The getters return the stored references directly, so the list and locations they hand out
     * are the live fields, not copies.
     */
    public String getRoute_id_() {
        return route_id_;
    }

    public int getRemaining_dist_() {
        return remaining_dist_;
    }

    public int getRemaining_time_() {
        return remaining_time_;
    }

    public int getNext_intersection_type_() {
        return next_intersection_type_;
    }

    public String getCurr_road_name_() {
        return curr_road_name_;
    }

    public String getNext_road_name_() {
        return next_road_name_;
    }

    public int getNext_intersection_remaining_distance_() {
        return next_intersection_remaining_distance_;
    }

    public int getCurr_point_idx_() {
        return curr_point_idx_;
    }

    public int getNext_next_intersection_type_() {
        return next_next_intersection_type_;
    }

    public String getNext_next_road_name_() {
        return next_next_road_name_;
    }

    public int getLimit_speed_() {
        return limit_speed_;
    }

    public int getRemaining_traffic_light_count_() {
        return remaining_traffic_light_count_;
    }

    public ArrayList<JCRouteTrafficItem> getTraffic_items_() {
        return traffic_items_;
    }

    public JCNavRouteLocation getNav_route_location_() {
        return nav_route_location_;
    }

    public JCNavRouteLocation getMatched_nav_route_location_() {
        return matched_nav_route_location_;
    }

    public boolean getIs_long_dist_straight_() {
        return is_long_dist_straight_;
    }

    public int getDistance_from_origin_() {
        return distance_from_origin_;
    }

    public int getPassed_distance_() {
        return passed_distance_;
    }

    public int getRemaining_time_in_seconds_() {
        return remaining_time_in_seconds_;
    }

    /**
     * The setters assign without checks. Passing null for a string, the list or a location makes
     * writeTo skip that tag.
     */
    public void setRoute_id_(String routeId) {
        route_id_ = routeId;
    }

    public void setRemaining_dist_(int remainingDist) {
        remaining_dist_ = remainingDist;
    }

    public void setRemaining_time_(int remainingTime) {
        remaining_time_ = remainingTime;
    }

    public void setNext_intersection_type_(int nextIntersectionType) {
        next_intersection_type_ = nextIntersectionType;
    }

    public void setCurr_road_name_(String currRoadName) {
        curr_road_name_ = currRoadName;
    }

    public void setNext_road_name_(String nextRoadName) {
        next_road_name_ = nextRoadName;
    }

    public void setNext_intersection_remaining_distance_(int nextIntersectionRemainingDistance) {
        next_intersection_remaining_distance_ = nextIntersectionRemainingDistance;
    }

    public void setCurr_point_idx_(int currPointIdx) {
        curr_point_idx_ = currPointIdx;
    }

    public void setNext_next_intersection_type_(int nextNextIntersectionType) {
        next_next_intersection_type_ = nextNextIntersectionType;
    }

    public void setNext_next_road_name_(String nextNextRoadName) {
        next_next_road_name_ = nextNextRoadName;
    }

    public void setLimit_speed_(int limitSpeed) {
        limit_speed_ = limitSpeed;
    }

    public void setRemaining_traffic_light_count_(int remainingTrafficLightCount) {
        remaining_traffic_light_count_ = remainingTrafficLightCount;
    }

    public void setTraffic_items_(ArrayList<JCRouteTrafficItem> trafficItems) {
        traffic_items_ = trafficItems;
    }

    public void setNav_route_location_(JCNavRouteLocation navRouteLocation) {
        nav_route_location_ = navRouteLocation;
    }

    public void setMatched_nav_route_location_(JCNavRouteLocation matchedNavRouteLocation) {
        matched_nav_route_location_ = matchedNavRouteLocation;
    }

    public void setIs_long_dist_straight_(boolean isLongDistStraight) {
        is_long_dist_straight_ = isLongDistStraight;
    }

    public void setDistance_from_origin_(int distanceFromOrigin) {
        distance_from_origin_ = distanceFromOrigin;
    }

    public void setPassed_distance_(int passedDistance) {
        passed_distance_ = passedDistance;
    }

    public void setRemaining_time_in_seconds_(int remainingTimeInSeconds) {
        remaining_time_in_seconds_ = remainingTimeInSeconds;
    }

    /**
     * Compares all nineteen fields with JceUtil.equals in tag order and stops at the first
     * mismatch. A null argument gives false.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCDriveNavRoute other = (JCDriveNavRoute) obj;
        return JceUtil.equals(route_id_, other.route_id_) && JceUtil.equals(remaining_dist_, other.remaining_dist_) && JceUtil.equals(remaining_time_, other.remaining_time_) && JceUtil.equals(next_intersection_type_, other.next_intersection_type_) && JceUtil.equals(curr_road_name_, other.curr_road_name_) && JceUtil.equals(next_road_name_, other.next_road_name_) && JceUtil.equals(next_intersection_remaining_distance_, other.next_intersection_remaining_distance_) && JceUtil.equals(curr_point_idx_, other.curr_point_idx_) && JceUtil.equals(next_next_intersection_type_, other.next_next_intersection_type_) && JceUtil.equals(next_next_road_name_, other.next_next_road_name_) && JceUtil.equals(limit_speed_, other.limit_speed_) && JceUtil.equals(remaining_traffic_light_count_, other.remaining_traffic_light_count_) && JceUtil.equals(traffic_items_, other.traffic_items_) && JceUtil.equals(nav_route_location_, other.nav_route_location_) && JceUtil.equals(matched_nav_route_location_, other.matched_nav_route_location_) && JceUtil.equals(is_long_dist_straight_, other.is_long_dist_straight_) && JceUtil.equals(distance_from_origin_, other.distance_from_origin_) && JceUtil.equals(passed_distance_, other.passed_distance_) && JceUtil.equals(remaining_time_in_seconds_, other.remaining_time_in_seconds_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCDriveNavRoute";
    }

    /**
     * Tag numbers are the wire contract with the reader side. Renumbering or reordering them
     * breaks decoding of data written with the old layout.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is copied to a local before its null test. A null value is not
        // written at all, so the tag is simply absent from the output.
        String routeId = route_id_;
        if (routeId != null) {
            jceOutputStream.write(routeId, 0);
        }
        // Primitive fields are always written, including zeros and -1 defaults. They are therefore
        // never missing from output produced here.
        jceOutputStream.write(remaining_dist_, 1);
        jceOutputStream.write(remaining_time_, 2);
        jceOutputStream.write(next_intersection_type_, 3);
        String currRoadName = curr_road_name_;
        if (currRoadName != null) {
            jceOutputStream.write(currRoadName, 4);
        }
        String nextRoadName = next_road_name_;
        if (nextRoadName != null) {
            jceOutputStream.write(nextRoadName, 5);
        }
        jceOutputStream.write(next_intersection_remaining_distance_, 6);
        jceOutputStream.write(curr_point_idx_, 7);
        jceOutputStream.write(next_next_intersection_type_, 8);
        String nextNextRoadName = next_next_road_name_;
        if (nextNextRoadName != null) {
            jceOutputStream.write(nextNextRoadName, 9);
        }
        jceOutputStream.write(limit_speed_, 10);
        jceOutputStream.write(remaining_traffic_light_count_, 11);
        // The list is written only when non-null, so an empty list still produces tag 12, while a
        // null list produces no tag.
        ArrayList<JCRouteTrafficItem> trafficItems = traffic_items_;
        if (trafficItems != null) {
            jceOutputStream.write(trafficItems, 12);
        }
        JCNavRouteLocation navRouteLocation = nav_route_location_;
        if (navRouteLocation != null) {
            jceOutputStream.write(navRouteLocation, 13);
        }
        JCNavRouteLocation matchedNavRouteLocation = matched_nav_route_location_;
        if (matchedNavRouteLocation != null) {
            jceOutputStream.write(matchedNavRouteLocation, 14);
        }
        // After the three optional nested tags, writing resumes with the four primitive tags 15 to
        // 18.
        jceOutputStream.write(is_long_dist_straight_, 15);
        jceOutputStream.write(distance_from_origin_, 16);
        jceOutputStream.write(passed_distance_, 17);
        jceOutputStream.write(remaining_time_in_seconds_, 18);
    }

    /**
     * Each int and boolean read passes the field's current value as the fallback, with required
     * set to false. When a tag is absent, that value survives unchanged.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // readString receives no fallback, so it does not fall back to the field's current value
        // the way the int reads do.
        route_id_ = jceInputStream.readString(0, false);
        remaining_dist_ = jceInputStream.read(remaining_dist_, 1, false);
        remaining_time_ = jceInputStream.read(remaining_time_, 2, false);
        next_intersection_type_ = jceInputStream.read(next_intersection_type_, 3, false);
        curr_road_name_ = jceInputStream.readString(4, false);
        next_road_name_ = jceInputStream.readString(5, false);
        next_intersection_remaining_distance_ = jceInputStream.read(next_intersection_remaining_distance_, 6, false);
        curr_point_idx_ = jceInputStream.read(curr_point_idx_, 7, false);
        next_next_intersection_type_ = jceInputStream.read(next_next_intersection_type_, 8, false);
        next_next_road_name_ = jceInputStream.readString(9, false);
        limit_speed_ = jceInputStream.read(limit_speed_, 10, false);
        remaining_traffic_light_count_ = jceInputStream.read(remaining_traffic_light_count_, 11, false);
        // The cached prototypes guide decoding of tags 12 to 14. The raw ArrayList cast is
        // unchecked, so element types rest on the prototype entry.
        traffic_items_ = (ArrayList) jceInputStream.read(cache_traffic_items_, 12, false);
        nav_route_location_ = (JCNavRouteLocation) jceInputStream.read(cache_nav_route_location_, 13, false);
        matched_nav_route_location_ = (JCNavRouteLocation) jceInputStream.read(cache_matched_nav_route_location_, 14, false);
        is_long_dist_straight_ = jceInputStream.read(is_long_dist_straight_, 15, false);
        distance_from_origin_ = jceInputStream.read(distance_from_origin_, 16, false);
        passed_distance_ = jceInputStream.read(passed_distance_, 17, false);
        // If the stream ends after tag 17, this call returns the value already held. That is 1 for
        // an object made by the no-argument constructor.
        remaining_time_in_seconds_ = jceInputStream.read(remaining_time_in_seconds_, 18, false);
    }

    /**
     * Appends every field with its name through a JceDisplayer at indent level i. Nested
     * structures and the list are handed to the displayer as objects.
     */
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(route_id_, "route_id_");
        jceDisplayer.display(remaining_dist_, "remaining_dist_");
        jceDisplayer.display(remaining_time_, "remaining_time_");
        jceDisplayer.display(next_intersection_type_, "next_intersection_type_");
        jceDisplayer.display(curr_road_name_, "curr_road_name_");
        jceDisplayer.display(next_road_name_, "next_road_name_");
        jceDisplayer.display(next_intersection_remaining_distance_, "next_intersection_remaining_distance_");
        jceDisplayer.display(curr_point_idx_, "curr_point_idx_");
        jceDisplayer.display(next_next_intersection_type_, "next_next_intersection_type_");
        jceDisplayer.display(next_next_road_name_, "next_next_road_name_");
        jceDisplayer.display(limit_speed_, "limit_speed_");
        jceDisplayer.display(remaining_traffic_light_count_, "remaining_traffic_light_count_");
        jceDisplayer.display(traffic_items_, "traffic_items_");
        jceDisplayer.display(nav_route_location_, "nav_route_location_");
        jceDisplayer.display(matched_nav_route_location_, "matched_nav_route_location_");
        jceDisplayer.display(is_long_dist_straight_, "is_long_dist_straight_");
        jceDisplayer.display(distance_from_origin_, "distance_from_origin_");
        jceDisplayer.display(passed_distance_, "passed_distance_");
        jceDisplayer.display(remaining_time_in_seconds_, "remaining_time_in_seconds_");
    }

    /**
     * Appends the field values without names, in the same order as display.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(route_id_, true);
        jceDisplayer.displaySimple(remaining_dist_, true);
        jceDisplayer.displaySimple(remaining_time_, true);
        jceDisplayer.displaySimple(next_intersection_type_, true);
        jceDisplayer.displaySimple(curr_road_name_, true);
        jceDisplayer.displaySimple(next_road_name_, true);
        jceDisplayer.displaySimple(next_intersection_remaining_distance_, true);
        jceDisplayer.displaySimple(curr_point_idx_, true);
        jceDisplayer.displaySimple(next_next_intersection_type_, true);
        jceDisplayer.displaySimple(next_next_road_name_, true);
        jceDisplayer.displaySimple(limit_speed_, true);
        jceDisplayer.displaySimple(remaining_traffic_light_count_, true);
        jceDisplayer.displaySimple(traffic_items_, true);
        jceDisplayer.displaySimple(nav_route_location_, true);
        jceDisplayer.displaySimple(matched_nav_route_location_, true);
        jceDisplayer.displaySimple(is_long_dist_straight_, true);
        jceDisplayer.displaySimple(distance_from_origin_, true);
        jceDisplayer.displaySimple(passed_distance_, true);
        // The last field passes false, so no separator follows the final value.
        jceDisplayer.displaySimple(remaining_time_in_seconds_, false);
    }
}
