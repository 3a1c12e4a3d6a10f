/*
 * Moves unsigned bytes between Java and native code without changing their bits. Each typed method
 * with a suffix does the work on a primitive byte, and each Object override unboxes its argument
 * and boxes the result. Reading and writing use one raw byte, matching the allocation size of 1.
 */
package uniffi.els;

import java.nio.ByteBuffer;

/**
 * Carries an unsigned byte as a raw Java byte boxed as Byte. Values 128 to 255 appear negative
 * on the Java side, for example 200 is stored as -56.
 */
public final class FfiConverterUByte implements FfiConverter {
    public static final FfiConverterUByte INSTANCE = new FfiConverterUByte();

    private FfiConverterUByte() {}

    @Override // uniffi.els.FfiConverter
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_qRK8ubM(((Byte) obj).byteValue());
    }

    public long allocationSize_qRK8ubM(byte value) {
        return 1L;
    }

    public byte lift_Wa3L5BU(byte value) {
        return value;
    }

    @Override // uniffi.els.FfiConverter
    public Object lift(Object obj) {
        // Accepts any Number and narrows it with byteValue, so an Integer 200 lifts to the byte
        // -56. The other Object overrides cast to Byte and throw ClassCastException for anything
        // else.
        return Byte.valueOf(lift_Wa3L5BU(((Number) obj).byteValue()));
    }

    public byte liftFromRustBuffer_Wa3L5BU(RustBuffer.ByValue byValue) {
        return ((Byte) FfiConverter.DefaultImpls.liftFromRustBuffer(this, byValue)).byteValue();
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return Byte.valueOf(liftFromRustBuffer_Wa3L5BU(byValue));
    }

    public Byte lower_7apg3OU(byte value) {
        return Byte.valueOf(value);
    }

    @Override // uniffi.els.FfiConverter
    public Object lower(Object obj) {
        return lower_7apg3OU(((Byte) obj).byteValue());
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_7apg3OU(byte value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, Byte.valueOf(value));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer_7apg3OU(((Byte) obj).byteValue());
    }

    public byte read_Wa3L5BU(ByteBuffer buf) {
        // Takes one byte at the buffer's position and advances the position by 1.
        return lift_Wa3L5BU(buf.get());
    }

    @Override // uniffi.els.FfiConverter
    public Object read(ByteBuffer byteBuffer) {
        return Byte.valueOf(read_Wa3L5BU(byteBuffer));
    }

    public void write_0ky7B_Q(byte value, ByteBuffer buf) {
        buf.put(value);
    }

    @Override // uniffi.els.FfiConverter
    public void write(Object obj, ByteBuffer byteBuffer) {
        // A null obj throws NullPointerException while unboxing, before the buffer is touched.
        write_0ky7B_Q(((Byte) obj).byteValue(), byteBuffer);
    }
}
