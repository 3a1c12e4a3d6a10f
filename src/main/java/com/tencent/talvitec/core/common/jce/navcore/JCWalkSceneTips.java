/*
 * Carries a title and content string pair through the Jce tagged stream. writeTo emits title_
 * under tag 0 and content_ under tag 1 when they are non-null, and readFrom reads the same two
 * tags back as optional.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCWalkSceneTips extends JceStruct implements Cloneable {

    public String title_;
    public String content_;

    /**
     * Starts both fields as empty strings so that a fresh instance writes both tags. The
     * two-argument constructor stores whatever it is given, including null.
     */
    public JCWalkSceneTips() {
        this.title_ = "";
        this.content_ = "";
    }

    public JCWalkSceneTips(String title_, String content_) {
        this.title_ = title_;
        this.content_ = content_;
    }

    @Override
    public String className() {
        return "navcore.JCWalkSceneTips";
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.title_, "title_");
        jceDisplayer.display(this.content_, "content_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        // title_ is followed by a separator, and content_, as the last field, is not.
        jceDisplayer.displaySimple(this.title_, true);
        jceDisplayer.displaySimple(this.content_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCWalkSceneTips tips = (JCWalkSceneTips) obj;
        // Two tips are equal when both title_ and content_ match under JceUtil.equals.
        return JceUtil.equals(this.title_, tips.title_) && JceUtil.equals(this.content_, tips.content_);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCWalkSceneTips";
    }

    public String getContent_() {
        return this.content_;
    }

    public String getTitle_() {
        return this.title_;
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
        // Tag numbers here must stay in step with writeTo. Both tags are optional, so a stream
        // written while a field was null still reads.
        this.title_ = jceInputStream.readString(0, false);
        this.content_ = jceInputStream.readString(1, false);
    }

    public void setContent_(String content_) {
        this.content_ = content_;
    }

    public void setTitle_(String title_) {
        this.title_ = title_;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is skipped rather than written, which leaves its tag absent from the
        // stream.
        String title = this.title_;
        if (title != null) {
            jceOutputStream.write(title, 0);
        }
        String content = this.content_;
        if (content != null) {
            jceOutputStream.write(content, 1);
        }
    }
}
