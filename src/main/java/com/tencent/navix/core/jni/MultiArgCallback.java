/*
 * Carries three arguments and a kind code, which together decide the call made on a target. Kind 0
 * publishes two lane bitmaps and a list to a NavDataObserver. Kind 1 passes a reference, a latch
 * and a nested callback, along with a String target, to OaidFetcher.deliver. Every other kind
 * passes the three arguments and the raw target to a static helper.
 */
package com.tencent.navix.core.jni;

import android.graphics.Bitmap;

import com.tencent.gaya.foundation.internal.OaidFetcher;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.talvitec.core.jni.NavCoreJniListener;
import com.tencent.mapsdk.internal.qk;

import app.listeners.NavDataObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiArgCallback implements Streams.Callback {
   public final int kind;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;

   public MultiArgCallback(Object arg1, Object arg2, Object arg3, int kind) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   @Override
   public final void callback(Object target) {
      switch(this.kind) {
         case 0:
            NavCoreJniListener.publishLaneImages((Bitmap)this.arg1, (Bitmap)this.arg2, (ArrayList)this.arg3, (NavDataObserver)target);
            return;
         case 1:
            AtomicReference reference = (AtomicReference)this.arg1;
            Object latch = this.arg2;
            Object callback = this.arg3;
            // For kind 1, arg2 must be a CountDownLatch and arg3 a Streams.Callback; the target is
            // the String value, not a listener.
            OaidFetcher.deliver(reference, (CountDownLatch)latch, (Streams.Callback)callback, (String)target);
            return;
         default:
            qk.a((qk)this.arg1, (List)this.arg2, (ArrayList)this.arg3, target);
      }
   }
}
