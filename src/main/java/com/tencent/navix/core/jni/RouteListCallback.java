package com.tencent.navix.core.jni;

import com.tencent.gaya.framework.tools.Streams;

import app.listeners.NavDataObserver;
import app.listeners.NavListener;
import com.tencent.talvitec.core.jni.NavCoreJniListener;
import navdata.NavRoutesInfo;

/**
 * Kind 0 publishes to a NavDataObserver; any other kind, such as the 1 used by NonMotorNavHandler,
 * goes to a NavListener.
 */
public final class RouteListCallback implements Streams.Callback {
   public final int kind;
   public final NavRoutesInfo routeList;

   public RouteListCallback(NavRoutesInfo routeList, int kind) {
      this.kind = kind;
      this.routeList = routeList;
   }

   @Override
   public final void callback(Object target) {
      switch(this.kind) {
         case 0:
            NavCoreJniListener.publishNavRoutes(this.routeList, (NavDataObserver)target);
            return;
         default:
            NonMotorNavHandler.dispatchRouteList(this.routeList, (NavListener)target);
      }
   }
}
