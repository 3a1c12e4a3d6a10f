// Stands in for the JCE (Tars) runtime: the tag-based binary writer. Each field is a head (tag and
// wire type in one byte, or two when the tag is 15 or more) followed by its value; integers take
// the fewest bytes their value needs and zero takes none.
package com.qq.taf.jce;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public class JceOutputStream {
    static final byte BYTE = 0;
    static final byte SHORT = 1;
    static final byte INT = 2;
    static final byte LONG = 3;
    static final byte FLOAT = 4;
    static final byte DOUBLE = 5;
    static final byte STRING1 = 6;
    static final byte STRING4 = 7;
    static final byte MAP = 8;
    static final byte LIST = 9;
    static final byte STRUCT_BEGIN = 10;
    static final byte STRUCT_END = 11;
    static final byte ZERO_TAG = 12;
    static final byte SIMPLE_LIST = 13;

    private ByteBuffer bs = ByteBuffer.allocate(128);
    private Charset charset = Charset.forName("UTF-8");

    public void setServerEncoding(String encoding) {
        this.charset = Charset.forName(encoding);
    }

    public byte[] toByteArray() {
        byte[] bytes = new byte[bs.position()];
        System.arraycopy(bs.array(), 0, bytes, 0, bytes.length);
        return bytes;
    }

    private void reserve(int len) {
        if (bs.remaining() < len) {
            ByteBuffer grown = ByteBuffer.allocate((bs.capacity() + len) * 2);
            grown.put(bs.array(), 0, bs.position());
            bs = grown;
        }
    }

    private void writeHead(byte type, int tag) {
        reserve(2);
        if (tag < 15) {
            bs.put((byte) ((tag << 4) | type));
        } else {
            bs.put((byte) (0xF0 | type));
            bs.put((byte) tag);
        }
    }

    public void write(boolean b, int tag) {
        write(b ? 1 : 0, tag);
    }

    /** byte, short, int and long fields all come here: the value decides the width on the wire. */
    public void write(long n, int tag) {
        if (n == 0) {
            writeHead(ZERO_TAG, tag);
        } else if (n >= Byte.MIN_VALUE && n <= Byte.MAX_VALUE) {
            writeHead(BYTE, tag);
            bs.put((byte) n);
        } else if (n >= Short.MIN_VALUE && n <= Short.MAX_VALUE) {
            writeHead(SHORT, tag);
            reserve(2);
            bs.putShort((short) n);
        } else if (n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE) {
            writeHead(INT, tag);
            reserve(4);
            bs.putInt((int) n);
        } else {
            writeHead(LONG, tag);
            reserve(8);
            bs.putLong(n);
        }
    }

    public void write(float n, int tag) {
        writeHead(FLOAT, tag);
        reserve(4);
        bs.putFloat(n);
    }

    public void write(double n, int tag) {
        writeHead(DOUBLE, tag);
        reserve(8);
        bs.putDouble(n);
    }

    public void write(String s, int tag) {
        byte[] bytes = s.getBytes(charset);
        if (bytes.length > 255) {
            writeHead(STRING4, tag);
            reserve(4);
            bs.putInt(bytes.length);
        } else {
            writeHead(STRING1, tag);
            bs.put((byte) bytes.length);
        }
        reserve(bytes.length);
        bs.put(bytes);
    }

    public void write(byte[] bytes, int tag) {
        writeHead(SIMPLE_LIST, tag);
        writeHead(BYTE, 0);
        write(bytes.length, 0);
        reserve(bytes.length);
        bs.put(bytes);
    }

    public void write(Map<?, ?> m, int tag) {
        writeHead(MAP, tag);
        // A null map reaching this method fails at m.size(); the JCE runtime writes a size of 0
        // for a null map, and does the same for a null collection.
        write(m.size(), 0);
        for (Map.Entry<?, ?> entry : m.entrySet()) {
            write(entry.getKey(), 0);
            write(entry.getValue(), 1);
        }
    }

    public void write(Collection<?> c, int tag) {
        writeHead(LIST, tag);
        write(c.size(), 0);
        for (Object o : c) {
            write(o, 0);
        }
    }

    public void write(JceStruct o, int tag) {
        writeHead(STRUCT_BEGIN, tag);
        o.writeTo(this);
        writeHead(STRUCT_END, 0);
    }

    public void write(Object o, int tag) {
        if (o instanceof Boolean) {
            write(((Boolean) o).booleanValue(), tag);
        } else if (o instanceof Float) {
            write(((Float) o).floatValue(), tag);
        } else if (o instanceof Double) {
            write(((Double) o).doubleValue(), tag);
        } else if (o instanceof Number) {
            write(((Number) o).longValue(), tag);
        } else if (o instanceof Character) {
            write((long) (Character) o, tag);
        } else if (o instanceof String) {
            write((String) o, tag);
        } else if (o instanceof byte[]) {
            write((byte[]) o, tag);
        } else if (o instanceof Map) {
            write((Map<?, ?>) o, tag);
        } else if (o instanceof Collection) {
            write((Collection<?>) o, tag);
        } else if (o instanceof JceStruct) {
            write((JceStruct) o, tag);
        } else {
            // The JCE runtime throws JceEncodeException for an unsupported type rather than
            // IllegalArgumentException, so a catch written for JceEncodeException will not catch
            // this one.
            throw new IllegalArgumentException("write object error: unsupport type " + (o == null ? null : o.getClass()));
        }
    }
}
