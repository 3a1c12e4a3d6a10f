package uniffi.els;

import b8.GenIdResult;

import java.nio.ByteBuffer;

/**
 * Carries an unsigned 32-bit int as a raw Java int wrapped in GenIdResult. Values above 2147483647
 * appear negative, for example 4294967295 is stored as -1.
 */
public final class FfiConverterUInt implements FfiConverter {
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    private FfiConverterUInt() {}

    @Override // uniffi.els.FfiConverter
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_j8A87jM(((GenIdResult) obj).data);
    }

    public long allocationSize_j8A87jM(int value) {
        return 4L;
    }

    public int lift_OGnWXxg(int value) {
        return value;
    }

    @Override // uniffi.els.FfiConverter
    public Object lift(Object obj) {
        // intValue keeps only the low 32 bits, so a larger long wraps around instead of failing.
        return new GenIdResult(lift_OGnWXxg(((Number) obj).intValue()));
    }

    public int liftFromRustBuffer_OGnWXxg(RustBuffer.ByValue byValue) {
        return ((GenIdResult) FfiConverter.DefaultImpls.liftFromRustBuffer(this, byValue)).data;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return new GenIdResult(liftFromRustBuffer_OGnWXxg(byValue));
    }

    public Integer lower_WZ4Q5Ns(int value) {
        return Integer.valueOf(value);
    }

    @Override // uniffi.els.FfiConverter
    public Object lower(Object obj) {
        return lower_WZ4Q5Ns(((GenIdResult) obj).data);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_WZ4Q5Ns(int value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new GenIdResult(value));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer_WZ4Q5Ns(((GenIdResult) obj).data);
    }

    /**
     * Reads exactly 4 bytes. This matches allocationSize_j8A87jM and putInt in write.
     */
    public int read_OGnWXxg(ByteBuffer buf) {
        return lift_OGnWXxg(buf.getInt());
    }

    @Override // uniffi.els.FfiConverter
    public Object read(ByteBuffer byteBuffer) {
        return new GenIdResult(read_OGnWXxg(byteBuffer));
    }

    public void write_qim9Vi0(int value, ByteBuffer buf) {
        buf.putInt(value);
    }

    @Override // uniffi.els.FfiConverter
    public void write(Object obj, ByteBuffer byteBuffer) {
        write_qim9Vi0(((GenIdResult) obj).data, byteBuffer);
    }
}
