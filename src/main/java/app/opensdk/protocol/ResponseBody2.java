/*
 * Jce-serialized response record matching RequestBody2. It holds a request id, status, reason
 * code, message, body bytes, headers, the start, size and totalSize ints, and a business request
 * id under tags 0 to 9. readFrom requires only tag 0. writeTo writes the seven int fields every
 * time and writes message, data and headers only when non-null. DEFAULT_DATA and DEFAULT_HEADERS
 * are the decoding templates for the byte array and the map, built the same way as in
 * RequestBody2.
 */
package app.opensdk.protocol;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class ResponseBody2 extends JceStruct implements Cloneable {
    private static final String CLASS_NAME = "tx_opensdk_protocol.ResponseBody";
    public int reqid;
    public int status;
    public int reason;
    public String message;
    public byte[] data;
    public Map headers;
    public int start;
    public int size;
    /**
     * start, size and totalSize are plain int tags 6, 7 and 8, and nothing here checks that start
     * plus size stays within totalSize.
     */
    public int totalSize;
    public int bizReqid;
    /**
     * Type template for decoding tag 4 as a byte array.
     */
    public static final byte[] DEFAULT_DATA;
    /**
     * Type template with a String-to-String entry for decoding tag 5 as a map.
     */
    public static final HashMap DEFAULT_HEADERS;

    @Override
    public final String className() {
        return CLASS_NAME;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public final void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.reqid, "reqid");
        jd.display(this.status, "status");
        jd.display(this.reason, "reason");
        jd.display(this.message, "message");
        jd.display(this.data, "data");
        jd.display(this.headers, "headers");
        jd.display(this.start, "start");
        jd.display(this.size, "size");
        jd.display(this.totalSize, "total_size");
        jd.display(this.bizReqid, "biz_reqid");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.reqid, true);
        jd.displaySimple(this.status, true);
        jd.displaySimple(this.reason, true);
        jd.displaySimple(this.message, true);
        jd.displaySimple(this.data, true);
        jd.displaySimple(this.headers, true);
        jd.displaySimple(this.start, true);
        jd.displaySimple(this.size, true);
        jd.displaySimple(this.totalSize, true);
        jd.displaySimple(this.bizReqid, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        ResponseBody2 other = (ResponseBody2) o;
        return (JceUtil.equals(this.reqid, other.reqid)) && (JceUtil.equals(this.status, other.status))
                && (JceUtil.equals(this.reason, other.reason)) && (JceUtil.equals(this.message, other.message))
                && (JceUtil.equals(this.data, other.data)) && (JceUtil.equals(this.headers, other.headers))
                && (JceUtil.equals(this.start, other.start)) && (JceUtil.equals(this.size, other.size))
                && (JceUtil.equals(this.totalSize, other.totalSize)) && (JceUtil.equals(this.bizReqid, other.bizReqid));
    }

    @Override
    public final int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public final void readFrom(JceInputStream jis) {
        // Only reqid is required: a stream without tag 0 makes the read throw, while missing int
        // tags keep the current field values.
        this.reqid = jis.read(this.reqid, 0, true);
        this.status = jis.read(this.status, 1, false);
        this.reason = jis.read(this.reason, 2, false);
        this.message = jis.readString(3, false);
        this.data = jis.read(DEFAULT_DATA, 4, false);
        // Headers use tag 5 here rather than tag 4 as in RequestBody2, because status and reason
        // shift the later fields.
        this.headers = (Map) jis.read(DEFAULT_HEADERS, 5, false);
        this.start = jis.read(this.start, 6, false);
        this.size = jis.read(this.size, 7, false);
        this.totalSize = jis.read(this.totalSize, 8, false);
        this.bizReqid = jis.read(this.bizReqid, 9, false);
    }

    @Override
    public final void writeTo(JceOutputStream jos) {
        // Tags are written in ascending order from 0 to 9, the same order in which readFrom reads
        // them.
        jos.write(this.reqid, 0);
        jos.write(this.status, 1);
        jos.write(this.reason, 2);
        if (this.message != null) {
            jos.write(this.message, 3);
        }
        if (this.data != null) {
            jos.write(this.data, 4);
        }
        if (this.headers != null) {
            jos.write(this.headers, 5);
        }
        jos.write(this.start, 6);
        jos.write(this.size, 7);
        jos.write(this.totalSize, 8);
        jos.write(this.bizReqid, 9);
    }

    static {
        // Same template setup as RequestBody2: one zero byte and one String pair.
        DEFAULT_DATA = new byte[1];
        DEFAULT_DATA[0] = 0;
        DEFAULT_HEADERS = new HashMap();
        DEFAULT_HEADERS.put("", "");
    }
}
