/*
 * Converts UniElsConnection objects to and from the raw native pointer behind them across the JNA
 * boundary. lift wraps a pointer and lower takes one out. read and write carry the address as an
 * 8-byte long inside a byte buffer.
 */
package uniffi.els;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUniElsConnection implements FfiConverter<UniElsConnection, Pointer> {
    public static final FfiConverterTypeUniElsConnection INSTANCE = new FfiConverterTypeUniElsConnection();

    private FfiConverterTypeUniElsConnection() {}

    @Override
    public UniElsConnection lift(Pointer value) {
        return new UniElsConnection(value);
    }

    @Override
    public UniElsConnection liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public Pointer lower(UniElsConnection value) {
        return value.uniffiClonePointer();
    }

    @Override // uniffi.els.FfiConverter
    public UniElsConnection read(ByteBuffer ptr) {
        // Reads a 64-bit address at the buffer's position, advancing it by 8, and wraps it through
        // lift into a new UniElsConnection each time.
        return lift(new Pointer(ptr.getLong()));
    }

    @Override // uniffi.els.FfiConverter
    public void write(UniElsConnection value, ByteBuffer buf) {
        // Writes the address of the lowered pointer with putLong, so allocationSize_I7RO_PI must
        // stay at 8 to match the bytes written here.
        buf.putLong(Pointer.nativeValue(lower(value)));
    }

    @Override // uniffi.els.FfiConverter
    public long allocationSize_I7RO_PI(UniElsConnection value) {
        return 8L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UniElsConnection value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
