/*
 * Applies an enlarged-map update to an EnlargedMapObserver. The stored info and the target go to
 * one of two NavCoreJniListener publishers: kind 0 takes one publisher, and every other kind takes
 * the other.
 */
package com.tencent.navix.core.jni;

import com.tencent.gaya.framework.tools.Streams;
import com.tencent.talvitec.core.common.jce.navcore.JCNavEnlargedMapInfo;

import com.tencent.talvitec.core.jni.NavCoreJniListener;
import navigation.enlargedmap.EnlargedMapObserver;

public final class EnlargedMapCallback implements Streams.Callback {
   public final int kind;
   public final JCNavEnlargedMapInfo info;

   public EnlargedMapCallback(JCNavEnlargedMapInfo info, int kind) {
      this.kind = kind;
      this.info = info;
   }

   @Override
   public final void callback(Object target) {
      // Any kind other than 0 selects publishEnlargedMap, so the creator must pass exactly 0 to
      // get the update path.
      switch(this.kind) {
         case 0:
            NavCoreJniListener.publishEnlargedMapUpdate(this.info, (EnlargedMapObserver)target);
            return;
         default:
            NavCoreJniListener.publishEnlargedMap(this.info, (EnlargedMapObserver)target);
      }
   }
}
