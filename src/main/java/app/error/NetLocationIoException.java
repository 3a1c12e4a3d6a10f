/*
 * Final subtype of NetLocationException that forwards reason, message and optional cause unchanged
 * to its parent.
 */
package app.error;

import com.tencent.lbs.lib.jce.qmaplbs.NetErrorReason;

public final class NetLocationIoException extends NetLocationException {


    public NetLocationIoException(NetErrorReason reason, String message, Exception cause) {
        super(reason, message, cause);
    }
}
