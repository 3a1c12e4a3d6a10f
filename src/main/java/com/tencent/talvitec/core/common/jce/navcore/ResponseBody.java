/*
 * Describes a reply record (request id, status, reason code, message text and payload bytes) as a
 * JCE struct on tags 0 through 4. writeTo and readFrom share the tag layout, with reqid the only
 * required field on read. The display methods render the five fields as labelled or compact text.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ResponseBody extends JceStruct implements Cloneable {
    /**
     * One-byte prototype that tells readFrom that tag 4 decodes as a byte array.
     */
    public static byte[] cache_data = {0};
    public static int cache_reason;
    public byte[] data;
    public String message;
    public int reason;
    public int reqid;
    public int status;

    /**
     * A default reply has an empty message and null data, so writing it produces tags 0 to 3 only.
     */
    public ResponseBody() {
        this.reqid = 0;
        this.status = 0;
        this.reason = 0;
        this.message = "";
        this.data = null;
    }

    public ResponseBody(int reqid, int status, int reason, String message, byte[] data) {
        this.reqid = reqid;
        this.status = status;
        this.reason = reason;
        this.message = message;
        this.data = data;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        ResponseBody responseBody = (ResponseBody) obj;
        return JceUtil.equals(this.reqid, responseBody.reqid) && JceUtil.equals(this.status, responseBody.status) && JceUtil.equals(this.reason, responseBody.reason) && JceUtil.equals(this.message, responseBody.message) && JceUtil.equals(this.data, responseBody.data);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Returns 0 for every instance after printing a stack trace.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Shallow copy; the data array is shared with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The three ints are always written, so a zero status or reason still appears on the
        // stream; message and data are dropped when null.
        jceOutputStream.write(this.reqid, 0);
        jceOutputStream.write(this.status, 1);
        jceOutputStream.write(this.reason, 2);
        String message = this.message;
        if (message != null) {
            jceOutputStream.write(message, 3);
        }
        byte[] data = this.data;
        if (data != null) {
            jceOutputStream.write(data, 4);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is required; for tags 1 and 2 the current status and reason are passed as
        // defaults.
        this.reqid = jceInputStream.read(this.reqid, 0, true);
        this.status = jceInputStream.read(this.status, 1, false);
        this.reason = jceInputStream.read(this.reason, 2, false);
        // readString takes no default, so unlike the int fields the previous message is not passed
        // in to be kept when tag 3 is missing.
        this.message = jceInputStream.readString(3, false);
        this.data = jceInputStream.read(cache_data, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.reqid, "reqid");
        jceDisplayer.display(this.status, "status");
        jceDisplayer.display(this.reason, "reason");
        jceDisplayer.display(this.message, "message");
        jceDisplayer.display(this.data, "data");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder sb, int level) {
        // Only data, the last field, passes false to displaySimple.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.reqid, true);
        jceDisplayer.displaySimple(this.status, true);
        jceDisplayer.displaySimple(this.reason, true);
        jceDisplayer.displaySimple(this.message, true);
        jceDisplayer.displaySimple(this.data, false);
    }

    public int getReqid() {
        return this.reqid;
    }

    public void setReqid(int reqid) {
        this.reqid = reqid;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReason() {
        return this.reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public byte[] getData() {
        return this.data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override // com.qq.taf.jce.JceStruct
    public String className() {
        // Module-qualified short name, unlike the full Java class path in fullClassName.
        return "navcore.ResponseBody";
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.ResponseBody";
    }
}
