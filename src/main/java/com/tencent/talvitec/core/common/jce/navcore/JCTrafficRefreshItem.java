/*
 * Holds one route's traffic-refresh result and converts it to and from the JCE tagged binary
 * format. writeTo emits each field under a fixed tag from 0 to 12, and readFrom reads the same
 * tags back, so the two methods and their tag numbers must stay in step. The static prototype
 * lists tell readFrom which element type each of the four lists holds. The segment list holds
 * JCTrafficSegmentTimeItem values, each encoded by its own writeTo and readFrom. display and
 * displaySimple render the fields in the same order for logging, and equals compares all of them.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "ALL"})
public final class JCTrafficRefreshItem extends JceStruct implements Cloneable {
    // Shared by all instances and filled once in the static block; each must keep exactly one
    // element of the right type because readFrom hands it to the stream as the decoding template.
    public static ArrayList<JCWaypointTrafficItem> cache_waypoint_traffic_items_;

    public static ArrayList<JCTrafficSegmentTimeItem>
            cache_segment_time_items_;

    public static ArrayList<JCRouteTrafficItem> cache_route_traffic_items_;

    // Uses the same element type as the route traffic prototype, so tags 10 and 11 decode to
    // identical item classes.
    public static ArrayList<JCRouteTrafficItem> cache_route_point_event_items_;

    // Tag 0; writeTo leaves it out when null, so a null route id is simply absent from the encoded
    // bytes.
    public String route_id_;

    // Tags 1 and 2 both default to true, and readFrom passes the current value as the fallback, so
    // a fresh instance decoding a stream without these tags keeps true.
    public boolean time_rsp_suc_;

    public boolean event_rsp_suc_;

    // Tags 3 to 7 are plain ints that writeTo always writes, so zero values are still encoded.
    public int traffic_time_sec_;

    public int jam_time_seconds_;

    public int jam_len_meters_;

    public int jam_start_idx_;

    public int jam_end_idx_;

    // Tags 8 to 11; each list is written only when non-null, so null and absent look the same on
    // the wire, while an empty list is still written.
    public ArrayList<JCWaypointTrafficItem> waypoint_traffic_items_;

    public ArrayList<JCTrafficSegmentTimeItem> segment_time_items_;

    public ArrayList<JCRouteTrafficItem> route_traffic_items_;

    public ArrayList<JCRouteTrafficItem> route_point_event_items_;

    // Tag 12, default 60; decoding a stream without tag 12 into a fresh instance leaves 60 in
    // place because the current value is the read fallback.
    public int next_refresh_interval_;

    // Prototype lists that tell the stream which element type to decode.
    static {
        cache_waypoint_traffic_items_ = new ArrayList<>();
        cache_waypoint_traffic_items_.add(new JCWaypointTrafficItem());
        cache_segment_time_items_ = new ArrayList<>();
        cache_segment_time_items_.add(new JCTrafficSegmentTimeItem());
        cache_route_traffic_items_ = new ArrayList<>();
        cache_route_traffic_items_.add(new JCRouteTrafficItem());
        cache_route_point_event_items_ = new ArrayList<>();
        cache_route_point_event_items_.add(new JCRouteTrafficItem());
    }

    // These defaults also serve as readFrom's fallback values for tags 1 to 7 and 12 when it
    // decodes into a newly built object.
    public JCTrafficRefreshItem() {
        this.route_id_ = "";
        this.time_rsp_suc_ = true;
        this.event_rsp_suc_ = true;
        this.traffic_time_sec_ = 0;
        this.jam_time_seconds_ = 0;
        this.jam_len_meters_ = 0;
        this.jam_start_idx_ = 0;
        this.jam_end_idx_ = 0;
        this.waypoint_traffic_items_ = null;
        this.segment_time_items_ = null;
        this.route_traffic_items_ = null;
        this.route_point_event_items_ = null;
        this.next_refresh_interval_ = 60;
    }

    // Stores every argument as given, list references included, so later changes the caller makes
    // to those lists show through this object.
    public JCTrafficRefreshItem(String route_id_, boolean time_rsp_suc_, boolean event_rsp_suc_, int traffic_time_sec_, int jam_time_seconds_, int jam_len_meters_, int jam_start_idx_, int jam_end_idx_, ArrayList<JCWaypointTrafficItem> waypoint_traffic_items_, ArrayList<JCTrafficSegmentTimeItem> segment_time_items_, ArrayList<JCRouteTrafficItem> route_traffic_items_, ArrayList<JCRouteTrafficItem> route_point_event_items_, int next_refresh_interval_) {
        this.route_id_ = route_id_;
        this.time_rsp_suc_ = time_rsp_suc_;
        this.event_rsp_suc_ = event_rsp_suc_;
        this.traffic_time_sec_ = traffic_time_sec_;
        this.jam_time_seconds_ = jam_time_seconds_;
        this.jam_len_meters_ = jam_len_meters_;
        this.jam_start_idx_ = jam_start_idx_;
        this.jam_end_idx_ = jam_end_idx_;
        this.waypoint_traffic_items_ = waypoint_traffic_items_;
        this.segment_time_items_ = segment_time_items_;
        this.route_traffic_items_ = route_traffic_items_;
        this.route_point_event_items_ = route_point_event_items_;
        this.next_refresh_interval_ = next_refresh_interval_;
    }

    // Both names are fixed strings rather than read from getClass, so moving or renaming the class
    // needs them updated by hand.
    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCTrafficRefreshItem";
    }

    public String className() {
        return "navcore.JCTrafficRefreshItem";
    }

    // Each field is labelled with its own name and written in tag order; the list fields go
    // through the displayer's collection handling.
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.route_id_, "route_id_");
        _os.display(this.time_rsp_suc_, "time_rsp_suc_");
        _os.display(this.event_rsp_suc_, "event_rsp_suc_");
        _os.display(this.traffic_time_sec_, "traffic_time_sec_");
        _os.display(this.jam_time_seconds_, "jam_time_seconds_");
        _os.display(this.jam_len_meters_, "jam_len_meters_");
        _os.display(this.jam_start_idx_, "jam_start_idx_");
        _os.display(this.jam_end_idx_, "jam_end_idx_");
        _os.display(this.waypoint_traffic_items_, "waypoint_traffic_items_");
        _os.display(this.segment_time_items_, "segment_time_items_");
        _os.display(this.route_traffic_items_, "route_traffic_items_");
        _os.display(this.route_point_event_items_, "route_point_event_items_");
        _os.display(this.next_refresh_interval_, "next_refresh_interval_");
    }

    // Same order without labels; every field passes true except the last, so separators appear
    // between values but not after next_refresh_interval_.
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(this.route_id_, true);
        _os.displaySimple(this.time_rsp_suc_, true);
        _os.displaySimple(this.event_rsp_suc_, true);
        _os.displaySimple(this.traffic_time_sec_, true);
        _os.displaySimple(this.jam_time_seconds_, true);
        _os.displaySimple(this.jam_len_meters_, true);
        _os.displaySimple(this.jam_start_idx_, true);
        _os.displaySimple(this.jam_end_idx_, true);
        _os.displaySimple(this.waypoint_traffic_items_, true);
        _os.displaySimple(this.segment_time_items_, true);
        _os.displaySimple(this.route_traffic_items_, true);
        _os.displaySimple(this.route_point_event_items_, true);
        _os.displaySimple(this.next_refresh_interval_, false);
    }

    // Null gives false; otherwise all thirteen fields, the four lists included, are compared
    // pairwise through JceUtil.equals, with no identity shortcut.
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCTrafficRefreshItem other = (JCTrafficRefreshItem) o;
        return JceUtil.equals(this.route_id_, other.route_id_) && JceUtil.equals(this.time_rsp_suc_, other.time_rsp_suc_) && JceUtil.equals(this.event_rsp_suc_, other.event_rsp_suc_) && JceUtil.equals(this.traffic_time_sec_, other.traffic_time_sec_) && JceUtil.equals(this.jam_time_seconds_, other.jam_time_seconds_) && JceUtil.equals(this.jam_len_meters_, other.jam_len_meters_) && JceUtil.equals(this.jam_start_idx_, other.jam_start_idx_) && JceUtil.equals(this.jam_end_idx_, other.jam_end_idx_) && JceUtil.equals(this.waypoint_traffic_items_, other.waypoint_traffic_items_) && JceUtil.equals(this.segment_time_items_, other.segment_time_items_) && JceUtil.equals(this.route_traffic_items_, other.route_traffic_items_) && JceUtil.equals(this.route_point_event_items_, other.route_point_event_items_) && JceUtil.equals(this.next_refresh_interval_, other.next_refresh_interval_);
    }

    // Always prints a stack trace and returns 0, so every instance gets the same hash value.
    @Override // java.lang.Object
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // Object.clone copies fields shallowly, so the clone shares the four lists and their items
    // with the original; a CloneNotSupportedException yields null.
    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    // Writes proceed in tag order 0 to 12. For example, a default instance has a non-null empty
    // route id and null lists, so it writes nine fields: tags 0 through 7 and 12.
    public void writeTo(JceOutputStream _os) {
        String routeId = this.route_id_;
        if (routeId != null) {
            _os.write(routeId, 0);
        }
        _os.write(this.time_rsp_suc_, 1);
        _os.write(this.event_rsp_suc_, 2);
        _os.write(this.traffic_time_sec_, 3);
        _os.write(this.jam_time_seconds_, 4);
        _os.write(this.jam_len_meters_, 5);
        _os.write(this.jam_start_idx_, 6);
        _os.write(this.jam_end_idx_, 7);
        ArrayList<JCWaypointTrafficItem> waypointItems = this.waypoint_traffic_items_;
        if (waypointItems != null) {
            _os.write(waypointItems, 8);
        }
        ArrayList<JCTrafficSegmentTimeItem> segmentItems = this.segment_time_items_;
        if (segmentItems != null) {
            _os.write(segmentItems, 9);
        }
        ArrayList<JCRouteTrafficItem> routeTrafficItems = this.route_traffic_items_;
        if (routeTrafficItems != null) {
            _os.write(routeTrafficItems, 10);
        }
        ArrayList<JCRouteTrafficItem> routePointEventItems = this.route_point_event_items_;
        if (routePointEventItems != null) {
            _os.write(routePointEventItems, 11);
        }
        _os.write(this.next_refresh_interval_, 12);
    }

    // Every tag is read as optional. Primitive fields fall back to their current values when a tag
    // is missing, but the string and the four lists are assigned the stream's result
    // unconditionally and never fall back to their previous contents.
    public void readFrom(JceInputStream _is) {
        this.route_id_ = _is.readString(0, false);
        this.time_rsp_suc_ = _is.read(this.time_rsp_suc_, 1, false);
        this.event_rsp_suc_ = _is.read(this.event_rsp_suc_, 2, false);
        this.traffic_time_sec_ = _is.read(this.traffic_time_sec_, 3, false);
        this.jam_time_seconds_ = _is.read(this.jam_time_seconds_, 4, false);
        this.jam_len_meters_ = _is.read(this.jam_len_meters_, 5, false);
        this.jam_start_idx_ = _is.read(this.jam_start_idx_, 6, false);
        this.jam_end_idx_ = _is.read(this.jam_end_idx_, 7, false);
        // The raw cast drops the generic type; the element type actually decoded comes from the
        // prototype passed in.
        this.waypoint_traffic_items_ = (ArrayList) _is.read(cache_waypoint_traffic_items_, 8, false);
        this.segment_time_items_ = (ArrayList) _is.read(cache_segment_time_items_, 9, false);
        this.route_traffic_items_ = (ArrayList) _is.read(cache_route_traffic_items_, 10, false);
        this.route_point_event_items_ = (ArrayList) _is.read(cache_route_point_event_items_, 11, false);
        this.next_refresh_interval_ = _is.read(this.next_refresh_interval_, 12, false);
    }

    // Setting null is accepted and makes writeTo omit tag 0.
    public String getRoute_id_() {
        return this.route_id_;
    }

    public void setRoute_id_(String route_id_) {
        this.route_id_ = route_id_;
    }

    public boolean getTime_rsp_suc_() {
        return this.time_rsp_suc_;
    }

    public void setTime_rsp_suc_(boolean time_rsp_suc_) {
        this.time_rsp_suc_ = time_rsp_suc_;
    }

    public boolean getEvent_rsp_suc_() {
        return this.event_rsp_suc_;
    }

    public void setEvent_rsp_suc_(boolean event_rsp_suc_) {
        this.event_rsp_suc_ = event_rsp_suc_;
    }

    public int getTraffic_time_sec_() {
        return this.traffic_time_sec_;
    }

    public void setTraffic_time_sec_(int traffic_time_sec_) {
        this.traffic_time_sec_ = traffic_time_sec_;
    }

    public int getJam_time_seconds_() {
        return this.jam_time_seconds_;
    }

    public void setJam_time_seconds_(int jam_time_seconds_) {
        this.jam_time_seconds_ = jam_time_seconds_;
    }

    public int getJam_len_meters_() {
        return this.jam_len_meters_;
    }

    public void setJam_len_meters_(int jam_len_meters_) {
        this.jam_len_meters_ = jam_len_meters_;
    }

    public int getJam_start_idx_() {
        return this.jam_start_idx_;
    }

    public void setJam_start_idx_(int jam_start_idx_) {
        this.jam_start_idx_ = jam_start_idx_;
    }

    public int getJam_end_idx_() {
        return this.jam_end_idx_;
    }

    public void setJam_end_idx_(int jam_end_idx_) {
        this.jam_end_idx_ = jam_end_idx_;
    }

    // These list accessors hand out and store references directly, with no copying and no null
    // check.
    public ArrayList<JCWaypointTrafficItem> getWaypoint_traffic_items_() {
        return this.waypoint_traffic_items_;
    }

    public void setWaypoint_traffic_items_(ArrayList<JCWaypointTrafficItem> waypoint_traffic_items_) {
        this.waypoint_traffic_items_ = waypoint_traffic_items_;
    }

    public ArrayList<JCTrafficSegmentTimeItem> getSegment_time_items_() {
        return this.segment_time_items_;
    }

    public void setSegment_time_items_(ArrayList<JCTrafficSegmentTimeItem> segment_time_items_) {
        this.segment_time_items_ = segment_time_items_;
    }

    public ArrayList<JCRouteTrafficItem> getRoute_traffic_items_() {
        return this.route_traffic_items_;
    }

    public void setRoute_traffic_items_(ArrayList<JCRouteTrafficItem> route_traffic_items_) {
        this.route_traffic_items_ = route_traffic_items_;
    }

    public ArrayList<JCRouteTrafficItem> getRoute_point_event_items_() {
        return this.route_point_event_items_;
    }

    public void setRoute_point_event_items_(ArrayList<JCRouteTrafficItem> route_point_event_items_) {
        this.route_point_event_items_ = route_point_event_items_;
    }

    public int getNext_refresh_interval_() {
        return this.next_refresh_interval_;
    }

    // Any int is accepted; no range check is applied before it is written as tag 12.
    public void setNext_refresh_interval_(int next_refresh_interval_) {
        this.next_refresh_interval_ = next_refresh_interval_;
    }
}
