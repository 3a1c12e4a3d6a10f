/*
 * Holds one snapshot of drive-navigation state as a JCE struct that can be serialized and
 * compared. writeTo and readFrom exchange 21 fields under tags 0 to 20, and the field order and
 * tags in both methods must match. Tag 0 is the only field read as required. Strings, numbers and
 * flags travel directly, while nested structs and lists are decoded using the static cache_
 * templates built once in the static block. display and displaySimple print the same fields, in
 * the same order, for debugging.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * Implements Cloneable so that the super.clone call in clone succeeds.
 */
public final class JCDriveNavDataInfo  extends JceStruct implements Cloneable{

    /**
     * Strings start as "" and primitives as 0 or false, so writeTo has a value for the
     * unconditionally written main_route_id_. Every nested struct and list starts null, so writeTo
     * skips those tags until they are set.
     */
    public JCDriveNavDataInfo() {
        main_route_id_ = "";
        orig_route_id_ = "";
        is_over_speed_ = false;
        speed_kmh_ = 0;
        nav_enlarged_map_info_ = null;
        nav_speed_monitor_zone_info_ = null;
        nav_routes_ = null;
        highway_exit_name_ = "";
        highway_entrance_name_ = "";
        total_waypoint_count_ = 0;
        waypoints_ = null;
        start_nav_timestamp_ = 0;
        traffic_update_timestamp_ = 0;
        highway_facilities_ = null;
        passed_distance_ = 0;
        passed_time_ = 0;
        nav_restriction_info_ = null;
        over_speed_type_ = 0;
        guardian_info_ids_ = null;
        nav_sp_enhance_info_ = null;
        logo_display_type_ = 0;
    }

    /**
     * Stores each argument as given, including list and struct references, so the caller and this
     * object share the same lists. Later edits through either reference are visible to both.
     */
    public JCDriveNavDataInfo(String main_route_id_, String orig_route_id_, boolean is_over_speed_, int speed_kmh_, JCNavEnlargedMapInfo nav_enlarged_map_info_, JCNavSpeedMonitorZoneInfo nav_speed_monitor_zone_info_, ArrayList<JCDriveNavRoute> nav_routes_, String highway_exit_name_, String highway_entrance_name_, int total_waypoint_count_, ArrayList<JCNavWaypoint> waypoints_, long start_nav_timestamp_, long traffic_update_timestamp_, ArrayList<JCHighwayFacility> highway_facilities_, int passed_distance_, int passed_time_, JCNavRestrictionInfo nav_restriction_info_, int over_speed_type_, ArrayList<String> guardian_info_ids_, JCNavSpEnhanceInfo nav_sp_enhance_info_, int logo_display_type_) {
        this.main_route_id_ = main_route_id_;
        this.orig_route_id_ = orig_route_id_;
        this.is_over_speed_ = is_over_speed_;
        this.speed_kmh_ = speed_kmh_;
        this.nav_enlarged_map_info_ = nav_enlarged_map_info_;
        this.nav_speed_monitor_zone_info_ = nav_speed_monitor_zone_info_;
        this.nav_routes_ = nav_routes_;
        this.highway_exit_name_ = highway_exit_name_;
        this.highway_entrance_name_ = highway_entrance_name_;
        this.total_waypoint_count_ = total_waypoint_count_;
        this.waypoints_ = waypoints_;
        this.start_nav_timestamp_ = start_nav_timestamp_;
        this.traffic_update_timestamp_ = traffic_update_timestamp_;
        this.highway_facilities_ = highway_facilities_;
        this.passed_distance_ = passed_distance_;
        this.passed_time_ = passed_time_;
        this.nav_restriction_info_ = nav_restriction_info_;
        this.over_speed_type_ = over_speed_type_;
        this.guardian_info_ids_ = guardian_info_ids_;
        this.nav_sp_enhance_info_ = nav_sp_enhance_info_;
        this.logo_display_type_ = logo_display_type_;
    }

    /**
     * className returns the short name with the navcore prefix, and fullClassName returns the
     * complete Java name; each is a fixed string.
     */
    public String className() {
        return "navcore.JCDriveNavDataInfo";
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCDriveNavDataInfo";
    }

    /**
     * Returns the result of super.clone; this method copies no field itself. If
     * CloneNotSupportedException were thrown, it would return null.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
            // cannot happen, the class implements Cloneable
        }
        return o;
    }

    /**
     * Writes each field under its own name, one per call, in the same order as the wire tags.
     * _level is passed through to JceDisplayer as the starting depth.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(main_route_id_, "main_route_id_");
        _ds.display(orig_route_id_, "orig_route_id_");
        _ds.display(is_over_speed_, "is_over_speed_");
        _ds.display(speed_kmh_, "speed_kmh_");
        _ds.display(nav_enlarged_map_info_, "nav_enlarged_map_info_");
        _ds.display(nav_speed_monitor_zone_info_, "nav_speed_monitor_zone_info_");
        _ds.display(nav_routes_, "nav_routes_");
        _ds.display(highway_exit_name_, "highway_exit_name_");
        _ds.display(highway_entrance_name_, "highway_entrance_name_");
        _ds.display(total_waypoint_count_, "total_waypoint_count_");
        _ds.display(waypoints_, "waypoints_");
        _ds.display(start_nav_timestamp_, "start_nav_timestamp_");
        _ds.display(traffic_update_timestamp_, "traffic_update_timestamp_");
        _ds.display(highway_facilities_, "highway_facilities_");
        _ds.display(passed_distance_, "passed_distance_");
        _ds.display(passed_time_, "passed_time_");
        _ds.display(nav_restriction_info_, "nav_restriction_info_");
        _ds.display(over_speed_type_, "over_speed_type_");
        _ds.display(guardian_info_ids_, "guardian_info_ids_");
        _ds.display(nav_sp_enhance_info_, "nav_sp_enhance_info_");
        _ds.display(logo_display_type_, "logo_display_type_");
    }

    /**
     * Prints values without names, in tag order. Every call passes true except the last one.
     */
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(main_route_id_, true);
        _ds.displaySimple(orig_route_id_, true);
        _ds.displaySimple(is_over_speed_, true);
        _ds.displaySimple(speed_kmh_, true);
        _ds.displaySimple(nav_enlarged_map_info_, true);
        _ds.displaySimple(nav_speed_monitor_zone_info_, true);
        _ds.displaySimple(nav_routes_, true);
        _ds.displaySimple(highway_exit_name_, true);
        _ds.displaySimple(highway_entrance_name_, true);
        _ds.displaySimple(total_waypoint_count_, true);
        _ds.displaySimple(waypoints_, true);
        _ds.displaySimple(start_nav_timestamp_, true);
        _ds.displaySimple(traffic_update_timestamp_, true);
        _ds.displaySimple(highway_facilities_, true);
        _ds.displaySimple(passed_distance_, true);
        _ds.displaySimple(passed_time_, true);
        _ds.displaySimple(nav_restriction_info_, true);
        _ds.displaySimple(over_speed_type_, true);
        _ds.displaySimple(guardian_info_ids_, true);
        _ds.displaySimple(nav_sp_enhance_info_, true);
        // false on the final field, so no separator follows the last value, unlike every earlier
        // field.
        _ds.displaySimple(logo_display_type_, false);
    }

    /**
     * Two objects are equal only when all 21 fields match through JceUtil.equals; a null argument
     * gives false.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCDriveNavDataInfo t = (JCDriveNavDataInfo) o;
        // The && chain stops at the first differing field, so later fields, including nested
        // structs and lists, are not compared once a mismatch is found.
        return (JceUtil.equals(this.main_route_id_, t.main_route_id_))
                && (JceUtil.equals(this.orig_route_id_, t.orig_route_id_))
                && (JceUtil.equals(this.is_over_speed_, t.is_over_speed_))
                && (JceUtil.equals(this.speed_kmh_, t.speed_kmh_))
                && (JceUtil.equals(this.nav_enlarged_map_info_, t.nav_enlarged_map_info_))
                && (JceUtil.equals(this.nav_speed_monitor_zone_info_, t.nav_speed_monitor_zone_info_))
                && (JceUtil.equals(this.nav_routes_, t.nav_routes_))
                && (JceUtil.equals(this.highway_exit_name_, t.highway_exit_name_))
                && (JceUtil.equals(this.highway_entrance_name_, t.highway_entrance_name_))
                && (JceUtil.equals(this.total_waypoint_count_, t.total_waypoint_count_))
                && (JceUtil.equals(this.waypoints_, t.waypoints_))
                && (JceUtil.equals(this.start_nav_timestamp_, t.start_nav_timestamp_))
                && (JceUtil.equals(this.traffic_update_timestamp_, t.traffic_update_timestamp_))
                && (JceUtil.equals(this.highway_facilities_, t.highway_facilities_))
                && (JceUtil.equals(this.passed_distance_, t.passed_distance_))
                && (JceUtil.equals(this.passed_time_, t.passed_time_))
                && (JceUtil.equals(this.nav_restriction_info_, t.nav_restriction_info_))
                && (JceUtil.equals(this.over_speed_type_, t.over_speed_type_))
                && (JceUtil.equals(this.guardian_info_ids_, t.guardian_info_ids_))
                && (JceUtil.equals(this.nav_sp_enhance_info_, t.nav_sp_enhance_info_))
                && (JceUtil.equals(this.logo_display_type_, t.logo_display_type_));
    }


    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Public fields, in the same order as their tags 0 to 20 in writeTo and readFrom; adding a
     * field means giving it the next tag in both methods.
     */
    public String main_route_id_;
    public String orig_route_id_;
    public boolean is_over_speed_;
    public int speed_kmh_;
    public JCNavEnlargedMapInfo nav_enlarged_map_info_;
    public JCNavSpeedMonitorZoneInfo nav_speed_monitor_zone_info_;
    public ArrayList<JCDriveNavRoute> nav_routes_;
    public String highway_exit_name_;
    public String highway_entrance_name_;
    /**
     * Serialized under its own tag, apart from waypoints_; no code here keeps this count in line
     * with the size of that list.
     */
    public int total_waypoint_count_;
    public ArrayList<JCNavWaypoint> waypoints_;
    public long start_nav_timestamp_;
    public long traffic_update_timestamp_;
    public ArrayList<JCHighwayFacility> highway_facilities_;
    public int passed_distance_;
    public int passed_time_;
    public JCNavRestrictionInfo nav_restriction_info_;
    public int over_speed_type_;
    public ArrayList<String> guardian_info_ids_;
    public JCNavSpEnhanceInfo nav_sp_enhance_info_;
    public int logo_display_type_;

    /**
     * Plain accessors: getters return the live field, and setters replace it without copying or
     * checking, so null can be stored in any reference field.
     */
    public String getMain_route_id_() {
        return main_route_id_;
    }

    public void setMain_route_id_(String main_route_id_) {
        this.main_route_id_ = main_route_id_;
    }

    public String getOrig_route_id_() {
        return orig_route_id_;
    }

    public void setOrig_route_id_(String orig_route_id_) {
        this.orig_route_id_ = orig_route_id_;
    }

    public boolean getIs_over_speed_() {
        return is_over_speed_;
    }

    public void setIs_over_speed_(boolean is_over_speed_) {
        this.is_over_speed_ = is_over_speed_;
    }

    public int getSpeed_kmh_() {
        return speed_kmh_;
    }

    public void setSpeed_kmh_(int speed_kmh_) {
        this.speed_kmh_ = speed_kmh_;
    }

    public JCNavEnlargedMapInfo getNav_enlarged_map_info_() {
        return nav_enlarged_map_info_;
    }

    public void setNav_enlarged_map_info_(JCNavEnlargedMapInfo nav_enlarged_map_info_) {
        this.nav_enlarged_map_info_ = nav_enlarged_map_info_;
    }

    public JCNavSpeedMonitorZoneInfo getNav_speed_monitor_zone_info_() {
        return nav_speed_monitor_zone_info_;
    }

    public void setNav_speed_monitor_zone_info_(JCNavSpeedMonitorZoneInfo nav_speed_monitor_zone_info_) {
        this.nav_speed_monitor_zone_info_ = nav_speed_monitor_zone_info_;
    }

    public ArrayList<JCDriveNavRoute> getNav_routes_() {
        return nav_routes_;
    }

    public void setNav_routes_(ArrayList<JCDriveNavRoute> nav_routes_) {
        this.nav_routes_ = nav_routes_;
    }

    public String getHighway_exit_name_() {
        return highway_exit_name_;
    }

    public void setHighway_exit_name_(String highway_exit_name_) {
        this.highway_exit_name_ = highway_exit_name_;
    }

    public String getHighway_entrance_name_() {
        return highway_entrance_name_;
    }

    public void setHighway_entrance_name_(String highway_entrance_name_) {
        this.highway_entrance_name_ = highway_entrance_name_;
    }

    public int getTotal_waypoint_count_() {
        return total_waypoint_count_;
    }

    public void setTotal_waypoint_count_(int total_waypoint_count_) {
        this.total_waypoint_count_ = total_waypoint_count_;
    }

    public ArrayList<JCNavWaypoint> getWaypoints_() {
        return waypoints_;
    }

    public void setWaypoints_(ArrayList<JCNavWaypoint> waypoints_) {
        this.waypoints_ = waypoints_;
    }

    public long getStart_nav_timestamp_() {
        return start_nav_timestamp_;
    }

    public void setStart_nav_timestamp_(long start_nav_timestamp_) {
        this.start_nav_timestamp_ = start_nav_timestamp_;
    }

    public long getTraffic_update_timestamp_() {
        return traffic_update_timestamp_;
    }

    public void setTraffic_update_timestamp_(long traffic_update_timestamp_) {
        this.traffic_update_timestamp_ = traffic_update_timestamp_;
    }

    public ArrayList<JCHighwayFacility> getHighway_facilities_() {
        return highway_facilities_;
    }

    public void setHighway_facilities_(ArrayList<JCHighwayFacility> highway_facilities_) {
        this.highway_facilities_ = highway_facilities_;
    }

    public int getPassed_distance_() {
        return passed_distance_;
    }

    public void setPassed_distance_(int passed_distance_) {
        this.passed_distance_ = passed_distance_;
    }

    public int getPassed_time_() {
        return passed_time_;
    }

    public void setPassed_time_(int passed_time_) {
        this.passed_time_ = passed_time_;
    }

    public JCNavRestrictionInfo getNav_restriction_info_() {
        return nav_restriction_info_;
    }

    public void setNav_restriction_info_(JCNavRestrictionInfo nav_restriction_info_) {
        this.nav_restriction_info_ = nav_restriction_info_;
    }

    public int getOver_speed_type_() {
        return over_speed_type_;
    }

    public void setOver_speed_type_(int over_speed_type_) {
        this.over_speed_type_ = over_speed_type_;
    }

    public ArrayList<String> getGuardian_info_ids_() {
        return guardian_info_ids_;
    }

    public void setGuardian_info_ids_(ArrayList<String> guardian_info_ids_) {
        this.guardian_info_ids_ = guardian_info_ids_;
    }

    public JCNavSpEnhanceInfo getNav_sp_enhance_info_() {
        return nav_sp_enhance_info_;
    }

    public void setNav_sp_enhance_info_(JCNavSpEnhanceInfo nav_sp_enhance_info_) {
        this.nav_sp_enhance_info_ = nav_sp_enhance_info_;
    }

    public int getLogo_display_type_() {
        return logo_display_type_;
    }

    public void setLogo_display_type_(int logo_display_type_) {
        this.logo_display_type_ = logo_display_type_;
    }

    /**
     * Writes fields in ascending tag order. Primitives always go out; every reference field except
     * main_route_id_ is written only when non-null, so its tag is then absent from the stream.
     */
    public void writeTo(JceOutputStream _os) {
        // Tag 0 is written with no null check, matching readFrom, which reads it as required.
        _os.write(main_route_id_, 0);
        // Omitting a null field lets the reader fall back to its own handling for an absent
        // optional tag instead of receiving a value.
        if (null != orig_route_id_) {
            _os.write(orig_route_id_, 1);
        }
        // Primitives have no null state, so tags 2, 3, 9, 11, 12, 14, 15, 17 and 20 are always
        // present in the output.
        _os.write(is_over_speed_, 2);
        _os.write(speed_kmh_, 3);
        if (null != nav_enlarged_map_info_) {
            _os.write(nav_enlarged_map_info_, 4);
        }
        if (null != nav_speed_monitor_zone_info_) {
            _os.write(nav_speed_monitor_zone_info_, 5);
        }
        if (null != nav_routes_) {
            _os.write(nav_routes_, 6);
        }
        if (null != highway_exit_name_) {
            _os.write(highway_exit_name_, 7);
        }
        if (null != highway_entrance_name_) {
            _os.write(highway_entrance_name_, 8);
        }
        _os.write(total_waypoint_count_, 9);
        if (null != waypoints_) {
            _os.write(waypoints_, 10);
        }
        _os.write(start_nav_timestamp_, 11);
        _os.write(traffic_update_timestamp_, 12);
        if (null != highway_facilities_) {
            _os.write(highway_facilities_, 13);
        }
        _os.write(passed_distance_, 14);
        _os.write(passed_time_, 15);
        if (null != nav_restriction_info_) {
            _os.write(nav_restriction_info_, 16);
        }
        _os.write(over_speed_type_, 17);
        if (null != guardian_info_ids_) {
            _os.write(guardian_info_ids_, 18);
        }
        if (null != nav_sp_enhance_info_) {
            _os.write(nav_sp_enhance_info_, 19);
        }
        // Tag 20 is the highest; readFrom ends at the same tag.
        _os.write(logo_display_type_, 20);
    }

    /**
     * Static templates shared by every instance; readFrom passes them to the input stream so it
     * knows which struct or element type to decode for each tag.
     */
    public static JCNavEnlargedMapInfo cache_nav_enlarged_map_info_;

    public static JCNavSpeedMonitorZoneInfo cache_nav_speed_monitor_zone_info_;

    public static ArrayList<JCDriveNavRoute> cache_nav_routes_;

    public static ArrayList<JCNavWaypoint> cache_waypoints_;

    public static ArrayList<JCHighwayFacility> cache_highway_facilities_;

    public static JCNavRestrictionInfo cache_nav_restriction_info_;

    public static ArrayList<String> cache_guardian_info_ids_;

    public static JCNavSpEnhanceInfo cache_nav_sp_enhance_info_;

    static {
        // Built once when the class loads, before any readFrom call can use these templates.
        cache_nav_enlarged_map_info_ = new JCNavEnlargedMapInfo();

        cache_nav_speed_monitor_zone_info_ = new JCNavSpeedMonitorZoneInfo();

        // Each list template holds one sample element, which gives the stream the element type to
        // decode for that list tag.
        cache_nav_routes_ = new ArrayList<JCDriveNavRoute>();
        JCDriveNavRoute tmp_cache_nav_routes_ = new JCDriveNavRoute();
        cache_nav_routes_.add(tmp_cache_nav_routes_);

        cache_waypoints_ = new ArrayList<JCNavWaypoint>();
        JCNavWaypoint tmp_cache_waypoints_ = new JCNavWaypoint();
        cache_waypoints_.add(tmp_cache_waypoints_);

        cache_highway_facilities_ = new ArrayList<JCHighwayFacility>();
        JCHighwayFacility tmp_cache_highway_facilities_ = new JCHighwayFacility();
        cache_highway_facilities_.add(tmp_cache_highway_facilities_);

        cache_nav_restriction_info_ = new JCNavRestrictionInfo();

        // The single String element only marks the element type as String for tag 18.
        cache_guardian_info_ids_ = new ArrayList<String>();
        String tmp_cache_guardian_info_ids_ = "";
        cache_guardian_info_ids_.add(tmp_cache_guardian_info_ids_);

        cache_nav_sp_enhance_info_ = new JCNavSpEnhanceInfo();
    }

    /**
     * Reads tags 0 to 20 in the same order writeTo emits them; every tag except 0 is optional.
     */
    public void readFrom(JceInputStream _is) {
        // Tag 0 is requested with the required flag true, unlike every other tag here.
        this.main_route_id_ = _is.readString(0, true);
        this.orig_route_id_ = _is.readString(1, false);
        // For primitives the current field value is passed as the default, so on a freshly
        // constructed object an absent tag 3 leaves speed_kmh_ at 0.
        this.is_over_speed_ = _is.read(is_over_speed_, 2, false);
        this.speed_kmh_ = _is.read(speed_kmh_, 3, false);
        // The stream returns a general struct type, so each nested result is cast to its concrete
        // class.
        this.nav_enlarged_map_info_ = (JCNavEnlargedMapInfo) _is.read(cache_nav_enlarged_map_info_, 4, false);
        this.nav_speed_monitor_zone_info_ = (JCNavSpeedMonitorZoneInfo) _is.read(cache_nav_speed_monitor_zone_info_, 5, false);
        // List tags are decoded against the one-element cache templates, and the result replaces
        // the field reference.
        this.nav_routes_ = _is.read(cache_nav_routes_, 6, false);
        this.highway_exit_name_ = _is.readString(7, false);
        this.highway_entrance_name_ = _is.readString(8, false);
        this.total_waypoint_count_ = _is.read(total_waypoint_count_, 9, false);
        this.waypoints_ = _is.read(cache_waypoints_, 10, false);
        this.start_nav_timestamp_ = _is.read(start_nav_timestamp_, 11, false);
        this.traffic_update_timestamp_ = _is.read(traffic_update_timestamp_, 12, false);
        this.highway_facilities_ = _is.read(cache_highway_facilities_, 13, false);
        this.passed_distance_ = _is.read(passed_distance_, 14, false);
        this.passed_time_ = _is.read(passed_time_, 15, false);
        this.nav_restriction_info_ = (JCNavRestrictionInfo) _is.read(cache_nav_restriction_info_, 16, false);
        this.over_speed_type_ = _is.read(over_speed_type_, 17, false);
        this.guardian_info_ids_ = _is.read(cache_guardian_info_ids_, 18, false);
        this.nav_sp_enhance_info_ = (JCNavSpEnhanceInfo) _is.read(cache_nav_sp_enhance_info_, 19, false);
        // Last read, matching the final write in writeTo; a tag added later must be read after
        // this one.
        this.logo_display_type_ = _is.read(logo_display_type_, 20, false);
    }
}
