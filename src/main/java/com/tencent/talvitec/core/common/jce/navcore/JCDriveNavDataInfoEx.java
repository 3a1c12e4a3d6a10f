/*
 * Bundles one JCDriveNavDataInfo with a list of JCDriveRoute entries into a JCE struct serialized
 * under two tags. Tag 0 carries the nested nav data and is written and read as required, while tag
 * 1 carries the route list and is optional. readFrom decodes both using the static templates built
 * in the static block, and equals, display and displaySimple cover the same two fields in tag
 * order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCDriveNavDataInfoEx extends JceStruct implements Cloneable{

    public JCDriveNavDataInfoEx() {
        nav_data_info = null;
        routes_ = null;
    }

    /**
     * Keeps the given references as they are, so the route list and nav data are shared with the
     * caller.
     */
    public JCDriveNavDataInfoEx(JCDriveNavDataInfo nav_data_info, ArrayList<JCDriveRoute> routes_) {
        this.nav_data_info = nav_data_info;
        this.routes_ = routes_;
    }

    public String className() {
        return "navcore.JCDriveNavDataInfoEx";
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCDriveNavDataInfoEx";
    }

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
     * Prints the nested nav data first, then the route list, matching tag order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(nav_data_info, "nav_data_info");
        _ds.display(routes_, "routes_");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(nav_data_info, true);
        _ds.displaySimple(routes_, false);
    }

    /**
     * Equal only when both the nested nav data and the route list match through JceUtil.equals;
     * null gives false.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCDriveNavDataInfoEx t = (JCDriveNavDataInfoEx) o;
        return (JceUtil.equals(this.nav_data_info, t.nav_data_info))
                && (JceUtil.equals(this.routes_, t.routes_));
    }


    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public JCDriveNavDataInfo nav_data_info;
    public ArrayList<JCDriveRoute> routes_;

    public JCDriveNavDataInfo getNav_data_info() {
        return nav_data_info;
    }

    public void setNav_data_info(JCDriveNavDataInfo nav_data_info) {
        this.nav_data_info = nav_data_info;
    }

    public ArrayList<JCDriveRoute> getRoutes_() {
        return routes_;
    }

    public void setRoutes_(ArrayList<JCDriveRoute> routes_) {
        this.routes_ = routes_;
    }

    /**
     * nav_data_info is written without a null check because readFrom requires tag 0; routes_ is
     * written only when non-null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(nav_data_info, 0);
        if (null != routes_) {
            _os.write(routes_, 1);
        }
    }

    public static JCDriveNavDataInfo cache_nav_data_info;

    public static ArrayList<JCDriveRoute> cache_routes_;

    static {
        cache_nav_data_info = new JCDriveNavDataInfo();

        cache_routes_ = new ArrayList<JCDriveRoute>();
        JCDriveRoute tmp_cache_routes_ = new JCDriveRoute();
        cache_routes_.add(tmp_cache_routes_);
    }

    /**
     * Tag 0 must be present, and tag 1 may be absent from the stream.
     */
    public void readFrom(JceInputStream _is) {
        this.nav_data_info = (JCDriveNavDataInfo) _is.read(cache_nav_data_info, 0, true);
        this.routes_ = _is.read(cache_routes_, 1, false);
    }
}
