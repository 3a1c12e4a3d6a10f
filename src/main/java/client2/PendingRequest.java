/*
 * Abstract request bound to an owner object, with an id, extras and two state flags. Subclasses
 * decide readiness and consume the ResultHolder, while cancel detaches the request from its
 * client.
 */
package client2;

import android.os.Bundle;

import com.google.android.gms.common.internal.a_2;

import app.google.ResultHolder;

public abstract class PendingRequest {
   public final a_2 owner;
   public final int requestId;
   public final Bundle extras;
   public Boolean active;
   public boolean done;
   public final a_2 client;

   public PendingRequest(a_2 owner, int requestId, Bundle extras) {
      this.owner = owner;
      Boolean initial = Boolean.TRUE;
      this.client = owner;
      this.active = initial;
      this.done = false;
      this.requestId = requestId;
      this.extras = extras;
   }

   public abstract boolean isReady();

   public abstract void onResult(ResultHolder result);

   /**
    * Clears active under this object's lock first, then removes this request from client.k while
    * holding that collection's lock. Taking the two locks one after the other means neither is
    * held while waiting for the other.
    */
   public final void cancel() {
      synchronized(this) {
         this.active = null;
      }

      synchronized(this.client.k) {
         this.client.k.remove(this);
      }
   }
}
