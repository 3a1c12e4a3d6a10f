/*
 * Holds errcode_, info_type_, two session id strings, a JCDriveRoute list, a String-keyed
 * JCFollowExplainControl map, two more ints and a JCCustomRouteReason, and encodes them as JCE
 * tags 0 to 8. writeTo, readFrom, the nine-argument constructor, display and equals all follow
 * that tag order. The fields are declared in a different order, with is_chengkexuanlu_working (tag
 * 6) listed after custom_route_reason_ (tag 8). readFrom builds the list, the map and the nested
 * reason through shared static templates. JCDriveTrafficBatchRsp carries one of these structs as
 * its tag 2.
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

public final class JCDriverRoutePlan extends JceStruct implements Cloneable {
    /**
     * 行驶规划结果的错误码
     */
    public int errcode_ = 0;
    /**
     * DriveRspInfoType 的取值
     */
    public int info_type_ = DriveRspInfoType.DriveRspInfoTypeDrving.value();
    /**
     * 行车规划会话
     */
    public String session_id_ = "";
    /**
     * Like session_id_, this starts empty rather than null, so a default object writes both
     * strings (tags 2 and 3); only a string explicitly set to null is skipped.
     */
    public String session_id_v2_ = "";
    /**
     * 规划出的路线列表
     */
    public ArrayList<JCDriveRoute> drive_routes_ = null;
    /**
     * Same map type as the explain_control_map_ of JCDriveTrafficBatchRsp, but here it is tag 5;
     * when it is null, writeTo leaves tag 5 out.
     */
    public Map<String, JCFollowExplainControl> explain_control_map_ = null;
    /**
     * Tag 7, written on every call to writeTo; readFrom keeps the current value when tag 7 is
     * absent.
     */
    public int end_adsorb_ext_len_ = 0;
    /**
     * Tag 8; when it is null, writeTo leaves it out.
     */
    public JCCustomRouteReason custom_route_reason_ = null;
    /**
     * Tag 6, written on every call to writeTo and kept unchanged on an absent tag, like the other
     * ints.
     */
    public int is_chengkexuanlu_working = 0;
    /**
     * Leaves errcode_ at 0, info_type_ at its DriveRspInfoType default, both session ids empty and
     * the list, map and reason null.
     */
    public JCDriverRoutePlan() {}
    public static int cache_info_type_;
    /**
     * Built at its declaration, ahead of the static block. Like the map and reason templates
     * below, it is public, static and shared by every decode.
     */
    public static ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRoute> cache_drive_routes_ = new ArrayList<>();
    public static Map<String, JCFollowExplainControl> cache_explain_control_map_;
    public static JCCustomRouteReason cache_custom_route_reason_;
    // 反序列化用的类型模板
    static {
        JCDriveRoute driveRoute = new JCDriveRoute();
        cache_drive_routes_.add(driveRoute);
        // The map template holds one entry so the stream learns its key and value types; the
        // reason template is a single default struct.
        cache_explain_control_map_ = new HashMap<>();
        JCFollowExplainControl explainControl = new JCFollowExplainControl();
        cache_explain_control_map_.put("", explainControl);
        cache_custom_route_reason_ = new JCCustomRouteReason();
    }
    /**
     * Parameters are in tag order 0 to 8, so is_chengkexuanlu_working comes seventh even though
     * its field is declared last. The strings, list, map and reason are stored by reference.
     */
    public JCDriverRoutePlan(int errcode, int info_type, String session_id, String session_id_v2, ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRoute> drive_routes, Map<String, JCFollowExplainControl> explain_control_map, int is_chengkexuanlu_working, int end_adsorb_ext_len, JCCustomRouteReason custom_route_reason_val) {
        this.errcode_ = errcode;
        this.info_type_ = info_type;
        this.session_id_ = session_id;
        this.session_id_v2_ = session_id_v2;
        this.drive_routes_ = drive_routes;
        this.explain_control_map_ = explain_control_map;
        this.is_chengkexuanlu_working = is_chengkexuanlu_working;
        this.end_adsorb_ext_len_ = end_adsorb_ext_len;
        this.custom_route_reason_ = custom_route_reason_val;
    }
    @Override
    public String className() {
        return "navcore.JCDriverRoutePlan";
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
        // Labels each of the nine fields with its name, in tag order.
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(errcode_, "errcode_");
        jd.display(info_type_, "info_type_");
        jd.display(session_id_, "session_id_");
        jd.display(session_id_v2_, "session_id_v2_");
        jd.display(drive_routes_, "drive_routes_");
        jd.display(explain_control_map_, "explain_control_map_");
        jd.display(is_chengkexuanlu_working, "is_chengkexuanlu_working");
        jd.display(end_adsorb_ext_len_, "end_adsorb_ext_len_");
        jd.display(custom_route_reason_, "custom_route_reason_");
    }
    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(errcode_, true);
        jd.displaySimple(info_type_, true);
        jd.displaySimple(session_id_, true);
        jd.displaySimple(session_id_v2_, true);
        jd.displaySimple(drive_routes_, true);
        jd.displaySimple(explain_control_map_, true);
        jd.displaySimple(is_chengkexuanlu_working, true);
        jd.displaySimple(end_adsorb_ext_len_, true);
        // Only the final field passes false, so no separator follows the last value.
        jd.displaySimple(custom_route_reason_, false);
    }
    @Override
    public boolean equals(Object o) {
        // Null gives false; otherwise all nine fields must match under JceUtil.equals.
        if (o == null) {
            return false;
        }
        JCDriverRoutePlan r = (JCDriverRoutePlan) o;
        return JceUtil.equals(errcode_, r.errcode_) && JceUtil.equals(info_type_, r.info_type_) && JceUtil.equals(session_id_, r.session_id_) && JceUtil.equals(session_id_v2_, r.session_id_v2_) && JceUtil.equals(drive_routes_, r.drive_routes_) && JceUtil.equals(explain_control_map_, r.explain_control_map_) && JceUtil.equals(is_chengkexuanlu_working, r.is_chengkexuanlu_working) && JceUtil.equals(end_adsorb_ext_len_, r.end_adsorb_ext_len_) && JceUtil.equals(custom_route_reason_, r.custom_route_reason_);
    }
    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCDriverRoutePlan";
    }
    public JCCustomRouteReason getCustom_route_reason_() {
        return custom_route_reason_;
    }
    public ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRoute> getDrive_routes_() {
        return drive_routes_;
    }
    public int getEnd_adsorb_ext_len_() {
        return end_adsorb_ext_len_;
    }
    public int getErrcode_() {
        return errcode_;
    }
    public Map<String, JCFollowExplainControl> getExplain_control_map_() {
        return explain_control_map_;
    }
    public int getInfo_type_() {
        return info_type_;
    }
    public int getIs_chengkexuanlu_working() {
        return is_chengkexuanlu_working;
    }
    public String getSession_id_() {
        return session_id_;
    }
    public String getSession_id_v2_() {
        return session_id_v2_;
    }
    @Override
    public int hashCode() {
        // Always returns 0 and prints a stack trace on each call, so no two instances differ by
        // hash code.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }
    @Override
    public void readFrom(JceInputStream _is) {
        // For the int fields the current value is the fallback. A default-constructed object
        // decoded from data lacking tag 1 keeps the DriveRspInfoType default in info_type_, and
        // one lacking tag 0 keeps errcode_ at 0.
        this.errcode_ = _is.read(errcode_, 0, false);
        this.info_type_ = _is.read(info_type_, 1, false);
        // No fallback is passed for the strings, so session_id_ and session_id_v2_ take whatever
        // the stream returns for tags 2 and 3 instead of keeping their empty defaults.
        this.session_id_ = _is.readString(2, false);
        this.session_id_v2_ = _is.readString(3, false);
        // The list, map and reason are read through the static templates; the reason read returns
        // a general struct type and is cast back to JCCustomRouteReason.
        drive_routes_ = _is.read(cache_drive_routes_, 4, false);
        explain_control_map_ = _is.read(cache_explain_control_map_, 5, false);
        is_chengkexuanlu_working = _is.read(is_chengkexuanlu_working, 6, false);
        end_adsorb_ext_len_ = _is.read(end_adsorb_ext_len_, 7, false);
        custom_route_reason_ = (JCCustomRouteReason) _is.read(cache_custom_route_reason_, 8, false);
    }
    public void setCustom_route_reason_(JCCustomRouteReason custom_route_reason_) {
        this.custom_route_reason_ = custom_route_reason_;
    }
    public void setDrive_routes_(ArrayList<com.tencent.talvitec.core.common.jce.navcore.JCDriveRoute> drive_routes_) {
        this.drive_routes_ = drive_routes_;
    }
    public void setEnd_adsorb_ext_len_(int end_adsorb_ext_len_) {
        this.end_adsorb_ext_len_ = end_adsorb_ext_len_;
    }
    public void setErrcode_(int errcode_) {
        this.errcode_ = errcode_;
    }
    public void setExplain_control_map_(Map<String, JCFollowExplainControl> explain_control_map_) {
        this.explain_control_map_ = explain_control_map_;
    }
    public void setInfo_type_(int info_type_) {
        this.info_type_ = info_type_;
    }
    public void setIs_chengkexuanlu_working(int is_chengkexuanlu_working) {
        this.is_chengkexuanlu_working = is_chengkexuanlu_working;
    }
    public void setSession_id_(String session_id_) {
        this.session_id_ = session_id_;
    }
    public void setSession_id_v2_(String session_id_v2_) {
        this.session_id_v2_ = session_id_v2_;
    }
    @Override
    public void writeTo(JceOutputStream _os) {
        // The ints errcode_, info_type_ and those at tags 6 and 7 are written unconditionally,
        // while each string, the list, the map and the reason is skipped when null.
        _os.write(errcode_, 0);
        _os.write(info_type_, 1);
        if (session_id_ != null) {
            _os.write(session_id_, 2);
        }
        if (session_id_v2_ != null) {
            _os.write(session_id_v2_, 3);
        }
        if (drive_routes_ != null) {
            _os.write(drive_routes_, 4);
        }
        if (explain_control_map_ != null) {
            _os.write(explain_control_map_, 5);
        }
        _os.write(is_chengkexuanlu_working, 6);
        _os.write(end_adsorb_ext_len_, 7);
        if (custom_route_reason_ != null) {
            _os.write(custom_route_reason_, 8);
        }
    }
}
