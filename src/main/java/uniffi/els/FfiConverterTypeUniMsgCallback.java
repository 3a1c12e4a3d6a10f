/*
 * Singleton converter for UniMsgCallback, with all behaviour inherited from
 * FfiConverterCallbackInterface.
 */
package uniffi.els;

public final class FfiConverterTypeUniMsgCallback extends FfiConverterCallbackInterface<UniMsgCallback> {
    public static final FfiConverterTypeUniMsgCallback INSTANCE = new FfiConverterTypeUniMsgCallback();

    private FfiConverterTypeUniMsgCallback() {
    }
}
