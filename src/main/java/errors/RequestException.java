/*
 * A NetException subtype, so handlers of NetException also catch it. It adds no state.
 */
package errors;

import com.tencent.talvitec.core.common.jce.navcore.NetErrorReason;

/**
 * A navigator request stopped by the request loop itself (cancelled, or its data not transformed).
 */
public final class RequestException extends NetException {
    public RequestException(NetErrorReason reason, String message, Exception cause) {
        super(reason, message, cause);
    }
}
