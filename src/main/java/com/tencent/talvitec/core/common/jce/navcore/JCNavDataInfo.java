/*
 * Wraps a single JCRouteReqParam as tag 0 of a Jce tagged struct. writeTo emits the field only
 * when it is non-null, and readFrom decodes tag 0 as optional, using the shared static
 * cache_req_param_ as the type sample. display, displaySimple and equals all act on that one
 * field, so two instances are equal exactly when JceUtil.equals treats their request parameters as
 * equal.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavDataInfo extends JceStruct implements Cloneable {

    /**
     * Null by default, and in that state writeTo writes nothing at all for this struct.
     */
    public JCRouteReqParam req_param_ = null;

    public JCNavDataInfo() {
    }

    public JCNavDataInfo(JCRouteReqParam req_param_) {
        this.req_param_ = req_param_;
    }

    @Override
    public String className() {
        return "navcore.JCNavDataInfo";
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
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.req_param_, "req_param_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.req_param_, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        JCNavDataInfo other = (JCNavDataInfo) o;
        return (JceUtil.equals(this.req_param_, other.req_param_));
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNavDataInfo";
    }

    /**
     * @return req_param_ .
     */
    public JCRouteReqParam getReq_param_() {
        return req_param_;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Assigns whatever the stream returns for tag 0, cast to JCRouteReqParam. The prior value
        // of req_param_ is not passed in as a fallback, so it is replaced either way.
        this.req_param_ = (JCRouteReqParam) _is.read(cache_req_param_, 0, false);
    }

    /**
     * @param setReq_param_ .
     */
    public void setReq_param_(JCRouteReqParam setReq_param_) {
        this.req_param_ = setReq_param_;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The null check is what makes tag 0 optional on the wire, matching the false "required"
        // flag in readFrom.
        if (null != this.req_param_) {
            _os.write(this.req_param_, 0);
        }
    }

    /**
     * A single instance shared by every JCNavDataInfo, created at class initialization and used
     * only as the sample argument in readFrom.
     */
    public static JCRouteReqParam cache_req_param_ = new JCRouteReqParam();
}
