/*
 * Jce-serialized request record carrying a request id, URL, body bytes, method code, header map,
 * timeout, file name and size, and a business request id under tags 0 to 8. readFrom requires tag
 * 0 (reqid) and treats the rest as optional. writeTo writes reqid and the other int fields every
 * time, and writes url, data, headers and file only when non-null. DEFAULT_DATA and
 * DEFAULT_HEADERS are the templates the input stream uses to decode the byte array and the map.
 * ResponseBody2 follows the same pattern with response fields.
 */
package app.opensdk.protocol;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class RequestBody2 extends JceStruct implements Cloneable {
    private static final String CLASS_NAME = "tx_opensdk_protocol.RequestBody";
    public int reqid;
    public String url;
    public byte[] data;
    public int method;
    public Map headers;
    public int timeout;
    public String file;
    public int fileSize;
    public int bizReqid;
    /**
     * A one-byte array that serves as the type template for decoding tag 2.
     */
    public static final byte[] DEFAULT_DATA;
    /**
     * Its single entry has a String key and a String value, which tells the reader to decode tag 4
     * as a string-to-string map.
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
        jd.display(this.url, "url");
        jd.display(this.data, "data");
        jd.display(this.method, "method");
        jd.display(this.headers, "headers");
        jd.display(this.timeout, "timeout");
        jd.display(this.file, "file");
        jd.display(this.fileSize, "file_size");
        jd.display(this.bizReqid, "biz_reqid");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.reqid, true);
        jd.displaySimple(this.url, true);
        jd.displaySimple(this.data, true);
        jd.displaySimple(this.method, true);
        jd.displaySimple(this.headers, true);
        jd.displaySimple(this.timeout, true);
        jd.displaySimple(this.file, true);
        jd.displaySimple(this.fileSize, true);
        jd.displaySimple(this.bizReqid, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        RequestBody2 other = (RequestBody2) o;
        return (JceUtil.equals(this.reqid, other.reqid)) && (JceUtil.equals(this.url, other.url))
                && (JceUtil.equals(this.data, other.data)) && (JceUtil.equals(this.method, other.method))
                && (JceUtil.equals(this.headers, other.headers)) && (JceUtil.equals(this.timeout, other.timeout))
                && (JceUtil.equals(this.file, other.file)) && (JceUtil.equals(this.fileSize, other.fileSize))
                && (JceUtil.equals(this.bizReqid, other.bizReqid));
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
        // true marks reqid as required, so input lacking tag 0 makes the read throw.
        this.reqid = jis.read(this.reqid, 0, true);
        this.url = jis.readString(1, false);
        this.data = jis.read(DEFAULT_DATA, 2, false);
        this.method = jis.read(this.method, 3, false);
        this.headers = (Map) jis.read(DEFAULT_HEADERS, 4, false);
        this.timeout = jis.read(this.timeout, 5, false);
        this.file = jis.readString(6, false);
        // fileSize is an int, so the encoded size is limited to int range.
        this.fileSize = jis.read(this.fileSize, 7, false);
        this.bizReqid = jis.read(this.bizReqid, 8, false);
    }

    @Override
    public final void writeTo(JceOutputStream jos) {
        // Int fields are written even when zero, so a round trip preserves them; only reference
        // fields can be omitted.
        jos.write(this.reqid, 0);
        if (this.url != null) {
            jos.write(this.url, 1);
        }
        if (this.data != null) {
            jos.write(this.data, 2);
        }
        jos.write(this.method, 3);
        if (this.headers != null) {
            jos.write(this.headers, 4);
        }
        jos.write(this.timeout, 5);
        if (this.file != null) {
            jos.write(this.file, 6);
        }
        jos.write(this.fileSize, 7);
        jos.write(this.bizReqid, 8);
    }

    static {
        // Setting element 0 to 0 repeats the Java default; the array serves only as a type
        // template.
        DEFAULT_DATA = new byte[1];
        DEFAULT_DATA[0] = 0;
        DEFAULT_HEADERS = new HashMap();
        // The String key and String value of this entry fix the key and value types for map
        // decoding.
        DEFAULT_HEADERS.put("", "");
    }
}
