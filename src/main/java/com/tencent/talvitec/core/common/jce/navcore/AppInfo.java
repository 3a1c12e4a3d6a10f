/*
 * Holds per-app and per-device values for a navcore AppInfo record and converts them to and from
 * the JCE tagged binary format. writeTo emits each field under a fixed tag from 0 to 20, and
 * readFrom reads the same tags back in the same ascending order, so the two methods must stay in
 * step. display and displaySimple render the fields as text through JceDisplayer, and equals
 * compares all 21 fields. The two static cache fields are shared by all instances and are used
 * here only as type templates during decoding.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * Extends JceStruct so JCE streams can encode and decode it as a nested struct. Every field is
 * public, so callers can bypass the getters and setters.
 */
public final class AppInfo extends JceStruct implements Cloneable
{
    // Type templates passed to readFrom when decoding the list and struct fields
    public static java.util.ArrayList<String> cache_debug_events_;
    public static JCUrlConfig cache_url_config;

    /**
     * String fields start as empty strings rather than null, so writeTo emits them by default. Any
     * string set to null is left out of the encoded stream.
     */
    public String nav_core_path_ = "";
    public String app_ver_ = "";
    public String sdk_ver_ = "";
    public String os_ver_ = "";
    public String platform_ = "";
    public String machine_model_ = "";
    public String qimei_ = "";
    public String qimei36_ = "";
    public String device_id_ = "";
    public String developer_key_ = "";
    public String developer_id_ = "";
    /**
     * Defaults to true. A fresh instance decoding a stream that lacks tag 11 keeps true, because
     * readFrom passes the current value as the fallback.
     */
    public boolean is_agreed_privacy_ = true;
    /**
     * Starts as null, so a default instance writes neither tag 12 nor tag 13 until this list and
     * url_config are set.
     */
    public java.util.ArrayList<String> debug_events_ = null;
    public JCUrlConfig url_config = null;
    public String debug_info_ = "";
    public int traffic_refresh_interval_ = 0;
    /**
     * These non-zero defaults, together with 31 and 10 below, are also what readFrom leaves in
     * place when the matching tag is missing. For example, decoding a stream without tag 17 into a
     * new AppInfo leaves traffic_refresh_interval_pick_up_1000_ at 20.
     */
    public int traffic_refresh_interval_pick_up_500_ = 15;
    public int traffic_refresh_interval_pick_up_1000_ = 20;
    public int traffic_refresh_interval_pick_up_2000_ = 30;
    public long time_since_boot_ = 31;
    public int traffic_light_refresh_interval_ = 10;

    static {
        cache_debug_events_ = new java.util.ArrayList<String>();
        // The decoder takes the list's element type from this first entry, so the template holds
        // one string instead of being empty.
        cache_debug_events_.add("");
        cache_url_config = new JCUrlConfig();
    }

    public AppInfo()
    {
    }

    /**
     * Assigns every argument directly, nulls included. The list and url_config are kept by
     * reference, so later changes the caller makes to them show through this object. The argument
     * order follows the tag order used by writeTo and readFrom.
     */
    public AppInfo(String nav_core_path_, String app_ver_, String sdk_ver_, String os_ver_, String platform_, String machine_model_, String qimei_, String qimei36_, String device_id_, String developer_key_, String developer_id_, boolean is_agreed_privacy_, java.util.ArrayList<String> debug_events_, JCUrlConfig url_config, String debug_info_, int traffic_refresh_interval_, int traffic_refresh_interval_pick_up_500_, int traffic_refresh_interval_pick_up_1000_, int traffic_refresh_interval_pick_up_2000_, long time_since_boot_, int traffic_light_refresh_interval_) {
        this.nav_core_path_ = nav_core_path_;
        this.app_ver_ = app_ver_;
        this.sdk_ver_ = sdk_ver_;
        this.os_ver_ = os_ver_;
        this.platform_ = platform_;
        this.machine_model_ = machine_model_;
        this.qimei_ = qimei_;
        this.qimei36_ = qimei36_;
        this.device_id_ = device_id_;
        this.developer_key_ = developer_key_;
        this.developer_id_ = developer_id_;
        this.is_agreed_privacy_ = is_agreed_privacy_;
        this.debug_events_ = debug_events_;
        this.url_config = url_config;
        this.debug_info_ = debug_info_;
        this.traffic_refresh_interval_ = traffic_refresh_interval_;
        this.traffic_refresh_interval_pick_up_500_ = traffic_refresh_interval_pick_up_500_;
        this.traffic_refresh_interval_pick_up_1000_ = traffic_refresh_interval_pick_up_1000_;
        this.traffic_refresh_interval_pick_up_2000_ = traffic_refresh_interval_pick_up_2000_;
        this.time_since_boot_ = time_since_boot_;
        this.traffic_light_refresh_interval_ = traffic_light_refresh_interval_;
    }

    /**
     * Returns a fixed short-name literal, while fullClassName returns the package-qualified one.
     * Neither literal changes if the class is renamed or moved.
     */
    public String className() {
        return "navcore.AppInfo";
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // If the superclass refuses the copy, the exception is dropped and the method returns
            // null instead of throwing.
            o = super.clone();
        }
        catch (CloneNotSupportedException ex) {}
        return o;
    }

    public void display(StringBuilder sb, int l) {
        // Writes one labelled entry per field in tag order. l is passed straight to JceDisplayer
        // as the starting level for the output.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, l);
        jceDisplayer.display(this.nav_core_path_, "nav_core_path_");
        jceDisplayer.display(this.app_ver_, "app_ver_");
        jceDisplayer.display(this.sdk_ver_, "sdk_ver_");
        jceDisplayer.display(this.os_ver_, "os_ver_");
        jceDisplayer.display(this.platform_, "platform_");
        jceDisplayer.display(this.machine_model_, "machine_model_");
        jceDisplayer.display(this.qimei_, "qimei_");
        jceDisplayer.display(this.qimei36_, "qimei36_");
        jceDisplayer.display(this.device_id_, "device_id_");
        jceDisplayer.display(this.developer_key_, "developer_key_");
        jceDisplayer.display(this.developer_id_, "developer_id_");
        jceDisplayer.display(this.is_agreed_privacy_, "is_agreed_privacy_");
        jceDisplayer.display(this.debug_events_, "debug_events_");
        jceDisplayer.display(this.url_config, "url_config");
        jceDisplayer.display(this.debug_info_, "debug_info_");
        jceDisplayer.display(this.traffic_refresh_interval_, "traffic_refresh_interval_");
        jceDisplayer.display(this.traffic_refresh_interval_pick_up_500_, "traffic_refresh_interval_pick_up_500_");
        jceDisplayer.display(this.traffic_refresh_interval_pick_up_1000_, "traffic_refresh_interval_pick_up_1000_");
        jceDisplayer.display(this.traffic_refresh_interval_pick_up_2000_, "traffic_refresh_interval_pick_up_2000_");
        jceDisplayer.display(this.time_since_boot_, "time_since_boot_");
        jceDisplayer.display(this.traffic_light_refresh_interval_, "traffic_light_refresh_interval_");
    }

    /**
     * Prints only the values, with no field names, so the order of these calls is the only way to
     * tell the fields apart in the output.
     */
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, l);
        jceDisplayer.displaySimple(this.nav_core_path_, true);
        jceDisplayer.displaySimple(this.app_ver_, true);
        jceDisplayer.displaySimple(this.sdk_ver_, true);
        jceDisplayer.displaySimple(this.os_ver_, true);
        jceDisplayer.displaySimple(this.platform_, true);
        jceDisplayer.displaySimple(this.machine_model_, true);
        jceDisplayer.displaySimple(this.qimei_, true);
        jceDisplayer.displaySimple(this.qimei36_, true);
        jceDisplayer.displaySimple(this.device_id_, true);
        jceDisplayer.displaySimple(this.developer_key_, true);
        jceDisplayer.displaySimple(this.developer_id_, true);
        jceDisplayer.displaySimple(this.is_agreed_privacy_, true);
        jceDisplayer.displaySimple(this.debug_events_, true);
        jceDisplayer.displaySimple(this.url_config, true);
        jceDisplayer.displaySimple(this.debug_info_, true);
        jceDisplayer.displaySimple(this.traffic_refresh_interval_, true);
        jceDisplayer.displaySimple(this.traffic_refresh_interval_pick_up_500_, true);
        jceDisplayer.displaySimple(this.traffic_refresh_interval_pick_up_1000_, true);
        jceDisplayer.displaySimple(this.traffic_refresh_interval_pick_up_2000_, true);
        jceDisplayer.displaySimple(this.time_since_boot_, true);
        // Only the final field passes false, so no separator follows the last value. Any field
        // added later must take the false flag, and this one must then pass true.
        jceDisplayer.displaySimple(this.traffic_light_refresh_interval_, false);
    }

    @Override
    public boolean equals(Object obj) {
        // Null yields false. Otherwise the fields are compared in tag order through
        // JceUtil.equals, and the first mismatch ends the check with false.
        if (obj == null) {
            return false;
        }
        AppInfo appInfo = (AppInfo)obj;
        return JceUtil.equals(this.nav_core_path_, appInfo.nav_core_path_)
        && JceUtil.equals(this.app_ver_, appInfo.app_ver_)
        && JceUtil.equals(this.sdk_ver_, appInfo.sdk_ver_)
        && JceUtil.equals(this.os_ver_, appInfo.os_ver_)
        && JceUtil.equals(this.platform_, appInfo.platform_)
        && JceUtil.equals(this.machine_model_, appInfo.machine_model_)
        && JceUtil.equals(this.qimei_, appInfo.qimei_)
        && JceUtil.equals(this.qimei36_, appInfo.qimei36_)
        && JceUtil.equals(this.device_id_, appInfo.device_id_)
        && JceUtil.equals(this.developer_key_, appInfo.developer_key_)
        && JceUtil.equals(this.developer_id_, appInfo.developer_id_)
        && JceUtil.equals(this.is_agreed_privacy_, appInfo.is_agreed_privacy_)
        && JceUtil.equals(this.debug_events_, appInfo.debug_events_)
        && JceUtil.equals(this.url_config, appInfo.url_config)
        && JceUtil.equals(this.debug_info_, appInfo.debug_info_)
        && JceUtil.equals(this.traffic_refresh_interval_, appInfo.traffic_refresh_interval_)
        && JceUtil.equals(this.traffic_refresh_interval_pick_up_500_, appInfo.traffic_refresh_interval_pick_up_500_)
        && JceUtil.equals(this.traffic_refresh_interval_pick_up_1000_, appInfo.traffic_refresh_interval_pick_up_1000_)
        && JceUtil.equals(this.traffic_refresh_interval_pick_up_2000_, appInfo.traffic_refresh_interval_pick_up_2000_)
        && JceUtil.equals(this.time_since_boot_, appInfo.time_since_boot_)
        && JceUtil.equals(this.traffic_light_refresh_interval_, appInfo.traffic_light_refresh_interval_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.AppInfo";
    }

    public String getApp_ver_() {
        return this.app_ver_;
    }

    /**
     * Returns the live list rather than a copy. A caller that adds to it changes this object and
     * what the next writeTo call encodes under tag 12.
     */
    public java.util.ArrayList<String> getDebug_events_() {
        return this.debug_events_;
    }

    public String getDebug_info_() {
        return this.debug_info_;
    }

    public String getDeveloper_id_() {
        return this.developer_id_;
    }

    public String getDeveloper_key_() {
        return this.developer_key_;
    }

    public String getDevice_id_() {
        return this.device_id_;
    }

    public boolean getIs_agreed_privacy_() {
        return this.is_agreed_privacy_;
    }

    public String getMachine_model_() {
        return this.machine_model_;
    }

    public String getNav_core_path_() {
        return this.nav_core_path_;
    }

    public String getOs_ver_() {
        return this.os_ver_;
    }

    public String getPlatform_() {
        return this.platform_;
    }

    public String getQimei36_() {
        return this.qimei36_;
    }

    public String getQimei_() {
        return this.qimei_;
    }

    public String getSdk_ver_() {
        return this.sdk_ver_;
    }

    public long getTime_since_boot_() {
        return this.time_since_boot_;
    }

    public int getTraffic_light_refresh_interval_() {
        return this.traffic_light_refresh_interval_;
    }

    public int getTraffic_refresh_interval_() {
        return this.traffic_refresh_interval_;
    }

    public int getTraffic_refresh_interval_pick_up_1000_() {
        return this.traffic_refresh_interval_pick_up_1000_;
    }

    public int getTraffic_refresh_interval_pick_up_2000_() {
        return this.traffic_refresh_interval_pick_up_2000_;
    }

    public int getTraffic_refresh_interval_pick_up_500_() {
        return this.traffic_refresh_interval_pick_up_500_;
    }

    public JCUrlConfig getUrl_config() {
        return this.url_config;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false for required, so a missing tag is not an error. Primitive reads
        // below pass the field's current value as the fallback, so an absent tag leaves that field
        // unchanged. Tags are read in ascending order to match writeTo.
        this.nav_core_path_ = jceInputStream.readString(0, false);
        this.app_ver_ = jceInputStream.readString(1, false);
        this.sdk_ver_ = jceInputStream.readString(2, false);
        this.os_ver_ = jceInputStream.readString(3, false);
        this.platform_ = jceInputStream.readString(4, false);
        this.machine_model_ = jceInputStream.readString(5, false);
        this.qimei_ = jceInputStream.readString(6, false);
        this.qimei36_ = jceInputStream.readString(7, false);
        this.device_id_ = jceInputStream.readString(8, false);
        this.developer_key_ = jceInputStream.readString(9, false);
        this.developer_id_ = jceInputStream.readString(10, false);
        this.is_agreed_privacy_ = jceInputStream.read(this.is_agreed_privacy_, 11, false);
        // The cached template gives the decoder the element type for tag 12. The returned object
        // is cast unchecked to a list of strings.
        this.debug_events_ = (java.util.ArrayList<String>)jceInputStream.read((Object)cache_debug_events_, 12, false);
        // cache_url_config tells the decoder which struct type to build for tag 13.
        this.url_config = (JCUrlConfig)jceInputStream.read((JceStruct)cache_url_config, 13, false);
        this.debug_info_ = jceInputStream.readString(14, false);
        this.traffic_refresh_interval_ = jceInputStream.read(this.traffic_refresh_interval_, 15, false);
        this.traffic_refresh_interval_pick_up_500_ = jceInputStream.read(this.traffic_refresh_interval_pick_up_500_, 16, false);
        this.traffic_refresh_interval_pick_up_1000_ = jceInputStream.read(this.traffic_refresh_interval_pick_up_1000_, 17, false);
        this.traffic_refresh_interval_pick_up_2000_ = jceInputStream.read(this.traffic_refresh_interval_pick_up_2000_, 18, false);
        this.time_since_boot_ = jceInputStream.read(this.time_since_boot_, 19, false);
        this.traffic_light_refresh_interval_ = jceInputStream.read(this.traffic_light_refresh_interval_, 20, false);
    }

    /**
     * Each setter stores the given value without copying or checking it. Passing null for a
     * string, list or struct field makes writeTo skip that field's tag entirely.
     */
    public void setApp_ver_(String app_ver_) {
        this.app_ver_ = app_ver_;
    }

    public void setDebug_events_(java.util.ArrayList<String> debug_events_) {
        this.debug_events_ = debug_events_;
    }

    public void setDebug_info_(String debug_info_) {
        this.debug_info_ = debug_info_;
    }

    public void setDeveloper_id_(String developer_id_) {
        this.developer_id_ = developer_id_;
    }

    public void setDeveloper_key_(String developer_key_) {
        this.developer_key_ = developer_key_;
    }

    public void setDevice_id_(String device_id_) {
        this.device_id_ = device_id_;
    }

    public void setIs_agreed_privacy_(boolean is_agreed_privacy_) {
        this.is_agreed_privacy_ = is_agreed_privacy_;
    }

    public void setMachine_model_(String machine_model_) {
        this.machine_model_ = machine_model_;
    }

    public void setNav_core_path_(String nav_core_path_) {
        this.nav_core_path_ = nav_core_path_;
    }

    public void setOs_ver_(String os_ver_) {
        this.os_ver_ = os_ver_;
    }

    public void setPlatform_(String platform_) {
        this.platform_ = platform_;
    }

    public void setQimei36_(String qimei36_) {
        this.qimei36_ = qimei36_;
    }

    public void setQimei_(String qimei_) {
        this.qimei_ = qimei_;
    }

    public void setSdk_ver_(String sdk_ver_) {
        this.sdk_ver_ = sdk_ver_;
    }

    public void setTime_since_boot_(long time_since_boot_) {
        this.time_since_boot_ = time_since_boot_;
    }

    public void setTraffic_light_refresh_interval_(int traffic_light_refresh_interval_) {
        this.traffic_light_refresh_interval_ = traffic_light_refresh_interval_;
    }

    public void setTraffic_refresh_interval_(int traffic_refresh_interval_) {
        this.traffic_refresh_interval_ = traffic_refresh_interval_;
    }

    public void setTraffic_refresh_interval_pick_up_1000_(int traffic_refresh_interval_pick_up_1000_) {
        this.traffic_refresh_interval_pick_up_1000_ = traffic_refresh_interval_pick_up_1000_;
    }

    public void setTraffic_refresh_interval_pick_up_2000_(int traffic_refresh_interval_pick_up_2000_) {
        this.traffic_refresh_interval_pick_up_2000_ = traffic_refresh_interval_pick_up_2000_;
    }

    public void setTraffic_refresh_interval_pick_up_500_(int traffic_refresh_interval_pick_up_500_) {
        this.traffic_refresh_interval_pick_up_500_ = traffic_refresh_interval_pick_up_500_;
    }

    public void setUrl_config(JCUrlConfig url_config) {
        this.url_config = url_config;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.nav_core_path_) {
            jceOutputStream.write(this.nav_core_path_, 0);
        }
        if (null != this.app_ver_) {
            jceOutputStream.write(this.app_ver_, 1);
        }
        if (null != this.sdk_ver_) {
            jceOutputStream.write(this.sdk_ver_, 2);
        }
        if (null != this.os_ver_) {
            jceOutputStream.write(this.os_ver_, 3);
        }
        if (null != this.platform_) {
            jceOutputStream.write(this.platform_, 4);
        }
        if (null != this.machine_model_) {
            jceOutputStream.write(this.machine_model_, 5);
        }
        if (null != this.qimei_) {
            jceOutputStream.write(this.qimei_, 6);
        }
        if (null != this.qimei36_) {
            jceOutputStream.write(this.qimei36_, 7);
        }
        if (null != this.device_id_) {
            jceOutputStream.write(this.device_id_, 8);
        }
        if (null != this.developer_key_) {
            jceOutputStream.write(this.developer_key_, 9);
        }
        if (null != this.developer_id_) {
            jceOutputStream.write(this.developer_id_, 10);
        }
        // Primitive fields get no null check and are always written. As a result, tags 11 and 15
        // through 20 appear in every encoded AppInfo, even when they still hold their defaults.
        jceOutputStream.write(this.is_agreed_privacy_, 11);
        if (null != this.debug_events_) {
            // The list is written under a single tag, with each string element encoded inside it.
            // Readers depend on the tag 12 template to decode these elements back as strings.
            jceOutputStream.write(this.debug_events_, 12);
        }
        if (null != this.url_config) {
            jceOutputStream.write(this.url_config, 13);
        }
        if (null != this.debug_info_) {
            jceOutputStream.write(this.debug_info_, 14);
        }
        jceOutputStream.write(this.traffic_refresh_interval_, 15);
        jceOutputStream.write(this.traffic_refresh_interval_pick_up_500_, 16);
        jceOutputStream.write(this.traffic_refresh_interval_pick_up_1000_, 17);
        jceOutputStream.write(this.traffic_refresh_interval_pick_up_2000_, 18);
        // time_since_boot_ is the only long field, so it goes through the long write overload, and
        // readFrom uses the matching long read with the current value as the fallback.
        jceOutputStream.write(this.time_since_boot_, 19);
        jceOutputStream.write(this.traffic_light_refresh_interval_, 20);
    }

}
