/*
 * Holds one text-to-speech prompt record (an int beep type, a text content and an int type) and
 * encodes it to and from the JCE tagged binary format. writeTo and readFrom pair each field with
 * the same tag number: beepType 0, content 1, type 2. Both methods must change together for
 * previously encoded data to stay readable. display and displaySimple render the same three fields
 * in the same order for debugging output.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavTTSInfo extends JceStruct implements Cloneable {
    public static int cache_beepType;
    public int beepType;
    public String content;
    public int type;

    /**
     * The defaults give a usable empty record. content starts as an empty string rather than null,
     * so writeTo emits all three tags for a freshly built instance.
     */
    public JCNavTTSInfo() {
        this.beepType = 0;
        this.content = "";
        this.type = 0;
    }

    public JCNavTTSInfo(int beepType, String content, int type) {
        this.beepType = beepType;
        this.content = content;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public void setBeepType(int beepType) {
        this.beepType = beepType;
    }

    public int getBeepType() {
        return this.beepType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return this.content;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.beepType, 0);
        // A null content is skipped rather than written, which leaves tag 1 absent. readFrom reads
        // that tag as optional, so the gap does not make decoding fail.
        if (this.content != null) {
            jceOutputStream.write(this.content, 1);
        }
        jceOutputStream.write(this.type, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is read as optional. For an int field, a missing tag yields the default passed
        // in, which here is the field's current value, so decoding into a default instance leaves
        // 0.
        this.beepType = jceInputStream.read(this.beepType, 0, false);
        this.content = jceInputStream.readString(1, false);
        this.type = jceInputStream.read(this.type, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.beepType, "beepType");
        jceDisplayer.display(this.content, "content");
        jceDisplayer.display(this.type, "type");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        // The boolean asks for a separator after each value except the last, giving a single
        // delimited line.
        jceDisplayer.displaySimple(this.beepType, true);
        jceDisplayer.displaySimple(this.content, true);
        jceDisplayer.displaySimple(this.type, false);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCNavTTSInfo jCNavTTSInfo = (JCNavTTSInfo) obj;
        return JceUtil.equals(this.beepType, jCNavTTSInfo.beepType) && JceUtil.equals(this.content, jCNavTTSInfo.content) && JceUtil.equals(this.type, jCNavTTSInfo.type);
    }

    @Override // java.lang.Object
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public String className() {
        return "navcore.JCNavTTSInfo";
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNavTTSInfo";
    }
}
