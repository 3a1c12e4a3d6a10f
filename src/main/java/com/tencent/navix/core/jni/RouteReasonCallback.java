/*
 * Applies a route search reason to a listener according to a kind code. Kind 0 forwards the reason
 * to a NavListener through NavCallbackDispatcher. Every other kind publishes it to a
 * NavDataObserver through NavCoreJniListener.
 */
package com.tencent.navix.core.jni;

import com.tencent.gaya.framework.tools.Streams;
import com.tencent.talvitec.core.common.jce.navcore.RouteSearchReason;

import app.listeners.NavDataObserver;
import app.listeners.NavListener;
import com.tencent.talvitec.core.jni.NavCallbackDispatcher;
import com.tencent.talvitec.core.jni.NavCoreJniListener;

public final class RouteReasonCallback implements Streams.Callback {
   public final int kind;
   public final RouteSearchReason reason;

   public RouteReasonCallback(RouteSearchReason reason, int kind) {
      this.kind = kind;
      this.reason = reason;
   }

   @Override
   public final void callback(Object target) {
      // The kind must match the observer type being dispatched to; for example, kind 0 applied to
      // a NavDataObserver that is not a NavListener fails the cast.
      switch (this.kind) {
         case 0:
            NavCallbackDispatcher.forwardRouteReason(this.reason, (NavListener)target);
            return;
         default:
            NavCoreJniListener.publishSearchReason(this.reason, (NavDataObserver)target);
      }
   }
}
