/*
 * Lift reads only the bytes in use and frees the buffer even if decoding throws. Lower copies the
 * encoded bytes into a buffer sized to match them. The serialized form reserves space by a
 * generous estimate, because the exact UTF-8 length is known only after encoding.
 */
package uniffi.els;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Strings cross the boundary as UTF-8 bytes: alone in a RustBuffer when lifted or lowered, and
 * prefixed with a 4-byte length inside a serialized buffer.
 */
public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    private FfiConverterString() {
    }

    /**
     * Takes ownership of the buffer and frees it.
     */
    @Override
    public String lift(RustBuffer.ByValue value) {
        try {
            // Only the len bytes in use are copied, not the whole capacity.
            byte[] bytes = new byte[(int) value.len];
            value.asByteBuffer().get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } finally {
            RustBuffer.Companion.free$els_release(value);
        }
    }

    @Override
    public RustBuffer.ByValue lower(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc$els_release(bytes.length);
        rbuf.asByteBuffer().put(bytes);
        return rbuf;
    }

    @Override
    public String read(ByteBuffer buf) {
        // The prefix counts UTF-8 bytes, not characters.
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void write(String value, ByteBuffer buf) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        buf.putInt(bytes.length);
        buf.put(bytes);
    }

    /**
     * An upper bound: 4 bytes of length and at most 3 UTF-8 bytes per UTF-16 unit.
     */
    @Override
    public long allocationSize_I7RO_PI(String value) {
        // For "héllo", 5 units reserve 4 + 15 = 19 bytes, while the encoding needs only 4 + 6 =
        // 10; the buffer helper records just the 10 written.
        return 4L + value.length() * 3L;
    }

    @Override
    public String liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(String value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
