/*
 * Describes one camera entry as seven fields: an id, a nested JCRoutePoint, a camera type, a speed
 * limit, a speed-zone length, an index and a distance. The entry moves through a Jce tagged stream
 * under tags 0 to 6. writeTo and readFrom walk the fields in the same tag order. The route point
 * is the one field that may be left out: it is written only when it is non-null and read with the
 * shared static cache_route_point_ as the type sample. display and displaySimple render all seven
 * fields in that same order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavCameraInfo extends JceStruct implements Cloneable {

    public int id_ = 0;

    /**
     * Starts null. While it stays null, writeTo omits tag 1 altogether, which is why readFrom
     * reads that tag as optional.
     */
    public JCRoutePoint route_point_ = null;

    /**
     * Defaults to CameraTypeNone's value. Because readFrom falls back on the current value, that
     * default survives a stream that has no tag 2.
     */
    public int camera_type_ = com.tencent.talvitec.core.common.jce.navcore.CameraType.CameraTypeNone.value();

    public int limit_speed_kmph_ = 0;

    public int speed_zone_limit_length_ = 0;

    public int index_ = 0;

    public int distance_ = 0;

    public JCNavCameraInfo() {
    }

    /**
     * route_point_ is stored by reference, so later changes the caller makes to that JCRoutePoint
     * show through this object.
     */
    public JCNavCameraInfo(int id_, JCRoutePoint route_point_, int camera_type_, int limit_speed_kmph_,
            int speed_zone_limit_length_, int index_, int distance_) {
        this.id_ = id_;
        this.route_point_ = route_point_;
        this.camera_type_ = camera_type_;
        this.limit_speed_kmph_ = limit_speed_kmph_;
        this.speed_zone_limit_length_ = speed_zone_limit_length_;
        this.index_ = index_;
        this.distance_ = distance_;
    }

    @Override
    public String className() {
        return "navcore.JCNavCameraInfo";
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.id_, "id_");
        jd.display(this.route_point_, "route_point_");
        jd.display(this.camera_type_, "camera_type_");
        jd.display(this.limit_speed_kmph_, "limit_speed_kmph_");
        jd.display(this.speed_zone_limit_length_, "speed_zone_limit_length_");
        jd.display(this.index_, "index_");
        jd.display(this.distance_, "distance_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.id_, true);
        // Every field but the last passes true, and distance_ passes false to close the list.
        jd.displaySimple(this.route_point_, true);
        jd.displaySimple(this.camera_type_, true);
        jd.displaySimple(this.limit_speed_kmph_, true);
        jd.displaySimple(this.speed_zone_limit_length_, true);
        jd.displaySimple(this.index_, true);
        jd.displaySimple(this.distance_, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        JCNavCameraInfo other = (JCNavCameraInfo) o;
        return (JceUtil.equals(this.id_, other.id_)) &&
                (JceUtil.equals(this.route_point_, other.route_point_)) &&
                (JceUtil.equals(this.camera_type_, other.camera_type_)) &&
                (JceUtil.equals(this.limit_speed_kmph_, other.limit_speed_kmph_)) &&
                (JceUtil.equals(this.speed_zone_limit_length_, other.speed_zone_limit_length_)) &&
                (JceUtil.equals(this.index_, other.index_)) &&
                (JceUtil.equals(this.distance_, other.distance_));
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNavCameraInfo";
    }

    /**
     * @return camera_type_ .
     */
    public int getCamera_type_() {
        return camera_type_;
    }

    /**
     * @return distance_ .
     */
    public int getDistance_() {
        return distance_;
    }

    /**
     * @return id_ .
     */
    public int getId_() {
        return id_;
    }

    /**
     * @return index_ .
     */
    public int getIndex_() {
        return index_;
    }

    /**
     * @return limit_speed_kmph_ .
     */
    public int getLimit_speed_kmph_() {
        return limit_speed_kmph_;
    }

    /**
     * @return route_point_ .
     */
    public JCRoutePoint getRoute_point_() {
        return route_point_;
    }

    /**
     * @return speed_zone_limit_length_ .
     */
    public int getSpeed_zone_limit_length_() {
        return speed_zone_limit_length_;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The int reads pass the current field value as the fallback and false for "required", so
        // missing tags leave those fields as they were.
        this.id_ = _is.read(this.id_, 0, false);
        // Unlike the int reads, this call passes cache_route_point_ rather than the current field
        // as the sample value, then casts the returned object to JCRoutePoint before assigning it.
        this.route_point_ = (JCRoutePoint) _is.read(cache_route_point_, 1, false);
        this.camera_type_ = _is.read(this.camera_type_, 2, false);
        this.limit_speed_kmph_ = _is.read(this.limit_speed_kmph_, 3, false);
        this.speed_zone_limit_length_ = _is.read(this.speed_zone_limit_length_, 4, false);
        this.index_ = _is.read(this.index_, 5, false);
        this.distance_ = _is.read(this.distance_, 6, false);
    }

    /**
     * @param setCamera_type_ .
     */
    public void setCamera_type_(int setCamera_type_) {
        this.camera_type_ = setCamera_type_;
    }

    /**
     * @param setDistance_ .
     */
    public void setDistance_(int setDistance_) {
        this.distance_ = setDistance_;
    }

    /**
     * @param setId_ .
     */
    public void setId_(int setId_) {
        this.id_ = setId_;
    }

    /**
     * @param setIndex_ .
     */
    public void setIndex_(int setIndex_) {
        this.index_ = setIndex_;
    }

    /**
     * @param setLimit_speed_kmph_ .
     */
    public void setLimit_speed_kmph_(int setLimit_speed_kmph_) {
        this.limit_speed_kmph_ = setLimit_speed_kmph_;
    }

    /**
     * @param setRoute_point_ .
     */
    public void setRoute_point_(JCRoutePoint setRoute_point_) {
        this.route_point_ = setRoute_point_;
    }

    /**
     * @param setSpeed_zone_limit_length_ .
     */
    public void setSpeed_zone_limit_length_(int setSpeed_zone_limit_length_) {
        this.speed_zone_limit_length_ = setSpeed_zone_limit_length_;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id_, 0);
        // Skipping the write keeps a null route point out of the stream; the receiving readFrom
        // treats tag 1 as optional.
        if (null != this.route_point_) {
            _os.write(this.route_point_, 1);
        }
        // The remaining five ints are always written, and tags 2 to 6 must stay aligned with the
        // read order in readFrom.
        _os.write(this.camera_type_, 2);
        _os.write(this.limit_speed_kmph_, 3);
        _os.write(this.speed_zone_limit_length_, 4);
        _os.write(this.index_, 5);
        _os.write(this.distance_, 6);
    }

    /**
     * Created once when the class initializes and shared by every instance; readFrom uses it only
     * as the sample object for decoding tag 1.
     */
    public static JCRoutePoint cache_route_point_ = new JCRoutePoint();

    public static int cache_camera_type_ = 0;
}
