/*
 * Wraps a single JCNavMapDrawResourceInfo and serialises it with JCE as a nested struct under tag
 * 0, adding no fields of its own. writeTo omits the tag when the wrapped value is null, and
 * readFrom replaces the wrapped reference with the result of the stream read. theSuper starts null
 * in the default constructor, so code using it must allow for null.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavMapDrawSimpleResourceInfo extends JceStruct implements Cloneable {
    /**
     * Shared static prototype handed to the stream so that tag 0 is read as a
     * JCNavMapDrawResourceInfo; one instance serves every read of every instance.
     */
    public static JCNavMapDrawResourceInfo cache_theSuper = new JCNavMapDrawResourceInfo();
    public JCNavMapDrawResourceInfo theSuper;

    public JCNavMapDrawSimpleResourceInfo() {
        this.theSuper = null;
    }

    public JCNavMapDrawSimpleResourceInfo(JCNavMapDrawResourceInfo theSuper) {
        this.theSuper = null;
        this.theSuper = theSuper;
    }

    @Override // com.qq.taf.jce.JceStruct
    public String className() {
        return "navcore.JCNavMapDrawSimpleResourceInfo";
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNavMapDrawSimpleResourceInfo";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.theSuper, "theSuper");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.theSuper, false);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCNavMapDrawSimpleResourceInfo t = (JCNavMapDrawSimpleResourceInfo) o;
        // Equality rests entirely on the wrapped info, so two wrappers around equal infos compare
        // equal.
        return JceUtil.equals(this.theSuper, t.theSuper);
    }

    @Override // java.lang.Object
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            // Shallow copy: the clone and the original refer to the same JCNavMapDrawResourceInfo,
            // so an edit made through one is visible through the other.
            return (JCNavMapDrawSimpleResourceInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setTheSuper(JCNavMapDrawResourceInfo theSuper) {
        this.theSuper = theSuper;
    }

    public JCNavMapDrawResourceInfo getTheSuper() {
        return this.theSuper;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        JCNavMapDrawResourceInfo superInfo = this.theSuper;
        if (superInfo != null) {
            _os.write(superInfo, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // The cast relies on the stream read for tag 0 returning the prototype's type.
        this.theSuper = (JCNavMapDrawResourceInfo) _is.read(cache_theSuper, 0, false);
    }
}
