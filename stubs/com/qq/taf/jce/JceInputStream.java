// Stands in for the JCE (Tars) runtime: the tag-based binary reader matching JceOutputStream. A field
// is found by its tag, fields with other tags are skipped, an absent optional field gives back the
// caller's value (null for strings, bytes, lists, maps and structs) and an absent required field fails.
package com.qq.taf.jce;

import static com.qq.taf.jce.JceOutputStream.*;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JceInputStream {
    private ByteBuffer bs = ByteBuffer.allocate(0);
    private Charset charset = Charset.forName("UTF-8");

    public static class HeadData {
        public byte type;
        public int tag;
    }

    public void wrap(byte[] bytes) {
        this.bs = ByteBuffer.wrap(bytes);
    }

    public void setServerEncoding(String encoding) {
        this.charset = Charset.forName(encoding);
    }

    /** Reads the next head and returns how many bytes it took. */
    public int readHead(HeadData hd) {
        try {
            byte b = bs.get();
            hd.type = (byte) (b & 0x0F);
            hd.tag = (b & 0xF0) >> 4;
            if (hd.tag == 15) {
                hd.tag = bs.get() & 0xFF;
                return 2;
            }
            return 1;
        } catch (BufferUnderflowException e) {
            throw new JceDecodeException("read head past the end of the data");
        }
    }

    /** Moves to the field with this tag inside the current struct; false when it is not there. */
    private boolean skipToTag(int tag) {
        HeadData hd = new HeadData();
        // A truncated or malformed field met while skipping throws here; the JCE runtime's
        // skipToTag swallows those errors and reports the tag as absent, so a required field then
        // fails with "require field not exist".
        while (bs.hasRemaining()) {
            int position = bs.position();
            readHead(hd);
            if (hd.type == STRUCT_END || hd.tag >= tag) {
                bs.position(position);
                return hd.type != STRUCT_END && hd.tag == tag;
            }
            skipField(hd.type);
        }
        return false;
    }

    private void skipToStructEnd() {
        HeadData hd = new HeadData();
        do {
            readHead(hd);
            skipField(hd.type);
        } while (hd.type != STRUCT_END);
    }

    private void skipField(byte type) {
        HeadData hd = new HeadData();
        switch (type) {
            case BYTE: skip(1); break;
            case SHORT: skip(2); break;
            case INT: case FLOAT: skip(4); break;
            case LONG: case DOUBLE: skip(8); break;
            case STRING1: skip(bs.get() & 0xFF); break;
            case STRING4: skip(bs.getInt()); break;
            case MAP: case LIST: {
                int fields = read(0, 0, true) * (type == MAP ? 2 : 1);
                for (int i = 0; i < fields; i++) {
                    readHead(hd);
                    skipField(hd.type);
                }
                break;
            }
            case SIMPLE_LIST:
                // The element head is read but its type is not checked; the JCE runtime throws
                // when a simple list's element type is not BYTE.
                readHead(hd);
                skip(read(0, 0, true));
                break;
            case STRUCT_BEGIN: skipToStructEnd(); break;
            case STRUCT_END: case ZERO_TAG: break;
            default: throw new JceDecodeException("skipField with invalid type, type value: " + type);
        }
    }

    private void skip(int len) {
        if (len < 0 || len > bs.remaining()) {
            throw new JceDecodeException("field length " + len + " past the end of the data");
        }
        bs.position(bs.position() + len);
    }

    /** The head of the field with this tag, or null when it is absent and not required. */
    private HeadData find(int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            HeadData hd = new HeadData();
            readHead(hd);
            return hd;
        }
        if (isRequire) {
            throw new JceDecodeException("require field not exist, tag: " + tag);
        }
        return null;
    }

    private static JceDecodeException typeMismatch(HeadData hd) {
        return new JceDecodeException("type mismatch, tag: " + hd.tag + ", type: " + hd.type);
    }

    /** An integer field no wider on the wire than the widest type the caller reads. */
    private long readInteger(long n, int tag, boolean isRequire, byte widest) {
        HeadData hd = find(tag, isRequire);
        if (hd == null) {
            return n;
        }
        if (hd.type == ZERO_TAG) {
            return 0;
        }
        if (hd.type > widest) {
            throw typeMismatch(hd);
        }
        switch (hd.type) {
            case BYTE: return bs.get();
            case SHORT: return bs.getShort();
            case INT: return bs.getInt();
            default: return bs.getLong();
        }
    }

    public boolean read(boolean b, int tag, boolean isRequire) {
        return readInteger(b ? 1 : 0, tag, isRequire, BYTE) != 0;
    }

    public byte read(byte n, int tag, boolean isRequire) {
        return (byte) readInteger(n, tag, isRequire, BYTE);
    }

    public short read(short n, int tag, boolean isRequire) {
        return (short) readInteger(n, tag, isRequire, SHORT);
    }

    public int read(int n, int tag, boolean isRequire) {
        return (int) readInteger(n, tag, isRequire, INT);
    }

    public long read(long n, int tag, boolean isRequire) {
        return readInteger(n, tag, isRequire, LONG);
    }

    public float read(float n, int tag, boolean isRequire) {
        HeadData hd = find(tag, isRequire);
        if (hd == null) {
            return n;
        }
        if (hd.type == ZERO_TAG) {
            return 0;
        }
        if (hd.type != FLOAT) {
            throw typeMismatch(hd);
        }
        return bs.getFloat();
    }

    public double read(double n, int tag, boolean isRequire) {
        HeadData hd = find(tag, isRequire);
        if (hd == null) {
            return n;
        }
        switch (hd.type) {
            case ZERO_TAG: return 0;
            case FLOAT: return bs.getFloat();
            case DOUBLE: return bs.getDouble();
            default: throw typeMismatch(hd);
        }
    }

    public String readString(int tag, boolean isRequire) {
        HeadData hd = find(tag, isRequire);
        if (hd == null) {
            return null;
        }
        int len;
        if (hd.type == STRING1) {
            len = bs.get() & 0xFF;
        } else if (hd.type == STRING4) {
            len = bs.getInt();
        } else {
            throw typeMismatch(hd);
        }
        int start = bs.position();
        skip(len);
        return new String(bs.array(), bs.arrayOffset() + start, len, charset);
    }

    public byte[] read(byte[] b, int tag, boolean isRequire) {
        HeadData hd = find(tag, isRequire);
        if (hd == null) {
            return null;
        }
        // Only the SIMPLE_LIST form is taken; the JCE runtime also decodes a LIST of single bytes
        // into byte[], which fails here with a type mismatch.
        if (hd.type != SIMPLE_LIST) {
            throw typeMismatch(hd);
        }
        HeadData element = new HeadData();
        readHead(element);
        if (element.type != BYTE) {
            throw typeMismatch(element);
        }
        byte[] bytes = new byte[read(0, 0, true)];
        if (bytes.length > bs.remaining()) {
            throw new JceDecodeException("byte list of " + bytes.length + " past the end of the data");
        }
        bs.get(bytes);
        return bytes;
    }

    /** A nested struct decoded into a fresh instance of the prototype's class. */
    public JceStruct read(JceStruct o, int tag, boolean isRequire) {
        HeadData hd = find(tag, isRequire);
        if (hd == null) {
            return null;
        }
        if (hd.type != STRUCT_BEGIN) {
            throw typeMismatch(hd);
        }
        JceStruct struct = o.newInit();
        struct.readFrom(this);
        skipToStructEnd();
        return struct;
    }

    /**
     * Any field typed by a prototype: a boxed primitive, a String, byte[], a struct, or a list or
     * map whose first element (entry) gives the element (key and value) types.
     */
    @SuppressWarnings("unchecked")
    public <T> T read(T o, int tag, boolean isRequire) {
        Object value;
        if (o instanceof Boolean) {
            value = read(((Boolean) o).booleanValue(), tag, isRequire);
        } else if (o instanceof Byte) {
            value = read(((Byte) o).byteValue(), tag, isRequire);
        } else if (o instanceof Short) {
            value = read(((Short) o).shortValue(), tag, isRequire);
        } else if (o instanceof Integer) {
            value = read(((Integer) o).intValue(), tag, isRequire);
        } else if (o instanceof Long) {
            value = read(((Long) o).longValue(), tag, isRequire);
        } else if (o instanceof Float) {
            value = read(((Float) o).floatValue(), tag, isRequire);
        } else if (o instanceof Double) {
            value = read(((Double) o).doubleValue(), tag, isRequire);
        } else if (o instanceof String) {
            String s = readString(tag, isRequire);
            value = s == null ? o : s;
        } else if (o instanceof byte[]) {
            value = read((byte[]) o, tag, isRequire);
        } else if (o instanceof JceStruct) {
            value = read((JceStruct) o, tag, isRequire);
        } else if (o instanceof Map) {
            value = readMap((Map<?, ?>) o, tag, isRequire);
        } else if (o instanceof List) {
            value = readList((List<?>) o, tag, isRequire);
        } else {
            throw new JceDecodeException("read object error: unsupport type " + (o == null ? null : o.getClass()));
        }
        return (T) value;
    }

    private HashMap<Object, Object> readMap(Map<?, ?> m, int tag, boolean isRequire) {
        HeadData hd = find(tag, isRequire);
        if (hd == null) {
            return null;
        }
        if (hd.type != MAP) {
            throw typeMismatch(hd);
        }
        int size = read(0, 0, true);
        HashMap<Object, Object> map = new HashMap<>();
        if (size > 0 && m.isEmpty()) {
            throw new JceDecodeException("unable to get type of key and value");
        }
        Map.Entry<?, ?> prototype = size > 0 ? m.entrySet().iterator().next() : null;
        for (int i = 0; i < size; i++) {
            Object key = read(prototype.getKey(), 0, true);
            map.put(key, read(prototype.getValue(), 1, true));
        }
        return map;
    }

    private ArrayList<Object> readList(List<?> l, int tag, boolean isRequire) {
        HeadData hd = find(tag, isRequire);
        if (hd == null) {
            return null;
        }
        if (hd.type != LIST) {
            throw typeMismatch(hd);
        }
        int size = read(0, 0, true);
        ArrayList<Object> list = new ArrayList<>();
        if (size > 0 && l.isEmpty()) {
            throw new JceDecodeException("unable to get type of list element");
        }
        for (int i = 0; i < size; i++) {
            list.add(read(l.get(0), 0, true));
        }
        return list;
    }
}
