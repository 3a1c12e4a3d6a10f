/*
 * An unchecked exception carrying the core's NetErrorReason next to the message.
 */
package errors;

import com.tencent.talvitec.core.common.jce.navcore.NetErrorReason;

/**
 * A failed navigator request, with the navigation core's reason code.
 */
public class NetException extends RuntimeException {
    public final NetErrorReason reason;

    public NetException(NetErrorReason reason, String message, Exception cause) {
        super(message);
        // The cause is set through initCause only when one is given, so a null cause leaves
        // getCause null.
        if (cause != null) {
            initCause(cause);
        }
        this.reason = reason;
    }
}
