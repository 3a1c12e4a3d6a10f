/*
 * Carries one event as a kind code plus two arguments, and applies it to a listener later:
 * callback(target) switches on kind, casts arg1, arg2 and the target to the types that branch
 * expects, and hands them to one static forwarding method. NonMotorNavHandler builds kind 6 for a
 * riding route plan and dispatches it to NavListener observers. The fields are final, so one
 * instance can be applied to several targets with the same arguments.
 */
package com.tencent.navix.core.jni;

import com.tencent.gaya.foundation.api.comps.tools.files.FileSharePrefer;
import com.tencent.gaya.foundation.internal.OaidStore;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.talvitec.core.jni.NavCallbackDispatcher;
import com.tencent.talvitec.core.jni.NavCoreJniListener;
import com.tencent.talvitec.core.jni.StartFailureListener;
import com.tencent.talvitec.core.common.jce.navcore.DriveRspInfoType;
import com.tencent.talvitec.core.common.jce.navcore.JCStartNavigationFailError;
import com.tencent.talvitec.core.common.jce.navcore.RawMessageInfo;
import com.tencent.talvitec.core.common.jce.navcore.RouteSearchReason;

import app.listeners.NavDataObserver;
import app.listeners.NavListener;
import app.listeners.RawMessageReceiver;
import navdata.NavFailureInfo;
import navdata.RouteErrorInfo;
import navdata.RoutePlanData;
import navdata.RidingRoutePlan;

import java.util.Observable;
import java.util.Observer;

public final class ArgCallback implements Streams.Callback {
   /**
    * Chooses the branch in callback; the constructor does not check it, so the creator must pair
    * each kind with arguments of the matching types.
    */
   public final int kind;
   /**
    * Type depends on kind: a String for kinds 0 and 1, a RouteSearchReason for kinds 2, 3, 4 and
    * 6, a Class for kind 5, and an OaidStore for kind 7.
    */
   public final Object arg1;
   public final Object arg2;

   public ArgCallback(int kind, Object arg1, Object arg2) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   @Override
   public final void callback(Object target) {
      switch(this.kind) {
         case 0:
            // A kind paired with the wrong argument or target type fails here with
            // ClassCastException, before any forwarding call runs.
            NavCallbackDispatcher.forwardStartFailure((String)this.arg1, (JCStartNavigationFailError)this.arg2, (StartFailureListener)target);
            return;
         case 1:
            NavCallbackDispatcher.forwardNavFailure((String)this.arg1, (NavFailureInfo)this.arg2, (NavListener)target);
            return;
         case 2:
            NavCallbackDispatcher.forwardRouteResult((RouteSearchReason)this.arg1, (RouteErrorInfo)this.arg2, (NavListener)target);
            return;
         case 3:
            NavCoreJniListener.publishRoutePlan((RouteSearchReason)this.arg1, (RoutePlanData)this.arg2, (NavListener)target);
            return;
         case 4:
            NavCoreJniListener.publishSearchResult((RouteSearchReason)this.arg1, (DriveRspInfoType)this.arg2, (NavDataObserver)target);
            return;
         case 5:
            NavCoreJniListener.publishRawMessage((Class)this.arg1, (RawMessageInfo)this.arg2, (RawMessageReceiver)target);
            return;
         case 6:
            NonMotorNavHandler.dispatchRouteSearch((RouteSearchReason)this.arg1, (RidingRoutePlan)this.arg2, (NavListener)target);
            return;
         case 7:
            // Kind 7 is not a listener notification: the target must be a String, and it becomes
            // the third argument to OaidStore.save alongside the store and its preferences.
            OaidStore.save((OaidStore)this.arg1, (FileSharePrefer)this.arg2, (String)target);
            return;
         // Any other kind forwards an Observable update to its Observer (a location observer), so a wrong kind
         // produces a ClassCastException here rather than being ignored.
         default:
            Observable observable = (Observable)this.arg1;
            Object value = this.arg2;
            ((Observer)target).update(observable, value);
      }
   }
}
