/*
 * Unchecked exception that carries a NetErrorReason with its message. A cause is attached through
 * initCause only when one is given.
 */
package app.error;

import com.tencent.lbs.lib.jce.qmaplbs.NetErrorReason;

public class NetLocationException extends RuntimeException {

    public final NetErrorReason reason;


    public NetLocationException(NetErrorReason reason, String message, Exception cause) {
        super(message);
        if (cause != null) {
            initCause(cause);
        }
        // Public and final, so handlers can read the reason directly.
        this.reason = reason;
    }
}
