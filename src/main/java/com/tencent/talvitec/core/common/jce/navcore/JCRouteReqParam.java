/*
 * Holds the parameters of one route request as a Jce struct and converts them to and from the Jce
 * tagged binary form. writeTo emits the seven fields under tags 0 to 6, and readFrom reads the
 * same tags back, with tags 0 and 1 required and the rest optional. Null object fields are left
 * out when writing, so the reader sees them as absent. display and displaySimple render the same
 * seven fields in tag order for logging.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRouteReqParam extends JceStruct implements Cloneable {
    public static int cache_travel_mode_ = 0;
    public static int cache_vehicle_type_ = 0;
    /**
     * Shared template handed to the reader when decoding tag 2, so it knows which struct type to
     * build; cache_end_ plays the same role for tag 3. Every instance uses these same two objects.
     */
    public static JCNaviSearchPoint cache_start_ = new JCNaviSearchPoint();
    public static JCNaviSearchPoint cache_end_ = new JCNaviSearchPoint();
    public static int cache_reason_ = 0;
    public int travel_mode_ = 0;
    public int vehicle_type_ = 0;
    public JCNaviSearchPoint start_ = null;
    public JCNaviSearchPoint end_ = null;
    /**
     * Starts as the Init reason's wire value, and readFrom keeps whatever value is here when tag 4
     * is missing from the input.
     */
    public int reason_ = RouteSearchReason.Init.value();
    /**
     * Both session ids default to empty rather than null, so writeTo writes tags 5 and 6 unless a
     * caller sets them to null.
     */
    public String session_id_ = "";
    public String session_id_v2_ = "";

    public JCRouteReqParam() {
    }

    @Override
    public String className() {
        // Short Jce type name without the Java package; fullClassName returns the
        // package-qualified form.
        return "navcore.JCRouteReqParam";
    }

    @Override
    public Object clone() {
        try {
            // Shallow copy from Object.clone: the copy shares the same start_ and end_ objects, so
            // a change made inside one of those points is seen through both copies.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Writes each field labelled with its field name at the given indent level, in the same
        // order as the wire tags.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.travel_mode_, "travel_mode_");
        jceDisplayer.display(this.vehicle_type_, "vehicle_type_");
        jceDisplayer.display(this.start_, "start_");
        jceDisplayer.display(this.end_, "end_");
        jceDisplayer.display(this.reason_, "reason_");
        jceDisplayer.display(this.session_id_, "session_id_");
        jceDisplayer.display(this.session_id_v2_, "session_id_v2_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // Values only, in the same order as display; the true flag asks for a separator after each
        // value, so only the last field passes false.
        jceDisplayer.displaySimple(this.travel_mode_, true);
        jceDisplayer.displaySimple(this.vehicle_type_, true);
        jceDisplayer.displaySimple(this.start_, true);
        jceDisplayer.displaySimple(this.end_, true);
        jceDisplayer.displaySimple(this.reason_, true);
        jceDisplayer.displaySimple(this.session_id_, true);
        jceDisplayer.displaySimple(this.session_id_v2_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCRouteReqParam param = (JCRouteReqParam) obj;
        // Compares all seven fields in tag order and stops at the first one that differs.
        return JceUtil.equals(this.travel_mode_, param.travel_mode_) && JceUtil.equals(this.vehicle_type_, param.vehicle_type_) && JceUtil.equals(this.start_, param.start_) && JceUtil.equals(this.end_, param.end_) && JceUtil.equals(this.reason_, param.reason_) && JceUtil.equals(this.session_id_, param.session_id_) && JceUtil.equals(this.session_id_v2_, param.session_id_v2_);
    }

    /**
     * Stores the given references as they are, so start_, end_ and the strings may be null;
     * writeTo then leaves those tags out.
     */
    public JCRouteReqParam(int travel_mode_, int vehicle_type_, JCNaviSearchPoint start_, JCNaviSearchPoint end_, int reason_, String session_id_, String session_id_v2_) {
        this.travel_mode_ = travel_mode_;
        this.vehicle_type_ = vehicle_type_;
        this.start_ = start_;
        this.end_ = end_;
        this.reason_ = reason_;
        this.session_id_ = session_id_;
        this.session_id_v2_ = session_id_v2_;
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCRouteReqParam";
    }

    public JCNaviSearchPoint getEnd_() {
        return this.end_;
    }

    public int getReason_() {
        return this.reason_;
    }

    public String getSession_id_() {
        return this.session_id_;
    }

    public String getSession_id_v2_() {
        return this.session_id_v2_;
    }

    public JCNaviSearchPoint getStart_() {
        return this.start_;
    }

    public int getTravel_mode_() {
        return this.travel_mode_;
    }

    public int getVehicle_type_() {
        return this.vehicle_type_;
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
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 and 1 are read as required, so input lacking either one fails to decode. The
        // current field value is passed as the fallback used if an optional tag is absent.
        this.travel_mode_ = jceInputStream.read(this.travel_mode_, 0, true);
        this.vehicle_type_ = jceInputStream.read(this.vehicle_type_, 1, true);
        // The cached instance only tells the reader which struct type to create for this tag.
        this.start_ = (JCNaviSearchPoint) jceInputStream.read(cache_start_, 2, false);
        this.end_ = (JCNaviSearchPoint) jceInputStream.read(cache_end_, 3, false);
        // Optional: with tag 4 absent, reason_ keeps its prior value, for example the Init value
        // on a freshly built object.
        this.reason_ = jceInputStream.read(this.reason_, 4, false);
        this.session_id_ = jceInputStream.readString(5, false);
        this.session_id_v2_ = jceInputStream.readString(6, false);
    }

    public void setEnd_(JCNaviSearchPoint end_) {
        this.end_ = end_;
    }

    public void setReason_(int reason_) {
        this.reason_ = reason_;
    }

    public void setSession_id_(String session_id_) {
        this.session_id_ = session_id_;
    }

    public void setSession_id_v2_(String session_id_v2_) {
        this.session_id_v2_ = session_id_v2_;
    }

    public void setStart_(JCNaviSearchPoint start_) {
        this.start_ = start_;
    }

    public void setTravel_mode_(int travel_mode_) {
        this.travel_mode_ = travel_mode_;
    }

    public void setVehicle_type_(int vehicle_type_) {
        this.vehicle_type_ = vehicle_type_;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numeric fields are always written, even at zero, so tags 0, 1 and 4 appear in every
        // encoding.
        jceOutputStream.write(this.travel_mode_, 0);
        jceOutputStream.write(this.vehicle_type_, 1);
        JCNaviSearchPoint start = this.start_;
        // Null references are skipped rather than written, so the tag is missing and readFrom
        // handles it as an absent optional field; the same applies to tags 3, 5 and 6.
        if (start != null) {
            jceOutputStream.write(start, 2);
        }
        JCNaviSearchPoint end = this.end_;
        if (end != null) {
            jceOutputStream.write(end, 3);
        }
        jceOutputStream.write(this.reason_, 4);
        String sessionId = this.session_id_;
        if (sessionId != null) {
            jceOutputStream.write(sessionId, 5);
        }
        String sessionIdV2 = this.session_id_v2_;
        if (sessionIdV2 != null) {
            jceOutputStream.write(sessionIdV2, 6);
        }
    }
}
