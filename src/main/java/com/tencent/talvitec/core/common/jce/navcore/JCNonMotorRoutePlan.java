/*
 * Wraps the result of a non-motor route plan as a Jce struct: an error code, an info type, a
 * session id and a list of JCNonMotorRoute entries. writeTo and readFrom use tags 0 to 3 in the
 * same order. The route list is decoded through the shared cache_routes_ prototype, so decoding a
 * plan also runs JCNonMotorRoute.readFrom for each route in it.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCNonMotorRoutePlan extends JceStruct implements Cloneable {
    /**
     * One-element prototype list for readFrom. Its default JCNonMotorRoute tells the decoder the
     * type of each list item, and creating it at class load also initialises JCNonMotorRoute and
     * its own caches.
     */
    public static ArrayList<JCNonMotorRoute> cache_routes_;
    public int errcode_;
    public int info_type_;
    public String session_id_;
    public ArrayList<JCNonMotorRoute> routes_;

    static {
        cache_routes_ = new ArrayList<>();
        JCNonMotorRoute route = new JCNonMotorRoute();
        cache_routes_.add(route);
    }

    /**
     * With errcode_ and info_type_ at 0, session_id_ at "" and routes_ null, a fresh plan writes
     * tags 0 to 2 but not tag 3.
     */
    public JCNonMotorRoutePlan() {
        this.errcode_ = 0;
        this.info_type_ = 0;
        this.session_id_ = "";
        this.routes_ = null;
    }

    /**
     * Assigns all four arguments as given, sharing the caller's routes_ list.
     */
    public JCNonMotorRoutePlan(int errcode_, int info_type_, String session_id_, ArrayList<JCNonMotorRoute> routes_) {
        this.errcode_ = errcode_;
        this.info_type_ = info_type_;
        this.session_id_ = session_id_;
        this.routes_ = routes_;
    }

    public int getErrcode_() {
        return this.errcode_;
    }

    public int getInfo_type_() {
        return this.info_type_;
    }

    public ArrayList<JCNonMotorRoute> getRoutes_() {
        return this.routes_;
    }

    public String getSession_id_() {
        return this.session_id_;
    }

    public void setErrcode_(int errcode_) {
        this.errcode_ = errcode_;
    }

    public void setInfo_type_(int info_type_) {
        this.info_type_ = info_type_;
    }

    public void setRoutes_(ArrayList<JCNonMotorRoute> routes_) {
        this.routes_ = routes_;
    }

    public void setSession_id_(String session_id_) {
        this.session_id_ = session_id_;
    }

    @Override
    public String className() {
        return "navcore.JCNonMotorRoutePlan";
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.errcode_, "errcode_");
        displayer.display(this.info_type_, "info_type_");
        displayer.display(this.session_id_, "session_id_");
        displayer.display(this.routes_, "routes_");
    }

    @Override
    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.errcode_, true);
        displayer.displaySimple(this.info_type_, true);
        displayer.displaySimple(this.session_id_, true);
        displayer.displaySimple(this.routes_, false);
    }

    /**
     * Compares the four fields with JceUtil.equals in tag order. A null argument gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            JCNonMotorRoutePlan plan = (JCNonMotorRoutePlan) o;
            return JceUtil.equals(this.errcode_, plan.errcode_) && JceUtil.equals(this.info_type_, plan.info_type_) && JceUtil.equals(this.session_id_, plan.session_id_) && JceUtil.equals(this.routes_, plan.routes_);
        }
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNonMotorRoutePlan";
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
     * All four tags are optional. When tag 0 or 1 is missing, the current errcode_ or info_type_
     * is kept because it is passed as the default.
     */
    @Override
    public void readFrom(JceInputStream stream) {
        this.errcode_ = stream.read(this.errcode_, 0, false);
        this.info_type_ = stream.read(this.info_type_, 1, false);
        this.session_id_ = stream.readString(2, false);
        this.routes_ = (ArrayList) stream.read(cache_routes_, 3, false);
    }

    /**
     * Tags 0 and 1 are written every time. session_id_ and routes_ are written only when non-null,
     * so a plan with no route list has no tag 3 in the output.
     */
    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.errcode_, 0);
        stream.write(this.info_type_, 1);
        if (this.session_id_ != null) {
            stream.write(this.session_id_, 2);
        }

        if (this.routes_ != null) {
            stream.write(this.routes_, 3);
        }

    }

    /**
     * Returns the result of super.clone(), or null if cloning raises CloneNotSupportedException.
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
