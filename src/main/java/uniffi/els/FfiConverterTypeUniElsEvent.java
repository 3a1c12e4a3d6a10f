/*
 * Encodes UniElsEvent as a 4-byte, 1-based ordinal in a byte buffer; the RustBuffer, lift and
 * lower methods delegate to FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.els;

import java.nio.ByteBuffer;

import u0.BindingFailures;

public final class FfiConverterTypeUniElsEvent implements FfiConverterRustBuffer<UniElsEvent> {
    public static final FfiConverterTypeUniElsEvent INSTANCE = new FfiConverterTypeUniElsEvent();

    private FfiConverterTypeUniElsEvent() {
    }

    @Override
    public UniElsEvent liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override // uniffi.els.FfiConverter
    public UniElsEvent read(ByteBuffer buf) {
        try {
            // Tag 1 selects values()[0]. A tag of 0, a negative tag, or one above the constant
            // count lands in the catch and is handed to BindingFailures.throwRuntime with its
            // cause.
            return UniElsEvent.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            BindingFailures.throwRuntime("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override // uniffi.els.FfiConverter
    public void write(UniElsEvent value, ByteBuffer buf) {
        // Adds 1 to the ordinal to keep tags 1-based, so reordering UniElsEvent constants changes
        // every encoded value.
        buf.putInt(value.ordinal() + 1);
    }

    @Override // uniffi.els.FfiConverter
    public long allocationSize_I7RO_PI(UniElsEvent value) {
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UniElsEvent value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public UniElsEvent lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lower(UniElsEvent value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
