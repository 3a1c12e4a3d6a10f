/*
 * Base for converters of callback objects, which cross the boundary as 64-bit handles instead of
 * as serialized data.
 */
package uniffi.els;

import java.nio.ByteBuffer;

/**
 * Passes a callback object to native code as a handle into handleMap; the native side calls back
 * through the registered vtable with that handle.
 */
public abstract class FfiConverterCallbackInterface<T> implements FfiConverter<T, Long> {
    /**
     * Shared by every lower and lift on this converter instance; a handle resolves only while its
     * object is held in this map.
     */
    private final UniffiHandleMap<T> handleMap = new UniffiHandleMap<>();

    public final UniffiHandleMap<T> getHandleMap$els_release() {
        return this.handleMap;
    }

    @Override
    public T lift(Long value) {
        // Looks the object up by the handle that native code passed back.
        return this.handleMap.get(value.longValue());
    }

    @Override
    public Long lower(T value) {
        // Registers the object in handleMap and passes its handle in place of the object.
        return Long.valueOf(this.handleMap.insert(value));
    }

    @Override
    public T read(ByteBuffer buf) {
        return lift(Long.valueOf(buf.getLong()));
    }

    @Override
    public void write(T value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }

    @Override
    public long allocationSize_I7RO_PI(T value) {
        return 8L;
    }

    @Override
    public T liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(T value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
