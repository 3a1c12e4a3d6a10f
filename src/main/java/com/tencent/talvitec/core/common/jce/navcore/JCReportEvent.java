/*
 * Holds one report event, made of a string code, an integer event type and a string-to-string
 * parameter map, and moves it through JCE streams. writeTo puts the three fields under tags 0, 1
 * and 2, and readFrom reads the same tags back, so the two methods must keep matching tag numbers.
 * display and displaySimple print the same three fields in the same order as debugging text.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class JCReportEvent extends JceStruct implements Cloneable {
    /**
     * Sample map handed to readFrom for tag 2; its single String-to-String entry, added in the
     * static block, is what tells the stream reader the key and value types to decode.
     */
    public static Map<String, String> cache_params_;
    public static int cache_event_type_ = 0;
    public String code_ = "";
    /**
     * Defaults to the NORMAL event type's integer value, and readFrom passes the current value as
     * the fallback when tag 1 is absent.
     */
    public int event_type_ = EventType.NORMAL.value();
    /**
     * Stays null until it is set or read, and while it is null writeTo leaves tag 2 out entirely.
     */
    public Map<String, String> params_ = null;

    public JCReportEvent() {

    }

    public JCReportEvent(String code, int eventType, Map<String, String> params) {
        this.code_ = code;
        this.event_type_ = eventType;
        this.params_ = params;
    }

    public String className() {
        return "navcore.JCReportEvent";
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same params_ map instance with
     * the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.code_, "code_");
        jceDisplayer.display(this.event_type_, "event_type_");
        jceDisplayer.display((Map) this.params_, "params_");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // The true flag follows every field except the last, so only params_ is printed without a
        // trailing separator.
        jceDisplayer.displaySimple(this.code_, true);
        jceDisplayer.displaySimple(this.event_type_, true);
        jceDisplayer.displaySimple((Map) this.params_, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCReportEvent other = (JCReportEvent) obj;
        return JceUtil.equals((Object) this.code_, (Object) other.code_) && JceUtil.equals(this.event_type_, other.event_type_) && JceUtil.equals((Object) this.params_, (Object) other.params_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCReportEvent";
    }

    public String getCode_() {
        return this.code_;
    }

    public int getEvent_type_() {
        return this.event_type_;
    }

    public Map<String, String> getParams_() {
        return this.params_;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.code_ = jceInputStream.readString(0, false);
        this.event_type_ = jceInputStream.read(this.event_type_, 1, false);
        this.params_ = (Map) jceInputStream.read(cache_params_, 2, false);
    }

    public void setCode_(String code) {
        this.code_ = code;
    }

    public void setEvent_type_(int eventType) {
        this.event_type_ = eventType;
    }

    public void setParams_(Map<String, String> params) {
        this.params_ = params;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        String code = this.code_;
        // A null code is left out of the stream rather than written, so a reader sees tag 0 as
        // absent.
        if (code != null) {
            jceOutputStream.write(code, 0);
        }
        // The event type is a primitive, so it is always written, even when it is zero.
        jceOutputStream.write(this.event_type_, 1);
        Map<String, String> params = this.params_;
        if (params != null) {
            jceOutputStream.write((Map) params, 2);
        }
    }

    static {
        HashMap<String, String> map = new HashMap<>();
        cache_params_ = map;
        map.put("", "");
    }
}
