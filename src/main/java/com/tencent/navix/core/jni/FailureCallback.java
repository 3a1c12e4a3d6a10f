package com.tencent.navix.core.jni;

import com.tencent.gaya.framework.tools.Streams;
import com.tencent.talvitec.core.jni.NavCallbackDispatcher;

import log.FrameworkLog;

/**
 * Error carrier: a null target forwards the codes and message to the log-event path, and any
 * non-null target only flushes FrameworkLog.
 */
public final class FailureCallback implements Streams.Callback {
   public final int errCode;
   public final String errMsg;
   public final int subCode;

   public FailureCallback(int errCode, int subCode, String errMsg) {
      this.errCode = errCode;
      this.subCode = subCode;
      this.errMsg = errMsg;
   }

   @Override
   public final void callback(Object target) {
      if (target == null) {
         NavCallbackDispatcher.forwardLogEvent(this.errCode, this.subCode, this.errMsg);
      } else {
         FrameworkLog.flush();
      }
   }
}
