/*
 * Maps UniElsException variants to and from a 4-byte integer tag in a byte buffer, from 1 for
 * SessionAlreadyClosed through 7 for InvalidDeviceIdException. read takes the tag and then a
 * string message through FfiConverterString, and builds the matching subclass from them. write
 * emits only the tag, and allocationSize_I7RO_PI reports 4 to match. The lift, lower and
 * RustBuffer methods all delegate to FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.els;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUniElsError implements FfiConverterRustBuffer<UniElsException> {
    public static final FfiConverterTypeUniElsError INSTANCE = new FfiConverterTypeUniElsError();

    private FfiConverterTypeUniElsError() {
    }

    @Override
    public UniElsException liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public UniElsException read(ByteBuffer buf) {
        // The tag is read first and the string read that follows takes the bytes after it, so a
        // tag of 3 yields a ReadTimeOutException holding that message.
        int i = buf.getInt();
        if (i == 1) {
            return new UniElsException.SessionAlreadyClosed(FfiConverterString.INSTANCE.read(buf));
        }
        if (i == 2) {
            return new UniElsException.SessionCreationFailed(FfiConverterString.INSTANCE.read(buf));
        }
        if (i == 3) {
            return new UniElsException.ReadTimeOutException(FfiConverterString.INSTANCE.read(buf));
        }
        if (i == 4) {
            return new UniElsException.WriteTimeOutException(FfiConverterString.INSTANCE.read(buf));
        }
        if (i == 5) {
            return new UniElsException.InternalException(FfiConverterString.INSTANCE.read(buf));
        }
        if (i == 6) {
            return new UniElsException.BlackListDeviceIdException(FfiConverterString.INSTANCE.read(buf));
        }
        if (i == 7) {
            return new UniElsException.InvalidDeviceIdException(FfiConverterString.INSTANCE.read(buf));
        }
        // Any tag outside 1 to 7 is an error.
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    @Override
    public void write(UniElsException value, ByteBuffer buf) {
        // These tags must mirror the ones in read; changing one side alone makes an encoded error
        // decode as a different variant.
        if (value instanceof UniElsException.SessionAlreadyClosed) {
            buf.putInt(1);
            return;
        }
        if (value instanceof UniElsException.SessionCreationFailed) {
            buf.putInt(2);
            return;
        }
        if (value instanceof UniElsException.ReadTimeOutException) {
            buf.putInt(3);
            return;
        }
        if (value instanceof UniElsException.WriteTimeOutException) {
            buf.putInt(4);
            return;
        }
        if (value instanceof UniElsException.InternalException) {
            buf.putInt(5);
        } else if (value instanceof UniElsException.BlackListDeviceIdException) {
            buf.putInt(6);
        } else {
            // A value that is none of the seven subclasses, null included since instanceof is
            // false for null, ends in NoWhenBranchMatchedException.
            if (!(value instanceof UniElsException.InvalidDeviceIdException)) {
                throw new NoWhenBranchMatchedException();
            }
            buf.putInt(7);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(UniElsException value) {
        // Counts only the 4 tag bytes that write puts into the buffer, not any message text.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UniElsException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public UniElsException lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lower(UniElsException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
