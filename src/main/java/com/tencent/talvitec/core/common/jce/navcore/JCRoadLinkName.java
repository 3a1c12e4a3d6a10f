/*
 * Pairs a long road link id with a name string and serializes the pair as JCE tags 0 (id) and 1
 * (name). readFrom reads those same tags back, and the display methods print the two fields in the
 * same order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRoadLinkName extends JceStruct implements Cloneable {
    /**
     * Zero by default, and readFrom passes the current value as the fallback when tag 0 is absent
     * from the stream.
     */
    public long link_id_ = 0;
    public String name_ = "";

    public JCRoadLinkName() {

    }

    public JCRoadLinkName(long linkId, String name) {
        this.link_id_ = linkId;
        this.name_ = name;
    }

    public String className() {
        return "navcore.JCRoadLinkName";
    }

    /**
     * Object.clone copies the fields directly, so the clone shares the same name string.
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
        jceDisplayer.display(this.link_id_, "link_id_");
        jceDisplayer.display(this.name_, "name_");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // Only the id is marked to take a trailing separator, since name_ is the last field
        // printed.
        jceDisplayer.displaySimple(this.link_id_, true);
        jceDisplayer.displaySimple(this.name_, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCRoadLinkName other = (JCRoadLinkName) obj;
        return JceUtil.equals(this.link_id_, other.link_id_) && JceUtil.equals((Object) this.name_, (Object) other.name_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCRoadLinkName";
    }

    public long getLink_id_() {
        return this.link_id_;
    }

    public String getName_() {
        return this.name_;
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
        this.link_id_ = jceInputStream.read(this.link_id_, 0, false);
        // Tag 1 is optional on read, matching writeTo, which omits it when name_ is null.
        this.name_ = jceInputStream.readString(1, false);
    }

    public void setLink_id_(long linkId) {
        this.link_id_ = linkId;
    }

    public void setName_(String name) {
        this.name_ = name;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The id is a primitive, so it is always written, even when it is zero.
        jceOutputStream.write(this.link_id_, 0);
        String name = this.name_;
        if (name != null) {
            jceOutputStream.write(name, 1);
        }
    }
}
