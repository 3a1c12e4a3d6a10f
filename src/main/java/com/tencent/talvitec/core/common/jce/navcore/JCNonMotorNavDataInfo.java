/*
 * Bundles a list of JCNonMotorNavRoute entries with a main route id, a speed and a brief text, and
 * serializes them as Jce tags 0 to 3. writeTo leaves out any reference field that is null, so its
 * tag is simply absent, and readFrom treats every tag as optional to match. The static
 * cache_nav_routes_ list gives readFrom the element type for tag 0. equals, display and
 * displaySimple walk the same four fields in tag order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * 非机动车导航信息
 */
public final class JCNonMotorNavDataInfo extends JceStruct implements Cloneable {

    /**
     * 导航数据
     */
    public ArrayList<JCNonMotorNavRoute> nav_routes_ = null;

    /**
     * 导航数据列表中，主导航信息的id
     */
    public String main_route_id_ = "";

    /**
     * 速度，单位：km/h
     */
    public int speed_kmh_ = 0;

    /**
     * 简短信息
     */
    public String brief_info = "";

    public JCNonMotorNavDataInfo() {
    }

    /**
     * Stores the list reference as given, with no copy and no null check, so later changes to the
     * caller's list show through this object.
     */
    public JCNonMotorNavDataInfo(ArrayList<JCNonMotorNavRoute> nav_routes_, String main_route_id_, int speed_kmh_, String brief_info) {
        this.nav_routes_ = nav_routes_;
        this.main_route_id_ = main_route_id_;
        this.speed_kmh_ = speed_kmh_;
        this.brief_info = brief_info;
    }

    public String className() {
        return "navcore.JCNonMotorNavDataInfo";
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

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display( this.nav_routes_, "nav_routes_");
        jceDisplayer.display( this.main_route_id_, "main_route_id_");
        jceDisplayer.display( this.speed_kmh_, "speed_kmh_");
        jceDisplayer.display( this.brief_info, "brief_info");
    }

    /**
     * Values are shown without labels; only brief_info, the last field, gets false as its flag.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple( this.nav_routes_, true);
        jceDisplayer.displaySimple( this.main_route_id_, true);
        jceDisplayer.displaySimple( this.speed_kmh_, true);
        jceDisplayer.displaySimple( this.brief_info, false);
    }

    /**
     * A null argument gives false. Otherwise the route list, main_route_id_, speed_kmh_ and
     * brief_info are compared in that order through JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCNonMotorNavDataInfo info = (JCNonMotorNavDataInfo) obj;
        return JceUtil.equals( this.nav_routes_, info.nav_routes_) && JceUtil.equals( this.main_route_id_, info.main_route_id_) && JceUtil.equals( this.speed_kmh_, info.speed_kmh_) && JceUtil.equals( this.brief_info, info.brief_info);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNonMotorNavDataInfo";
    }

    public String getBrief_info() {
        return this.brief_info;
    }

    public String getMain_route_id_() {
        return this.main_route_id_;
    }

    public ArrayList<JCNonMotorNavRoute> getNav_routes_() {
        return this.nav_routes_;
    }

    public int getSpeed_kmh_() {
        return this.speed_kmh_;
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
     * All four tags are read as optional, which matches writeTo: it may omit tags 0, 1 and 3 when
     * their fields are null. The speed read passes the current speed_kmh_ as its default argument,
     * and the list result is cast back from the raw ArrayList the stream returns.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.nav_routes_ = (ArrayList) jceInputStream.read((Object) cache_nav_routes_, 0, false);
        this.main_route_id_ = jceInputStream.readString(1, false);
        this.speed_kmh_ = jceInputStream.read( this.speed_kmh_, 2, false);
        this.brief_info = jceInputStream.readString(3, false);
    }

    public void setBrief_info(String brief_info) {
        this.brief_info = brief_info;
    }

    public void setMain_route_id_(String main_route_id_) {
        this.main_route_id_ = main_route_id_;
    }

    public void setNav_routes_(ArrayList<JCNonMotorNavRoute> nav_routes_) {
        this.nav_routes_ = nav_routes_;
    }

    public void setSpeed_kmh_(int speed_kmh_) {
        this.speed_kmh_ = speed_kmh_;
    }

    /**
     * Each reference field is copied into a local and written only when it is non-null. For
     * example, with nav_routes_ null and both strings set, the stream gets tags 1, 2 and 3 only.
     * speed_kmh_ is an int and is always written under tag 2.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<JCNonMotorNavRoute> nav_routes_ = this.nav_routes_;
        if (nav_routes_ != null) {
            jceOutputStream.write(nav_routes_, 0);
        }
        String main_route_id_ = this.main_route_id_;
        if (main_route_id_ != null) {
            jceOutputStream.write( main_route_id_, 1);
        }
        jceOutputStream.write( this.speed_kmh_, 2);
        String brief_info = this.brief_info;
        if (brief_info != null) {
            jceOutputStream.write( brief_info, 3);
        }
    }

    /**
     * The field is public and mutable, yet readFrom relies on it still holding a
     * JCNonMotorNavRoute element, so code elsewhere must not clear or refill it.
     */
    public static ArrayList<JCNonMotorNavRoute> cache_nav_routes_ = new ArrayList<>();

    // Template element tells the stream which type the list holds
    static {
        JCNonMotorNavRoute route = new JCNonMotorNavRoute();
        cache_nav_routes_.add(route);
    }
}
