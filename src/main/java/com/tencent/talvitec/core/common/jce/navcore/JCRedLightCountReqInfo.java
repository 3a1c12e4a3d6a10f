/*
 * Carries a red-light count request and serializes it over JCE tags 0 to 8. The request holds link
 * strings, one JCRoutePoint, a list of JCRoutePoint, an int callback type and several id strings.
 * readFrom decodes the nested struct and the list by handing the stream the static cache_
 * templates, which are shared by every instance and give the stream the types to build. writeTo
 * skips any null field, so a peer sees those tags as absent. display, displaySimple and equals all
 * walk the same nine fields in tag order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCRedLightCountReqInfo extends JceStruct implements Cloneable {
    public String inlink_ = "";
    public String outlink_ = "";
    /**
     * Unlike the strings, both route point fields start null, so a default-built instance writes
     * neither tag 2 nor tag 8 until they are set.
     */
    public JCRoutePoint route_point_ = null;
    public int callback_type_ = 0;
    public String route_id_ = "";
    public String log_id_ = "";
    public String links_ = "";
    public String gps_point_ = "";
    public ArrayList<JCRoutePoint> route_points_ = null;
    /**
     * Type template handed to stream.read for tag 2; being static, it is shared by all instances
     * of this class.
     */
    public static JCRoutePoint cache_route_point_ = new JCRoutePoint();
    /**
     * Type template for the tag 8 list, shared by every instance and filled once when the class
     * loads.
     */
    public static ArrayList<JCRoutePoint> cache_route_points_ = new ArrayList<>();

    public JCRedLightCountReqInfo() {
    }

    public String className() {
        return "navcore.JCRedLightCountReqInfo";
    }

    /**
     * Returns the superclass clone, or null if the superclass throws CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.inlink_, "inlink_");
        displayer.display(this.outlink_, "outlink_");
        displayer.display(this.route_point_, "route_point_");
        displayer.display(this.callback_type_, "callback_type_");
        displayer.display(this.route_id_, "route_id_");
        displayer.display(this.log_id_, "log_id_");
        displayer.display(this.links_, "links_");
        displayer.display(this.gps_point_, "gps_point_");
        displayer.display(this.route_points_, "route_points_");
    }

    /**
     * Only route_points_, the last field, passes false, so no separator follows it in the output.
     */
    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.inlink_, true);
        displayer.displaySimple(this.outlink_, true);
        displayer.displaySimple(this.route_point_, true);
        displayer.displaySimple(this.callback_type_, true);
        displayer.displaySimple(this.route_id_, true);
        displayer.displaySimple(this.log_id_, true);
        displayer.displaySimple(this.links_, true);
        displayer.displaySimple(this.gps_point_, true);
        displayer.displaySimple(this.route_points_, false);
    }

    /**
     * Compares all nine fields through JceUtil.equals, the nested point and the list included, in
     * tag order; a null argument returns false.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            JCRedLightCountReqInfo info = (JCRedLightCountReqInfo)o;
            return JceUtil.equals(this.inlink_, info.inlink_) && JceUtil.equals(this.outlink_, info.outlink_) && JceUtil.equals(this.route_point_, info.route_point_) && JceUtil.equals(this.callback_type_, info.callback_type_) && JceUtil.equals(this.route_id_, info.route_id_) && JceUtil.equals(this.log_id_, info.log_id_) && JceUtil.equals(this.links_, info.links_) && JceUtil.equals(this.gps_point_, info.gps_point_) && JceUtil.equals(this.route_points_, info.route_points_);
        }
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCRedLightCountReqInfo";
    }

    public int getCallback_type_() {
        return this.callback_type_;
    }

    public String getGps_point_() {
        return this.gps_point_;
    }

    public String getInlink_() {
        return this.inlink_;
    }

    public String getLinks_() {
        return this.links_;
    }

    public String getLog_id_() {
        return this.log_id_;
    }

    public String getOutlink_() {
        return this.outlink_;
    }

    public String getRoute_id_() {
        return this.route_id_;
    }

    public JCRoutePoint getRoute_point_() {
        return this.route_point_;
    }

    public ArrayList<JCRoutePoint> getRoute_points_() {
        return this.route_points_;
    }

    /**
     * Always returns 0, printing the stack trace of an exception it throws and catches on every
     * call.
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
     * Reads tags 0 to 8 in the same order writeTo writes them, each optional. callback_type_
     * passes its current value as the fallback, so a fresh instance keeps 0 if tag 3 is missing.
     */
    public void readFrom(JceInputStream stream) {
        this.inlink_ = stream.readString(0, false);
        this.outlink_ = stream.readString(1, false);
        // The cast is needed because the stream returns the decoded struct under a general struct
        // type, with the template deciding the concrete class.
        this.route_point_ = (JCRoutePoint)stream.read(cache_route_point_, 2, false);
        this.callback_type_ = stream.read(this.callback_type_, 3, false);
        this.route_id_ = stream.readString(4, false);
        this.log_id_ = stream.readString(5, false);
        this.links_ = stream.readString(6, false);
        this.gps_point_ = stream.readString(7, false);
        // Raw ArrayList cast: the element type comes from the single JCRoutePoint placed in the
        // template list, not from a compile-time type.
        this.route_points_ = (ArrayList)stream.read(cache_route_points_, 8, false);
    }

    public void setCallback_type_(int callback_type_) {
        this.callback_type_ = callback_type_;
    }

    public void setGps_point_(String gps_point_) {
        this.gps_point_ = gps_point_;
    }

    public void setInlink_(String inlink_) {
        this.inlink_ = inlink_;
    }

    public void setLinks_(String links_) {
        this.links_ = links_;
    }

    public void setLog_id_(String log_id_) {
        this.log_id_ = log_id_;
    }

    public void setOutlink_(String outlink_) {
        this.outlink_ = outlink_;
    }

    public void setRoute_id_(String route_id_) {
        this.route_id_ = route_id_;
    }

    public void setRoute_point_(JCRoutePoint route_point_) {
        this.route_point_ = route_point_;
    }

    public void setRoute_points_(ArrayList<JCRoutePoint> route_points_) {
        this.route_points_ = route_points_;
    }

    /**
     * Writes in ascending tag order and skips every null field; callback_type_ is the only field
     * written without a check. For example, a default instance whose route_id_ is then set to null
     * emits tags 0, 1, 3, 5, 6 and 7, because tags 2 and 8 hold null by default and tag 4 is now
     * null.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.inlink_ != null) {
            stream.write(this.inlink_, 0);
        }

        if (this.outlink_ != null) {
            stream.write(this.outlink_, 1);
        }

        if (this.route_point_ != null) {
            stream.write(this.route_point_, 2);
        }

        stream.write(this.callback_type_, 3);
        if (this.route_id_ != null) {
            stream.write(this.route_id_, 4);
        }

        if (this.log_id_ != null) {
            stream.write(this.log_id_, 5);
        }

        if (this.links_ != null) {
            stream.write(this.links_, 6);
        }

        if (this.gps_point_ != null) {
            stream.write(this.gps_point_, 7);
        }

        if (this.route_points_ != null) {
            stream.write(this.route_points_, 8);
        }

    }

    /**
     * Keeps the references passed in, so the caller's point and list are the same objects this
     * instance serializes.
     */
    public JCRedLightCountReqInfo(String inlink_, String outlink_, JCRoutePoint route_point_, int callback_type_, String route_id_, String log_id_, String links_, String gps_point_, ArrayList<JCRoutePoint> route_points_) {
        this.inlink_ = inlink_;
        this.outlink_ = outlink_;
        this.route_point_ = route_point_;
        this.callback_type_ = callback_type_;
        this.route_id_ = route_id_;
        this.log_id_ = log_id_;
        this.links_ = links_;
        this.gps_point_ = gps_point_;
        this.route_points_ = route_points_;
    }

    static {
        // Template element that tells the stream which element type to read
        cache_route_points_.add(new JCRoutePoint());
    }
}
