/*
 * Applies a stored list to a target according to a kind code. Kinds 0 to 2 publish the list to a
 * NavDataObserver through NavCoreJniListener. Kind 3 adds the target to the list, and every other
 * kind passes the list and a Map.Entry target to a static helper.
 */
package com.tencent.navix.core.jni;

import com.tencent.gaya.framework.tools.Streams;
import com.tencent.talvitec.core.jni.NavCoreJniListener;
import com.tencent.mapsdk.internal.ha;

import app.listeners.NavDataObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public final class ListCallback implements Streams.Callback {
   public final int kind;
   public final ArrayList list;

   public ListCallback(ArrayList list, int kind) {
      this.kind = kind;
      this.list = list;
   }

   @Override
   public final void callback(Object target) {
      switch(this.kind) {
         case 0:
            NavCoreJniListener.publishEmptyRoutes(this.list, (NavDataObserver)target);
            return;
         case 1:
            NavCoreJniListener.publishRouteTraffic(this.list, (NavDataObserver)target);
            return;
         case 2:
            NavCoreJniListener.publishRawList(this.list, (NavDataObserver)target);
            return;
         case 3:
            File file = (File)target;
            // Changes the list in place, so the creator's list gains one File for each target this
            // callback is applied to.
            this.list.add(file);
            return;
         default:
            ha.a_2.a(this.list, (Map.Entry)target);
      }
   }
}
