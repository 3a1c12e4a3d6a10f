/*
 * Delivers one navigation data snapshot to a listener. Which of two listener types receives it
 * depends on the kind. The info field is final, so the same snapshot reaches every target the
 * callback is applied to.
 */
package com.tencent.navix.core.jni;

import com.tencent.gaya.framework.tools.Streams;

import navdata.NavDataBase;
import navdata.NonMotorNavData;
import app.navigation.view.NavigationCallback;
import app.listeners.NavListener;

/**
 * Kind 0 goes to a NavListener, as NonMotorNavHandler uses it; any other kind goes to a
 * NavigationCallback.
 */
public final class NavDataUpdateCallback implements Streams.Callback {
   public final int kind;
   public final NavDataBase info;

   public NavDataUpdateCallback(NavDataBase info, int kind) {
      this.kind = kind;
      this.info = info;
   }

   @Override
   public final void callback(Object target) {
      switch(this.kind) {
         case 0:
            // The stored info must actually be a NonMotorNavData here; the field's declared type
            // does not ensure it, and a mismatch throws ClassCastException.
            NonMotorNavHandler.dispatchNavDataInfo((NonMotorNavData)this.info, (NavListener)target);
            return;
         default:
            NavDataBase navData = this.info;
            ((NavigationCallback)target).onNavDataInfoUpdate(navData);
      }
   }
}
