/*
 * A checked exception that carries only a message and the underlying cause, both passed straight
 * to Exception.
 */
package com.tencent.gaya.foundation.api.comps.service.net.exception;

/**
 * A request that got no answer; the cause says why (timeout, I/O error, ...).
 */
public class NetErrorException extends Exception {

    public NetErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
