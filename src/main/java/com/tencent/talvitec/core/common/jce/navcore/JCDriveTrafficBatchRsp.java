/*
 * Carries a list of JCTrafficRefreshItem, a JCDriverRoutePlan and a String-keyed map of
 * JCFollowExplainControl, and encodes them to and decodes them from JCE tags 0 to 2. The map takes
 * tag 0, the item list tag 1 and the route plan tag 2. writeTo, readFrom, the three-argument
 * constructor, display and equals all follow that order, even though the fields are declared in a
 * different one. readFrom decodes through static templates shared by all instances, and the route
 * plan is read as a nested struct.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class JCDriveTrafficBatchRsp extends JceStruct implements Cloneable {
    /**
     * All three fields start null and are optional on the wire: writeTo omits the tag of any null
     * field, so a default-constructed object encodes to no fields at all.
     */
    public ArrayList<JCTrafficRefreshItem> traffic_refresh_items_ = null;
    public JCDriverRoutePlan route_plan_ = null;
    public Map<String, JCFollowExplainControl> explain_control_map_ = null;
    public JCDriveTrafficBatchRsp() {}
    /**
     * Created at its declaration, before the static block runs; every decode shares these public
     * static templates. The map template holds one entry, and its key and value tell the stream
     * the map's key and value types.
     */
    public static Map<String, JCFollowExplainControl> cache_explain_control_map_ = new HashMap<>();
    public static ArrayList<JCTrafficRefreshItem> cache_traffic_refresh_items_;
    public static JCDriverRoutePlan cache_route_plan_;
    // 反序列化用的类型模板
    static {
        JCFollowExplainControl explainControl = new JCFollowExplainControl();
        cache_explain_control_map_.put("", explainControl);
        // The list template gets one default element so the stream knows to build
        // JCTrafficRefreshItem elements.
        cache_traffic_refresh_items_ = new ArrayList<>();
        JCTrafficRefreshItem refreshItem = new JCTrafficRefreshItem();
        cache_traffic_refresh_items_.add(refreshItem);
        cache_route_plan_ = new JCDriverRoutePlan();
    }
    /**
     * Arguments come in tag order (map 0, list 1, plan 2), and all three are stored by reference.
     */
    public JCDriveTrafficBatchRsp(Map<String, JCFollowExplainControl> explain_control_map, ArrayList<JCTrafficRefreshItem> traffic_refresh_items, JCDriverRoutePlan route_plan) {
        this.explain_control_map_ = explain_control_map;
        this.traffic_refresh_items_ = traffic_refresh_items;
        this.route_plan_ = route_plan;
    }
    @Override
    public String className() {
        return "navcore.JCDriveTrafficBatchRsp";
    }
    @Override
    public Object clone() {
        try {
            // Returns null instead of throwing if the inherited clone raises
            // CloneNotSupportedException.
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(explain_control_map_, "explain_control_map_");
        jd.display(traffic_refresh_items_, "traffic_refresh_items_");
        jd.display(route_plan_, "route_plan_");
    }
    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(explain_control_map_, true);
        jd.displaySimple(traffic_refresh_items_, true);
        // False on the last field means no separator follows the final value.
        jd.displaySimple(route_plan_, false);
    }
    @Override
    public boolean equals(Object o) {
        // Null gives false; otherwise the three fields are compared with JceUtil.equals in tag
        // order.
        if (o == null) {
            return false;
        }
        JCDriveTrafficBatchRsp r = (JCDriveTrafficBatchRsp) o;
        return JceUtil.equals(explain_control_map_, r.explain_control_map_) && JceUtil.equals(traffic_refresh_items_, r.traffic_refresh_items_) && JceUtil.equals(route_plan_, r.route_plan_);
    }
    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCDriveTrafficBatchRsp";
    }
    public Map<String, JCFollowExplainControl> getExplain_control_map_() {
        return explain_control_map_;
    }
    public JCDriverRoutePlan getRoute_plan_() {
        return route_plan_;
    }
    public ArrayList<JCTrafficRefreshItem> getTraffic_refresh_items_() {
        return traffic_refresh_items_;
    }
    @Override
    public int hashCode() {
        // Every instance hashes to 0, and a stack trace is printed on each call.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }
    @Override
    public void readFrom(JceInputStream _is) {
        // Tags must match writeTo, and all three reads are optional. The struct read returns a
        // general type, so the route plan needs a cast back to JCDriverRoutePlan.
        explain_control_map_ = _is.read(cache_explain_control_map_, 0, false);
        traffic_refresh_items_ = _is.read(cache_traffic_refresh_items_, 1, false);
        route_plan_ = (JCDriverRoutePlan) _is.read(cache_route_plan_, 2, false);
    }
    public void setExplain_control_map_(Map<String, JCFollowExplainControl> explain_control_map_) {
        this.explain_control_map_ = explain_control_map_;
    }
    public void setRoute_plan_(JCDriverRoutePlan route_plan_) {
        this.route_plan_ = route_plan_;
    }
    public void setTraffic_refresh_items_(ArrayList<JCTrafficRefreshItem> traffic_refresh_items_) {
        this.traffic_refresh_items_ = traffic_refresh_items_;
    }
    @Override
    public void writeTo(JceOutputStream _os) {
        // Each field is written only when it is non-null, in tag order 0, 1, 2.
        if (explain_control_map_ != null) {
            _os.write(explain_control_map_, 0);
        }
        if (traffic_refresh_items_ != null) {
            _os.write(traffic_refresh_items_, 1);
        }
        if (route_plan_ != null) {
            _os.write(route_plan_, 2);
        }
    }
}
