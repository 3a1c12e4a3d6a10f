/*
 * Moves unsigned 32-bit values between Java and native code without changing their bits. Each
 * typed method with a suffix works on a primitive int, and each Object override unboxes its
 * argument and boxes the result. Buffers carry the value as 4 bytes, matching the allocation size
 * reported.
 */
package uniffi.els;

import java.nio.ByteBuffer;

/**
 * Carries an unsigned 32-bit int as a raw Java int boxed as Integer. Values above 2147483647
 * appear negative, for example 4294967295 is stored as -1.
 */
public final class FfiConverterUInt implements FfiConverter {
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    private FfiConverterUInt() {}

    @Override // uniffi.els.FfiConverter
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_j8A87jM(((Integer) obj).intValue());
    }

    public long allocationSize_j8A87jM(int value) {
        return 4L;
    }

    public int lift_OGnWXxg(int value) {
        return value;
    }

    @Override // uniffi.els.FfiConverter
    public Object lift(Object obj) {
        // Narrows any Number with intValue, so a Long 4294967295 becomes -1, the same 32 bits a
        // native unsigned value carries. The other overrides cast strictly to Integer.
        return Integer.valueOf(lift_OGnWXxg(((Number) obj).intValue()));
    }

    public int liftFromRustBuffer_OGnWXxg(RustBuffer.ByValue byValue) {
        return ((Integer) FfiConverter.DefaultImpls.liftFromRustBuffer(this, byValue)).intValue();
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return Integer.valueOf(liftFromRustBuffer_OGnWXxg(byValue));
    }

    public Integer lower_WZ4Q5Ns(int value) {
        return Integer.valueOf(value);
    }

    @Override // uniffi.els.FfiConverter
    public Object lower(Object obj) {
        return lower_WZ4Q5Ns(((Integer) obj).intValue());
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_WZ4Q5Ns(int value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, Integer.valueOf(value));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer_WZ4Q5Ns(((Integer) obj).intValue());
    }

    public int read_OGnWXxg(ByteBuffer buf) {
        // getInt reads 4 bytes in the buffer's byte order, big-endian unless the buffer was set
        // otherwise, and advances the position by 4.
        return lift_OGnWXxg(buf.getInt());
    }

    @Override // uniffi.els.FfiConverter
    public Object read(ByteBuffer byteBuffer) {
        return Integer.valueOf(read_OGnWXxg(byteBuffer));
    }

    public void write_qim9Vi0(int value, ByteBuffer buf) {
        buf.putInt(value);
    }

    @Override // uniffi.els.FfiConverter
    public void write(Object obj, ByteBuffer byteBuffer) {
        // A null obj throws NullPointerException while unboxing, before anything is written.
        write_qim9Vi0(((Integer) obj).intValue(), byteBuffer);
    }
}
