/*
 * Turns a kind code into one call on a listener, most often a method with no arguments such as
 * onStart, onFinish or a FileObserver start or stop. It serves both Streams.Callback and
 * Observers.Notifier, so the same object works with either dispatch mechanism. Only the traffic
 * kinds 19 and 20 read the extra enabled flag.
 */
package com.tencent.navix.core.jni;

import android.os.FileObserver;

import com.tencent.gaya.foundation.api.interfaces.Observers;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.talvitec.core.jni.DriveNavListener;
import com.tencent.talvitec.core.jni.NavCoreJniListener;
import com.tencent.talvitec.core.jni.StartFailureListener;
import com.tencent.mapsdk.internal.cr;
import com.tencent.mapsdk.internal.ul;

import java.util.concurrent.Callable;

import app.listeners.NavDataObserver;
import app.listeners.NavListener;
import app.listeners.RideObserver;
import app.navigation.view.NavigationCallback;
import app.net.request.RequestObserver;
import traffic.TrafficEvent;

public final class DispatchCallback implements Streams.Callback, Observers.Notifier {
   public final int kind;
   /** The traffic layer's new state, for kinds 19 and 20. */
   public boolean enabled;

   /**
    * Leaves enabled false, which has an effect only when kind is 19 or 20.
    */
   public DispatchCallback(int kind) {
      this.kind = kind;
   }

   public DispatchCallback(int kind, boolean enabled) {
      this.kind = kind;
      this.enabled = enabled;
   }

   /**
    * Notifier dispatch runs exactly the same switch as Streams dispatch, so a kind behaves the
    * same whichever mechanism delivers it.
    */
   @Override
   public final void onNotify(Object target) {
      callback(target);
   }

   @Override
   public final void callback(Object target) {
      // Most branches cast the target to one listener type; if the kind does not match the
      // registered observer type, the cast throws ClassCastException.
      switch(this.kind) {
         case 0:
            ((StartFailureListener)target).onStart();
            return;
         case 1:
            ((NavListener)target).onRecalculate();
            return;
         case 2:
            ((StartFailureListener)target).onStop();
            return;
         case 3:
            ((NavListener)target).onFinish();
            return;
         case 4:
            ((StartFailureListener)target).onPause();
            return;
         case 5:
            ((NavListener)target).onReset();
            return;
         case 6:
            ((NavDataObserver)target).onInit();
            return;
         case 7:
            ((NavDataObserver)target).onRefresh();
            return;
         case 8:
            ((DriveNavListener)target).onNavResumed();
            return;
         case 9:
            // Kinds 9 and 11 route through static helpers instead of calling a method on the
            // target directly; kind 11 is the one NonMotorNavHandler uses when riding is disabled.
            NavCoreJniListener.publishNoop((NavDataObserver)target);
            return;
         case 10:
            ((NavDataObserver)target).onClear();
            return;
         case 11:
            NonMotorNavHandler.handleRideReason((RideObserver)target);
            return;
         case 12:
            ((FileObserver)target).stopWatching();
            return;
         case 13:
            ((FileObserver)target).startWatching();
            return;
         case 14:
            ((NavigationCallback)target).onViewUnBound();
            return;
         case 15:
            ((NavigationCallback)target).onViewBound();
            return;
         case 16:
            ((NavigationCallback)target).onNavigationStopReal();
            return;
         case 17:
            ((NavigationCallback)target).onNavigationStartReal();
            return;
         // Kind 18 takes a request observer, which has no method to call.
         case 18:
            {
               RequestObserver observer = (RequestObserver)target;
               return;
            }
         // 19: the traffic layer was switched; 20: its state was set for the first time.
         case 19:
            ((TrafficEvent)target).onTrafficEnabledChanged(this.enabled);
            return;
         case 20:
            ((TrafficEvent)target).onTrafficEnabledChanged(this.enabled);
            return;
         case 21:
            java.util.Objects.requireNonNull(target);
            throw null;
         case 22:
            java.util.Objects.requireNonNull(target);
            throw null;
         case 23:
            // For kind 23 the target itself is the String argument, not a listener.
            cr.g((String)target);
            return;
         default:
            {
               ul.a_2 task = (ul.a_2)target;
               return;
            }
      }
   }

   public DispatchCallback(Callable callable, int kind) {
      // Keeps only the kind; enabled stays at its default false.
      this.kind = kind;
   }
}
