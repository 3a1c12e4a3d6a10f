/*
 * Callback that receives one log record: level, tag, message and an optional throwable.
 */
package com.tencent.gaya.foundation.internal;

public interface LogListener {
    void write(int level, String tag, String msg, Throwable e);
}
