/*
 * Singleton converter for UniLogCallback, with all behaviour inherited from
 * FfiConverterCallbackInterface.
 */
package uniffi.els;

public final class FfiConverterTypeUniLogCallback extends FfiConverterCallbackInterface<UniLogCallback> {
    public static final FfiConverterTypeUniLogCallback INSTANCE = new FfiConverterTypeUniLogCallback();

    private FfiConverterTypeUniLogCallback() {
    }
}
