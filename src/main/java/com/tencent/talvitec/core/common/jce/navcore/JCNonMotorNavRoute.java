/*
 * Holds the state of one route: id, remaining distance and time, road names, the next intersection
 * and facility, an action kind and text, and three nested structs. It maps that state onto Jce
 * tags 0 to 16. The seventeen fields, the all-fields constructor, display, displaySimple, equals,
 * readFrom and writeTo all follow the same tag order, so a new field has to be added to each of
 * them under a fresh tag. writeTo leaves out null strings and structs, and readFrom reads every
 * tag as optional. The three static cache_ instances are the templates readFrom uses to decode
 * tags 8 to 10.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 非机动车导航信息
 */
public final class JCNonMotorNavRoute extends JceStruct implements Cloneable {

    /**
     * 路线id
     */
    public String route_id_ = "";

    /**
     * 剩余距离
     */
    public int remaining_dist_ = 0;

    /**
     * 剩余时间
     */
    public int remaining_time_ = 1;

    /**
     * 下一路口类型
     */
    public int next_intersection_type_ = 0;

    /**
     * 当前所在道路名
     */
    public String curr_road_name_ = "";

    /**
     * 下一道路名
     */
    public String next_road_name_ = "";

    /**
     * 到下一路口的剩余距离
     */
    public int next_intersection_remaining_distance_ = 0;

    /**
     * 当前点索引
     */
    public int curr_point_idx_ = 0;

    /**
     * 路线信息
     */
    public JCNonMotorRoute mon_motor_route_ = null;

    /**
     * Tag 9. It has the same JCNavRouteLocation type as matched_nav_route_location_, but each has
     * its own tag, its own cache template and its own equals comparison.
     */
    public JCNavRouteLocation nav_route_location_ = null;

    /**
     * Tag 10. It is written only when non-null, so a route without it goes from the previous
     * written tag straight to tag 11.
     */
    public JCNavRouteLocation matched_nav_route_location_ = null;

    /**
     * 动作类型
     */
    public int action_kind_ = 0;

    /**
     * 诱导词
     */
    public String action_ = "";

    /**
     * 辅助场景
     */
    public String auxiliary_scene_ = "";

    /**
     * 下一设施种类
     */
    public int next_facility_type_ = 0;

    /**
     * 是否为特殊POI
     */
    public boolean special_poi_ = false;

    /**
     * 下一道路名,原始
     */
    public String next_road_name_origin_ = "";

    /**
     * Leaves every field at its declared default: empty strings and zero ints, except
     * remaining_time_, which starts at 1. special_poi_ is false and the three nested structs are
     * null.
     */
    public JCNonMotorNavRoute() {
    }

    /**
     * Parameters follow tag order 0 to 16 and are stored without checks or copies, so any null
     * string or struct passed here is later left out by writeTo.
     */
    public JCNonMotorNavRoute(String route_id_, int remaining_dist_, int remaining_time_, int next_intersection_type_, String curr_road_name_, String next_road_name_, int next_intersection_remaining_distance_, int curr_point_idx_, JCNonMotorRoute mon_motor_route_, JCNavRouteLocation nav_route_location_, JCNavRouteLocation matched_nav_route_location_, int action_kind_, String action_, String auxiliary_scene_, int next_facility_type_, boolean special_poi_, String next_road_name_origin_) {
        this.route_id_ = route_id_;
        this.remaining_dist_ = remaining_dist_;
        this.remaining_time_ = remaining_time_;
        this.next_intersection_type_ = next_intersection_type_;
        this.curr_road_name_ = curr_road_name_;
        this.next_road_name_ = next_road_name_;
        this.next_intersection_remaining_distance_ = next_intersection_remaining_distance_;
        this.curr_point_idx_ = curr_point_idx_;
        this.mon_motor_route_ = mon_motor_route_;
        this.nav_route_location_ = nav_route_location_;
        this.matched_nav_route_location_ = matched_nav_route_location_;
        this.action_kind_ = action_kind_;
        this.action_ = action_;
        this.auxiliary_scene_ = auxiliary_scene_;
        this.next_facility_type_ = next_facility_type_;
        this.special_poi_ = special_poi_;
        this.next_road_name_origin_ = next_road_name_origin_;
    }

    /**
     * Returns the short name with the navcore prefix, while fullClassName returns the
     * package-qualified one. Both are fixed literals that a rename of the class or package will
     * not update.
     */
    public String className() {
        return "navcore.JCNonMotorNavRoute";
    }

    /**
     * Returns null instead of throwing when the superclass refuses to clone.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Labels each value with its field name, in tag order. The nested structs are cast to
     * JceStruct so the displayer's struct overload is chosen.
     */
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display( this.route_id_, "route_id_");
        jceDisplayer.display( this.remaining_dist_, "remaining_dist_");
        jceDisplayer.display( this.remaining_time_, "remaining_time_");
        jceDisplayer.display( this.next_intersection_type_, "next_intersection_type_");
        jceDisplayer.display( this.curr_road_name_, "curr_road_name_");
        jceDisplayer.display( this.next_road_name_, "next_road_name_");
        jceDisplayer.display( this.next_intersection_remaining_distance_, "next_intersection_remaining_distance_");
        jceDisplayer.display( this.curr_point_idx_, "curr_point_idx_");
        jceDisplayer.display((JceStruct) this.mon_motor_route_, "mon_motor_route_");
        jceDisplayer.display((JceStruct) this.nav_route_location_, "nav_route_location_");
        jceDisplayer.display((JceStruct) this.matched_nav_route_location_, "matched_nav_route_location_");
        jceDisplayer.display( this.action_kind_, "action_kind_");
        jceDisplayer.display( this.action_, "action_");
        jceDisplayer.display( this.auxiliary_scene_, "auxiliary_scene_");
        jceDisplayer.display( this.next_facility_type_, "next_facility_type_");
        jceDisplayer.display( this.special_poi_, "special_poi_");
        jceDisplayer.display( this.next_road_name_origin_, "next_road_name_origin_");
    }

    /**
     * Compact form with values only; every flag is true except the one for next_road_name_origin_,
     * the last field.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple( this.route_id_, true);
        jceDisplayer.displaySimple( this.remaining_dist_, true);
        jceDisplayer.displaySimple( this.remaining_time_, true);
        jceDisplayer.displaySimple( this.next_intersection_type_, true);
        jceDisplayer.displaySimple( this.curr_road_name_, true);
        jceDisplayer.displaySimple( this.next_road_name_, true);
        jceDisplayer.displaySimple( this.next_intersection_remaining_distance_, true);
        jceDisplayer.displaySimple( this.curr_point_idx_, true);
        jceDisplayer.displaySimple((JceStruct) this.mon_motor_route_, true);
        jceDisplayer.displaySimple((JceStruct) this.nav_route_location_, true);
        jceDisplayer.displaySimple((JceStruct) this.matched_nav_route_location_, true);
        jceDisplayer.displaySimple( this.action_kind_, true);
        jceDisplayer.displaySimple( this.action_, true);
        jceDisplayer.displaySimple( this.auxiliary_scene_, true);
        jceDisplayer.displaySimple( this.next_facility_type_, true);
        jceDisplayer.displaySimple( this.special_poi_, true);
        jceDisplayer.displaySimple( this.next_road_name_origin_, false);
    }

    /**
     * A null argument gives false. Otherwise all seventeen fields are compared in tag order, and
     * the && chain stops at the first difference. For example, two routes equal except for
     * curr_point_idx_ 3 versus 4 fail at the eighth comparison.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCNonMotorNavRoute route = (JCNonMotorNavRoute) obj;
        // The struct fields are cast to Object so that JceUtil's Object overload is the one
        // picked.
        return JceUtil.equals( this.route_id_, route.route_id_) && JceUtil.equals( this.remaining_dist_, route.remaining_dist_) && JceUtil.equals( this.remaining_time_, route.remaining_time_) && JceUtil.equals( this.next_intersection_type_, route.next_intersection_type_) && JceUtil.equals( this.curr_road_name_, route.curr_road_name_) && JceUtil.equals( this.next_road_name_, route.next_road_name_) && JceUtil.equals( this.next_intersection_remaining_distance_, route.next_intersection_remaining_distance_) && JceUtil.equals( this.curr_point_idx_, route.curr_point_idx_) && JceUtil.equals((Object) this.mon_motor_route_, (Object) route.mon_motor_route_) && JceUtil.equals((Object) this.nav_route_location_, (Object) route.nav_route_location_) && JceUtil.equals((Object) this.matched_nav_route_location_, (Object) route.matched_nav_route_location_) && JceUtil.equals( this.action_kind_, route.action_kind_) && JceUtil.equals( this.action_, route.action_) && JceUtil.equals( this.auxiliary_scene_, route.auxiliary_scene_) && JceUtil.equals( this.next_facility_type_, route.next_facility_type_) && JceUtil.equals( this.special_poi_, route.special_poi_) && JceUtil.equals( this.next_road_name_origin_, route.next_road_name_origin_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNonMotorNavRoute";
    }

    public String getAction_() {
        return this.action_;
    }

    public int getAction_kind_() {
        return this.action_kind_;
    }

    public String getAuxiliary_scene_() {
        return this.auxiliary_scene_;
    }

    public int getCurr_point_idx_() {
        return this.curr_point_idx_;
    }

    public String getCurr_road_name_() {
        return this.curr_road_name_;
    }

    public JCNavRouteLocation getMatched_nav_route_location_() {
        return this.matched_nav_route_location_;
    }

    public JCNonMotorRoute getMon_motor_route_() {
        return this.mon_motor_route_;
    }

    public JCNavRouteLocation getNav_route_location_() {
        return this.nav_route_location_;
    }

    public int getNext_facility_type_() {
        return this.next_facility_type_;
    }

    public int getNext_intersection_remaining_distance_() {
        return this.next_intersection_remaining_distance_;
    }

    public int getNext_intersection_type_() {
        return this.next_intersection_type_;
    }

    public String getNext_road_name_() {
        return this.next_road_name_;
    }

    public String getNext_road_name_origin_() {
        return this.next_road_name_origin_;
    }

    public int getRemaining_dist_() {
        return this.remaining_dist_;
    }

    public int getRemaining_time_() {
        return this.remaining_time_;
    }

    public String getRoute_id_() {
        return this.route_id_;
    }

    public boolean getSpecial_poi_() {
        return this.special_poi_;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Reads tags 0 to 16 in order, each one optional, matching writeTo, which omits the tags of
     * null strings and structs. For the int and boolean fields the current value is passed as the
     * default argument, so on a fresh object remaining_time_ goes in as 1 and the others as 0 or
     * false.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.route_id_ = jceInputStream.readString(0, false);
        this.remaining_dist_ = jceInputStream.read( this.remaining_dist_, 1, false);
        this.remaining_time_ = jceInputStream.read( this.remaining_time_, 2, false);
        this.next_intersection_type_ = jceInputStream.read( this.next_intersection_type_, 3, false);
        this.curr_road_name_ = jceInputStream.readString(4, false);
        this.next_road_name_ = jceInputStream.readString(5, false);
        this.next_intersection_remaining_distance_ = jceInputStream.read( this.next_intersection_remaining_distance_, 6, false);
        this.curr_point_idx_ = jceInputStream.read( this.curr_point_idx_, 7, false);
        // The static cache_ instances name the struct type for tags 8 to 10, and each result is
        // cast back to the field's type.
        this.mon_motor_route_ = (JCNonMotorRoute) jceInputStream.read((JceStruct) cache_mon_motor_route_, 8, false);
        this.nav_route_location_ = (JCNavRouteLocation) jceInputStream.read((JceStruct) cache_nav_route_location_, 9, false);
        // Uses its own template, cache_matched_nav_route_location_, even though it has the same
        // type as the one for tag 9.
        this.matched_nav_route_location_ = (JCNavRouteLocation) jceInputStream.read((JceStruct) cache_matched_nav_route_location_, 10, false);
        this.action_kind_ = jceInputStream.read( this.action_kind_, 11, false);
        this.action_ = jceInputStream.readString(12, false);
        this.auxiliary_scene_ = jceInputStream.readString(13, false);
        this.next_facility_type_ = jceInputStream.read( this.next_facility_type_, 14, false);
        // special_poi_ goes through the boolean overload of read under tag 15.
        this.special_poi_ = jceInputStream.read( this.special_poi_, 15, false);
        this.next_road_name_origin_ = jceInputStream.readString(16, false);
    }

    public void setAction_(String action_) {
        this.action_ = action_;
    }

    public void setAction_kind_(int action_kind_) {
        this.action_kind_ = action_kind_;
    }

    public void setAuxiliary_scene_(String auxiliary_scene_) {
        this.auxiliary_scene_ = auxiliary_scene_;
    }

    public void setCurr_point_idx_(int curr_point_idx_) {
        this.curr_point_idx_ = curr_point_idx_;
    }

    public void setCurr_road_name_(String curr_road_name_) {
        this.curr_road_name_ = curr_road_name_;
    }

    public void setMatched_nav_route_location_(JCNavRouteLocation matched_nav_route_location_) {
        this.matched_nav_route_location_ = matched_nav_route_location_;
    }

    public void setMon_motor_route_(JCNonMotorRoute mon_motor_route_) {
        this.mon_motor_route_ = mon_motor_route_;
    }

    public void setNav_route_location_(JCNavRouteLocation nav_route_location_) {
        this.nav_route_location_ = nav_route_location_;
    }

    public void setNext_facility_type_(int next_facility_type_) {
        this.next_facility_type_ = next_facility_type_;
    }

    public void setNext_intersection_remaining_distance_(int next_intersection_remaining_distance_) {
        this.next_intersection_remaining_distance_ = next_intersection_remaining_distance_;
    }

    public void setNext_intersection_type_(int next_intersection_type_) {
        this.next_intersection_type_ = next_intersection_type_;
    }

    public void setNext_road_name_(String next_road_name_) {
        this.next_road_name_ = next_road_name_;
    }

    public void setNext_road_name_origin_(String next_road_name_origin_) {
        this.next_road_name_origin_ = next_road_name_origin_;
    }

    public void setRemaining_dist_(int remaining_dist_) {
        this.remaining_dist_ = remaining_dist_;
    }

    public void setRemaining_time_(int remaining_time_) {
        this.remaining_time_ = remaining_time_;
    }

    public void setRoute_id_(String route_id_) {
        this.route_id_ = route_id_;
    }

    public void setSpecial_poi_(boolean special_poi_) {
        this.special_poi_ = special_poi_;
    }

    /**
     * Writes in ascending tag order. The ints and the boolean are always written, while each
     * string or struct is first copied into a local and written only when it is non-null.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        String route_id_ = this.route_id_;
        if (route_id_ != null) {
            jceOutputStream.write( route_id_, 0);
        }
        // remaining_dist_ and remaining_time_ go out under tags 1 and 2 even when they are zero.
        jceOutputStream.write( this.remaining_dist_, 1);
        jceOutputStream.write( this.remaining_time_, 2);
        jceOutputStream.write( this.next_intersection_type_, 3);
        String curr_road_name_ = this.curr_road_name_;
        if (curr_road_name_ != null) {
            jceOutputStream.write( curr_road_name_, 4);
        }
        String next_road_name_ = this.next_road_name_;
        if (next_road_name_ != null) {
            jceOutputStream.write( next_road_name_, 5);
        }
        jceOutputStream.write( this.next_intersection_remaining_distance_, 6);
        jceOutputStream.write( this.curr_point_idx_, 7);
        // Example: with mon_motor_route_ null and both locations set, the stream goes from tag 7
        // to tags 9 and 10 and has no tag 8.
        JCNonMotorRoute mon_motor_route_ = this.mon_motor_route_;
        if (mon_motor_route_ != null) {
            jceOutputStream.write((JceStruct) mon_motor_route_, 8);
        }
        JCNavRouteLocation nav_route_location_ = this.nav_route_location_;
        if (nav_route_location_ != null) {
            jceOutputStream.write((JceStruct) nav_route_location_, 9);
        }
        JCNavRouteLocation matched_nav_route_location_ = this.matched_nav_route_location_;
        if (matched_nav_route_location_ != null) {
            jceOutputStream.write((JceStruct) matched_nav_route_location_, 10);
        }
        // action_kind_ is written under tag 11 even when action_ under tag 12 is skipped for being
        // null.
        jceOutputStream.write( this.action_kind_, 11);
        String action_ = this.action_;
        if (action_ != null) {
            jceOutputStream.write( action_, 12);
        }
        String auxiliary_scene_ = this.auxiliary_scene_;
        if (auxiliary_scene_ != null) {
            jceOutputStream.write( auxiliary_scene_, 13);
        }
        jceOutputStream.write( this.next_facility_type_, 14);
        // special_poi_ is written under tag 15 even when it is false.
        jceOutputStream.write( this.special_poi_, 15);
        String next_road_name_origin_ = this.next_road_name_origin_;
        if (next_road_name_origin_ != null) {
            jceOutputStream.write( next_road_name_origin_, 16);
        }
    }

    /**
     * Shared by every instance and public; readFrom passes it only as the type template for tag 8,
     * so it should keep holding an instance.
     */
    public static JCNonMotorRoute cache_mon_motor_route_ = new JCNonMotorRoute();

    /**
     * Template for tag 9, a separate field from the tag 10 template even though the type is the
     * same.
     */
    public static JCNavRouteLocation cache_nav_route_location_ = new JCNavRouteLocation();

    /**
     * Template for tag 10, used only by the matched_nav_route_location_ read.
     */
    public static JCNavRouteLocation cache_matched_nav_route_location_ = new JCNavRouteLocation();
}
