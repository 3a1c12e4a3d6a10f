/*
 * Carries a non-motor route request as a Jce struct. It nests a JCRouteReqParam under tag 0 and
 * adds, under tags 1 to 8, a city, a reason, two route ids, a list of waypoint search points,
 * angle and phone direction strings, and a multi-route flag. Tag 0 is the only field that readFrom
 * reads as required and that writeTo writes with no null check. readFrom builds the nested struct
 * and the waypoint list from the static cache_ prototypes, which are created once at class load.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * 算路请求协议
 */
public final class JCNonMotorRouteReqParam extends JceStruct implements Cloneable {

    /**
     * Prototypes for readFrom: cache_theSuper gives the nested struct's type, and the single
     * element in cache_waypoints_ gives the list's item type.
     */
    public static JCRouteReqParam cache_theSuper;
    public static ArrayList<JCNaviSearchPoint> cache_waypoints_;
    public boolean is_multi_route_;
    public String angle_;
    public String city_;
    public String now_route_id_;
    public String phone_dir_;
    public String reason_;
    public String route_id_;
    public JCRouteReqParam theSuper;
    public ArrayList<JCNaviSearchPoint> waypoints_;

    static {
        cache_theSuper = new JCRouteReqParam();
        cache_waypoints_ = new ArrayList<>();
        JCNaviSearchPoint point = new JCNaviSearchPoint();
        cache_waypoints_.add(point);
    }

    /**
     * theSuper and waypoints_ start null, so writeTo omits the waypoint list until one is set. The
     * six strings start as "" and are encoded as empty strings.
     */
    public JCNonMotorRouteReqParam() {
        this.theSuper = null;
        this.city_ = "";
        this.reason_ = "";
        this.route_id_ = "";
        this.now_route_id_ = "";
        this.waypoints_ = null;
        this.angle_ = "";
        this.phone_dir_ = "";
        // The flag defaults to true. readFrom passes the current value as the default for tag 8,
        // so decoding a stream without tag 8 into a new instance leaves it true.
        this.is_multi_route_ = true;
    }

    /**
     * Assigns all nine arguments directly, with no copies and no checks. The waypoint list and
     * nested struct stay shared with the caller.
     */
    public JCNonMotorRouteReqParam(JCRouteReqParam theSuper, String city_, String reason_, String route_id_,
            String now_route_id_, ArrayList<JCNaviSearchPoint> waypoints_, String angle_, String phone_dir_,
            boolean is_multi_route_) {
        this.theSuper = theSuper;
        this.city_ = city_;
        this.reason_ = reason_;
        this.route_id_ = route_id_;
        this.now_route_id_ = now_route_id_;
        this.waypoints_ = waypoints_;
        this.angle_ = angle_;
        this.phone_dir_ = phone_dir_;
        this.is_multi_route_ = is_multi_route_;
    }

    public String getAngle_() {
        return this.angle_;
    }

    public String getCity_() {
        return this.city_;
    }

    public boolean getIs_multi_route_() {
        return this.is_multi_route_;
    }

    public String getNow_route_id_() {
        return this.now_route_id_;
    }

    public String getPhone_dir_() {
        return this.phone_dir_;
    }

    public String getReason_() {
        return this.reason_;
    }

    public String getRoute_id_() {
        return this.route_id_;
    }

    /**
     * Returns the nested base request, the one field that readFrom demands from the stream.
     */
    public JCRouteReqParam getTheSuper() {
        return this.theSuper;
    }

    public ArrayList<JCNaviSearchPoint> getWaypoints_() {
        return this.waypoints_;
    }

    public void setAngle_(String angle_) {
        this.angle_ = angle_;
    }

    public void setCity_(String city_) {
        this.city_ = city_;
    }

    public void setIs_multi_route_(boolean is_multi_route_) {
        this.is_multi_route_ = is_multi_route_;
    }

    public void setNow_route_id_(String now_route_id_) {
        this.now_route_id_ = now_route_id_;
    }

    public void setPhone_dir_(String phone_dir_) {
        this.phone_dir_ = phone_dir_;
    }

    public void setReason_(String reason_) {
        this.reason_ = reason_;
    }

    public void setRoute_id_(String route_id_) {
        this.route_id_ = route_id_;
    }

    public void setTheSuper(JCRouteReqParam theSuper) {
        this.theSuper = theSuper;
    }

    public void setWaypoints_(ArrayList<JCNaviSearchPoint> waypoints_) {
        this.waypoints_ = waypoints_;
    }

    @Override
    public String className() {
        return "navcore.JCNonMotorRouteReqParam";
    }

    /**
     * Writes each field with its name as a label, in tag order, starting with the nested base
     * request.
     */
    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.theSuper, "theSuper");
        displayer.display(this.city_, "city_");
        displayer.display(this.reason_, "reason_");
        displayer.display(this.route_id_, "route_id_");
        displayer.display(this.now_route_id_, "now_route_id_");
        displayer.display(this.waypoints_, "waypoints_");
        displayer.display(this.angle_, "angle_");
        displayer.display(this.phone_dir_, "phone_dir_");
        displayer.display(this.is_multi_route_, "is_multi_route_");
    }

    /**
     * Writes the same nine values unlabelled. Only the last one, is_multi_route_, passes false as
     * the flag.
     */
    @Override
    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.theSuper, true);
        displayer.displaySimple(this.city_, true);
        displayer.displaySimple(this.reason_, true);
        displayer.displaySimple(this.route_id_, true);
        displayer.displaySimple(this.now_route_id_, true);
        displayer.displaySimple(this.waypoints_, true);
        displayer.displaySimple(this.angle_, true);
        displayer.displaySimple(this.phone_dir_, true);
        displayer.displaySimple(this.is_multi_route_, false);
    }

    /**
     * Compares all nine fields with JceUtil.equals, the nested base request first. A null argument
     * gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            JCNonMotorRouteReqParam param = (JCNonMotorRouteReqParam) o;
            return JceUtil.equals(this.theSuper, param.theSuper) && JceUtil.equals(this.city_, param.city_) && JceUtil.equals(this.reason_, param.reason_) && JceUtil.equals(this.route_id_, param.route_id_) && JceUtil.equals(this.now_route_id_, param.now_route_id_) && JceUtil.equals(this.waypoints_, param.waypoints_) && JceUtil.equals(this.angle_, param.angle_) && JceUtil.equals(this.phone_dir_, param.phone_dir_) && JceUtil.equals(this.is_multi_route_, param.is_multi_route_);
        }
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNonMotorRouteReqParam";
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

    @Override
    public void readFrom(JceInputStream stream) {
        // Required read: decoding fails if tag 0 is missing, unlike every other tag in this
        // struct.
        this.theSuper = (JCRouteReqParam) stream.read(cache_theSuper, 0, true);
        // Tags 1 to 8 are optional. A missing tag 8 keeps the current is_multi_route_ value
        // because it is passed as the default.
        this.city_ = stream.readString(1, false);
        this.reason_ = stream.readString(2, false);
        this.route_id_ = stream.readString(3, false);
        this.now_route_id_ = stream.readString(4, false);
        this.waypoints_ = (ArrayList) stream.read(cache_waypoints_, 5, false);
        this.angle_ = stream.readString(6, false);
        this.phone_dir_ = stream.readString(7, false);
        this.is_multi_route_ = stream.read(this.is_multi_route_, 8, false);
    }

    /**
     * Writes tags in ascending order. theSuper and is_multi_route_ are written every time, and the
     * six strings and the waypoint list are written only when non-null.
     */
    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.theSuper, 0);
        if (this.city_ != null) {
            stream.write(this.city_, 1);
        }

        if (this.reason_ != null) {
            stream.write(this.reason_, 2);
        }

        if (this.route_id_ != null) {
            stream.write(this.route_id_, 3);
        }

        if (this.now_route_id_ != null) {
            stream.write(this.now_route_id_, 4);
        }

        if (this.waypoints_ != null) {
            stream.write(this.waypoints_, 5);
        }

        if (this.angle_ != null) {
            stream.write(this.angle_, 6);
        }

        if (this.phone_dir_ != null) {
            stream.write(this.phone_dir_, 7);
        }

        stream.write(this.is_multi_route_, 8);
    }

    /**
     * Returns the result of super.clone(), or null if CloneNotSupportedException is thrown.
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
