/*
 * Result callback that holds an arbitrary target, plus a lazily created shared instance and an
 * all-default ConnectOptions. On a result it either calls back into the target or forwards a
 * failure to the callback held in the target's o field.
 */
package client2;

import com.google.android.gms.common.internal.a_2;

import client.ResultCallback;
import app.google.ResultHolder;

public final class SupervisorHolder implements ResultCallback {
   public static SupervisorHolder instance;
   public final static ConnectOptions DEFAULT_OPTIONS = new ConnectOptions(0, false, false, 0, 0);
   public Object target;

   public SupervisorHolder(Object target) {
      this.target = target;
   }

   /**
    * Created on first call under the class lock. The no-argument constructor leaves target null.
    */
   public static synchronized SupervisorHolder getInstance() {
      if(instance == null) {
         instance = new SupervisorHolder();
      }

      return instance;
   }

   @Override
   public void onResult(ResultHolder result) {
      boolean success;
      if(result.code == 0) {
         success = true;
      } else {
         success = false;
      }

      a_2 gmsClient = (a_2)this.target;
      if(success) {
         gmsClient.f(null, gmsClient.w);
      } else {
         SupervisorHolder holder = gmsClient.o;
         if(holder != null) {
            ((ResultCallback)holder.target).onFailure(result);
         }

      }
   }

   public SupervisorHolder() {
   }
}
