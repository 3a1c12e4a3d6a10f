/*
 * Holds one non-motor route as a Jce struct: a polyline of route points, origin and destination
 * search points, an id, distance, time, a traffic-light count, a tag string, and lists of
 * segments, milestones, waypoints and traffic lights. writeTo encodes each field under a fixed
 * numeric tag from 0 to 11, and readFrom decodes the same tags back, so both methods must keep the
 * same tag number and type for each field. Decoding depends on the static cache_ prototypes, which
 * are built once at class load and shared by every instance. display and displaySimple render the
 * same twelve fields in tag order as text.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCNonMotorRoute extends JceStruct implements Cloneable {

    /**
     * Static prototypes handed to JceInputStream.read in readFrom. The decoder takes the struct or
     * list type to build from these samples, and one set serves every instance.
     */
    public static JCNaviSearchPoint cache_destination_;
    public static JCNaviSearchPoint cache_origin_;
    public static ArrayList<JCRoutePoint> cache_traffic_lights_;
    public static ArrayList<JCNavWaypoint> cache_waypoints_;
    public static ArrayList<JCLatLon> cache_route_points_;
    public static ArrayList<JCNonMotorMarker> cache_milestones_;
    public static ArrayList<JCNonMotorSegment> cache_segment_items_;
    public JCNaviSearchPoint destination_;
    public JCNaviSearchPoint origin_;
    public ArrayList<JCLatLon> route_points_;
    public ArrayList<JCNonMotorMarker> milestones_;
    public ArrayList<JCNonMotorSegment> segment_items_;
    public ArrayList<JCRoutePoint> traffic_lights_;
    public ArrayList<JCNavWaypoint> waypoints_;

    static {
        // Each cache list gets one default element because a Jce list read uses its first element
        // as the template for every decoded item. An empty list would give the decoder no element
        // type.
        cache_route_points_ = new ArrayList<>();
        JCLatLon latLon = new JCLatLon();
        cache_route_points_.add(latLon);
        cache_origin_ = new JCNaviSearchPoint();
        cache_destination_ = new JCNaviSearchPoint();
        cache_segment_items_ = new ArrayList<>();
        JCNonMotorSegment segment = new JCNonMotorSegment();
        cache_segment_items_.add(segment);
        cache_milestones_ = new ArrayList<>();
        JCNonMotorMarker marker = new JCNonMotorMarker();
        cache_milestones_.add(marker);
        cache_waypoints_ = new ArrayList<>();
        JCNavWaypoint waypoint = new JCNavWaypoint();
        cache_waypoints_.add(waypoint);
        cache_traffic_lights_ = new ArrayList<>();
        JCRoutePoint point = new JCRoutePoint();
        cache_traffic_lights_.add(point);
    }

    public String route_id_;
    public int distance_;
    public int time_;
    public int num_traffic_light_;
    public String tag_;

    /**
     * Strings start as "" and the ints as 0, while every list and struct reference starts null. A
     * fresh route therefore writes only tags 3 to 7 until the others are set.
     */
    public JCNonMotorRoute() {
        this.route_points_ = null;
        this.origin_ = null;
        this.destination_ = null;
        this.route_id_ = "";
        this.distance_ = 0;
        this.time_ = 0;
        this.num_traffic_light_ = 0;
        this.tag_ = "";
        this.segment_items_ = null;
        this.milestones_ = null;
        this.waypoints_ = null;
        this.traffic_lights_ = null;
    }

    /**
     * Stores each argument by reference, with no copying and no null checks. A null string, struct
     * or list passed here is later skipped by writeTo rather than encoded.
     */
    public JCNonMotorRoute(ArrayList<JCLatLon> route_points_, JCNaviSearchPoint origin_, JCNaviSearchPoint destination_,
            String route_id_, int distance_, int time_, int num_traffic_light_, String tag_,
            ArrayList<JCNonMotorSegment> segment_items_, ArrayList<JCNonMotorMarker> milestones_,
            ArrayList<JCNavWaypoint> waypoints_, ArrayList<JCRoutePoint> traffic_lights_) {
        this.route_points_ = route_points_;
        this.origin_ = origin_;
        this.destination_ = destination_;
        this.route_id_ = route_id_;
        this.distance_ = distance_;
        this.time_ = time_;
        this.num_traffic_light_ = num_traffic_light_;
        this.tag_ = tag_;
        this.segment_items_ = segment_items_;
        this.milestones_ = milestones_;
        this.waypoints_ = waypoints_;
        this.traffic_lights_ = traffic_lights_;
    }

    /**
     * The getters and setters hand out and store the same list and struct instances the public
     * fields hold, so a caller that edits a returned list changes this route.
     */
    public JCNaviSearchPoint getDestination_() {
        return destination_;
    }

    public int getDistance_() {
        return distance_;
    }

    public ArrayList<JCNonMotorMarker> getMilestones_() {
        return milestones_;
    }

    public int getNum_traffic_light_() {
        return num_traffic_light_;
    }

    public JCNaviSearchPoint getOrigin_() {
        return origin_;
    }

    public String getRoute_id_() {
        return route_id_;
    }

    public ArrayList<JCLatLon> getRoute_points_() {
        return route_points_;
    }

    public ArrayList<JCNonMotorSegment> getSegment_items_() {
        return segment_items_;
    }

    public String getTag_() {
        return tag_;
    }

    public int getTime_() {
        return time_;
    }

    public ArrayList<JCRoutePoint> getTraffic_lights_() {
        return traffic_lights_;
    }

    public ArrayList<JCNavWaypoint> getWaypoints_() {
        return waypoints_;
    }

    public void setDestination_(JCNaviSearchPoint destination_) {
        this.destination_ = destination_;
    }

    public void setDistance_(int distance_) {
        this.distance_ = distance_;
    }

    public void setMilestones_(ArrayList<JCNonMotorMarker> milestones_) {
        this.milestones_ = milestones_;
    }

    public void setNum_traffic_light_(int num_traffic_light_) {
        this.num_traffic_light_ = num_traffic_light_;
    }

    public void setOrigin_(JCNaviSearchPoint origin_) {
        this.origin_ = origin_;
    }

    public void setRoute_id_(String route_id_) {
        this.route_id_ = route_id_;
    }

    public void setRoute_points_(ArrayList<JCLatLon> route_points_) {
        this.route_points_ = route_points_;
    }

    public void setSegment_items_(ArrayList<JCNonMotorSegment> segment_items_) {
        this.segment_items_ = segment_items_;
    }

    public void setTag_(String tag_) {
        this.tag_ = tag_;
    }

    public void setTime_(int time_) {
        this.time_ = time_;
    }

    public void setTraffic_lights_(ArrayList<JCRoutePoint> traffic_lights_) {
        this.traffic_lights_ = traffic_lights_;
    }

    public void setWaypoints_(ArrayList<JCNavWaypoint> waypoints_) {
        this.waypoints_ = waypoints_;
    }

    /**
     * Returns a short name with the navcore prefix, while fullClassName gives the fully qualified
     * Java name.
     */
    @Override
    public String className() {
        return "navcore.JCNonMotorRoute";
    }

    /**
     * Writes every field with its name as a label, in the same tag order as writeTo, including
     * nested structs and lists, at the given indent level.
     */
    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.route_points_, "route_points_");
        displayer.display(this.origin_, "origin_");
        displayer.display(this.destination_, "destination_");
        displayer.display(this.route_id_, "route_id_");
        displayer.display(this.distance_, "distance_");
        displayer.display(this.time_, "time_");
        displayer.display(this.num_traffic_light_, "num_traffic_light_");
        displayer.display(this.tag_, "tag_");
        displayer.display(this.segment_items_, "segment_items_");
        displayer.display(this.milestones_, "milestones_");
        displayer.display(this.waypoints_, "waypoints_");
        displayer.display(this.traffic_lights_, "traffic_lights_");
    }

    /**
     * Writes the same fields as display but without labels. The flag is true for each field except
     * traffic_lights_, the last one, which passes false.
     */
    @Override
    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.route_points_, true);
        displayer.displaySimple(this.origin_, true);
        displayer.displaySimple(this.destination_, true);
        displayer.displaySimple(this.route_id_, true);
        displayer.displaySimple(this.distance_, true);
        displayer.displaySimple(this.time_, true);
        displayer.displaySimple(this.num_traffic_light_, true);
        displayer.displaySimple(this.tag_, true);
        displayer.displaySimple(this.segment_items_, true);
        displayer.displaySimple(this.milestones_, true);
        displayer.displaySimple(this.waypoints_, true);
        displayer.displaySimple(this.traffic_lights_, false);
    }

    /**
     * Compares all twelve fields pairwise through JceUtil.equals and stops at the first mismatch.
     * A null argument gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            JCNonMotorRoute route = (JCNonMotorRoute) o;
            return JceUtil.equals(this.route_points_, route.route_points_) && JceUtil.equals(this.origin_, route.origin_) && JceUtil.equals(this.destination_, route.destination_) && JceUtil.equals(this.route_id_, route.route_id_) && JceUtil.equals(this.distance_, route.distance_) && JceUtil.equals(this.time_, route.time_) && JceUtil.equals(this.num_traffic_light_, route.num_traffic_light_) && JceUtil.equals(this.tag_, route.tag_) && JceUtil.equals(this.segment_items_, route.segment_items_) && JceUtil.equals(this.milestones_, route.milestones_) && JceUtil.equals(this.waypoints_, route.waypoints_) && JceUtil.equals(this.traffic_lights_, route.traffic_lights_);
        }
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNonMotorRoute";
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Decodes tags 0 to 11 in ascending order, all optional. The int fields pass their current
     * values as defaults, so when tag 4 is missing a new instance keeps distance_ at 0, while a
     * reused instance keeps its earlier distance. Struct and list fields are built from the cache_
     * prototypes, and the raw ArrayList casts rely on each prototype list carrying the right
     * element type.
     */
    @Override
    public void readFrom(JceInputStream stream) {
        this.route_points_ = stream.read(cache_route_points_, 0, false);
        this.origin_ = (JCNaviSearchPoint) stream.read(cache_origin_, 1, false);
        this.destination_ = (JCNaviSearchPoint) stream.read(cache_destination_, 2, false);
        this.route_id_ = stream.readString(3, false);
        this.distance_ = stream.read(this.distance_, 4, false);
        this.time_ = stream.read(this.time_, 5, false);
        this.num_traffic_light_ = stream.read(this.num_traffic_light_, 6, false);
        this.tag_ = stream.readString(7, false);
        this.segment_items_ = (ArrayList) stream.read(cache_segment_items_, 8, false);
        this.milestones_ = (ArrayList) stream.read(cache_milestones_, 9, false);
        this.waypoints_ = (ArrayList) stream.read(cache_waypoints_, 10, false);
        this.traffic_lights_ = (ArrayList) stream.read(cache_traffic_lights_, 11, false);
    }

    /**
     * Encodes fields in ascending tag order, matching the order readFrom reads them. Null
     * references are skipped, which leaves that tag absent, and readFrom accepts this because it
     * reads every tag as optional. The three ints are written every time.
     */
    @Override
    public void writeTo(JceOutputStream stream) {
        if (this.route_points_ != null) {
            stream.write(this.route_points_, 0);
        }

        if (this.origin_ != null) {
            stream.write(this.origin_, 1);
        }

        if (this.destination_ != null) {
            stream.write(this.destination_, 2);
        }

        if (this.route_id_ != null) {
            stream.write(this.route_id_, 3);
        }

        stream.write(this.distance_, 4);
        stream.write(this.time_, 5);
        stream.write(this.num_traffic_light_, 6);
        if (this.tag_ != null) {
            stream.write(this.tag_, 7);
        }

        if (this.segment_items_ != null) {
            stream.write(this.segment_items_, 8);
        }

        if (this.milestones_ != null) {
            stream.write(this.milestones_, 9);
        }

        if (this.waypoints_ != null) {
            stream.write(this.waypoints_, 10);
        }

        if (this.traffic_lights_ != null) {
            stream.write(this.traffic_lights_, 11);
        }

    }

    /**
     * Returns whatever super.clone() produces, and a CloneNotSupportedException yields null
     * instead of propagating.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
