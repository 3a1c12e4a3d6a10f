/*
 * Describes a request record (id, url, body bytes, method code, header map, timeout and file
 * string) as a JCE struct on tags 0 through 6. writeTo emits the tags in ascending order and skips
 * null reference fields. readFrom decodes the same tags and needs only reqid to be present. Static
 * cache objects act as type prototypes for the reader, and the display methods produce labelled or
 * compact text of all seven fields.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class RequestBody extends JceStruct implements Cloneable {
    public static int cache_method;
    /**
     * Prototypes read by readFrom: cache_data tells the stream tag 2 is bytes, and the one-entry
     * String map tells it tag 4 maps strings to strings.
     */
    public static Map<String, String> cache_headers;
    public static byte[] cache_data = {0};
    public String file;
    public byte[] data;
    public Map<String, String> headers;
    public int method;
    public int reqid;
    public int timeout;
    public String url;

    static {
        cache_headers = new HashMap<>();
        // The reader takes its key and value types from the prototype's first entry, so this map
        // must not be empty.
        cache_headers.put("", "");
    }

    /**
     * Defaults leave url and file empty but data and headers null, so a fresh instance writes tags
     * 0, 1, 3, 5 and 6 and omits 2 and 4.
     */
    public RequestBody() {
        this.reqid = 0;
        this.url = "";
        this.data = null;
        this.method = 0;
        this.headers = null;
        this.timeout = 0;
        this.file = "";
    }

    public RequestBody(int reqid, String url, byte[] data, int method, Map<String, String> headers, int timeout, String file) {
        this.reqid = reqid;
        this.url = url;
        this.data = data;
        this.method = method;
        this.headers = headers;
        this.timeout = timeout;
        this.file = file;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        RequestBody requestBody = (RequestBody) obj;
        return JceUtil.equals(this.reqid, requestBody.reqid) && JceUtil.equals(this.url, requestBody.url) && JceUtil.equals(this.data, requestBody.data) && JceUtil.equals(this.method, requestBody.method) && JceUtil.equals(this.headers, requestBody.headers) && JceUtil.equals(this.timeout, requestBody.timeout) && JceUtil.equals(this.file, requestBody.file);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Every instance hashes to 0, printing a stack trace on each call.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Shallow copy: data and headers are shared with the original.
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
        // Primitive fields always go out, even when zero; the tag numbers here must match
        // readFrom.
        jceOutputStream.write(this.reqid, 0);
        String url = this.url;
        if (url != null) {
            jceOutputStream.write(url, 1);
        }
        byte[] data = this.data;
        if (data != null) {
            jceOutputStream.write(data, 2);
        }
        jceOutputStream.write(this.method, 3);
        Map<String, String> headers = this.headers;
        if (headers != null) {
            jceOutputStream.write(headers, 4);
        }
        jceOutputStream.write(this.timeout, 5);
        String file = this.file;
        if (file != null) {
            jceOutputStream.write(file, 6);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // reqid is the only field read as required; the int fields pass their current value as the
        // default, while strings, bytes and the map take whatever the reader returns for a missing
        // tag.
        this.reqid = jceInputStream.read(this.reqid, 0, true);
        this.url = jceInputStream.readString(1, false);
        this.data = jceInputStream.read(cache_data, 2, false);
        this.method = jceInputStream.read(this.method, 3, false);
        // Entries are decoded using the String key and value types of cache_headers.
        this.headers = (Map) jceInputStream.read(cache_headers, 4, false);
        this.timeout = jceInputStream.read(this.timeout, 5, false);
        this.file = jceInputStream.readString(6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.reqid, "reqid");
        jceDisplayer.display(this.url, "url");
        jceDisplayer.display(this.data, "data");
        jceDisplayer.display(this.method, "method");
        jceDisplayer.display(this.headers, "headers");
        jceDisplayer.display(this.timeout, "timeout");
        jceDisplayer.display(this.file, "file");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder sb, int level) {
        // Every field but file passes true; file, as the last, passes false.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.reqid, true);
        jceDisplayer.displaySimple(this.url, true);
        jceDisplayer.displaySimple(this.data, true);
        jceDisplayer.displaySimple(this.method, true);
        jceDisplayer.displaySimple(this.headers, true);
        jceDisplayer.displaySimple(this.timeout, true);
        jceDisplayer.displaySimple(this.file, false);
    }

    public int getReqid() {
        return this.reqid;
    }

    public void setReqid(int reqid) {
        this.reqid = reqid;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public byte[] getData() {
        return this.data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getMethod() {
        return this.method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getFile() {
        return this.file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    @Override // com.qq.taf.jce.JceStruct
    public String className() {
        // Short name in module.Type form, distinct from the Java class path returned by
        // fullClassName.
        return "navcore.RequestBody";
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.RequestBody";
    }
}
