/*
 * Parcelable reply to a service request. It holds a code, an optional IBinder, a ResultHolder and
 * two booleans. equals compares the result and then the binder, viewed as an AccountAccessor, and
 * writeToParcel emits five safe-parcel fields.
 */
package client2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.google.ResultHolder;
import parcels.ParcelBase;
import parcelwriter.SafeParcelWriter;

public final class ServiceResponse extends ParcelBase {
   public static final Parcelable.Creator<ServiceResponse> CREATOR = new parcels.SafeParcelCreator(17);
   public final int code;
   public final ResultHolder result;
   public final IBinder binder;
   public final boolean hasAccount;
   public final boolean hasResolution;

   public ServiceResponse(int code, IBinder binder, ResultHolder result, boolean hasAccount, boolean hasResolution) {
      this.code = code;
      this.binder = binder;
      this.result = result;
      this.hasAccount = hasAccount;
      this.hasResolution = hasResolution;
   }

   @Override
   public final boolean equals(Object other) {
      if(other != null) {
         if(this == other) {
            return true;
         }

         if(!(other instanceof ServiceResponse)) {
            return false;
         }

         ServiceResponse response = (ServiceResponse)other;
         if(!this.result.equals(response.result)) {
            return false;
         }

         IBinder remote = this.binder;
         AccountAccessor accessor;
         // Turns the binder into an AccountAccessor. A null binder gives null, a same-process
         // binder gives its local interface object, and any other binder gets a new
         // AccountAccessorProxy.
         if(remote == null) {
            accessor = null;
         } else {
            int stubFlags = AccountAccessorStub.DEFAULT_FLAGS;
            IInterface local = remote.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if(local instanceof AccountAccessor) {
               accessor = (AccountAccessor)local;
            } else {
               accessor = new AccountAccessorProxy(remote);
            }
         }

         remote = response.binder;
         AccountAccessor otherAccessor;
         if(remote == null) {
            otherAccessor = null;
         } else {
            int stubFlags = AccountAccessorStub.DEFAULT_FLAGS;
            IInterface local = remote.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if(local instanceof AccountAccessor) {
               otherAccessor = (AccountAccessor)local;
            } else {
               otherAccessor = new AccountAccessorProxy(remote);
            }
         }

         // AccountAccessorProxy does not override equals, so two freshly built proxies compare as
         // unequal. Accessors match only when both are null or they are the same local object.
         if(!Preconditions.equal(accessor, otherAccessor)) {
            return false;
         }

         return true;
      }

      return false;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Writes code, binder, result, then the two flags as 1 or 0, numbered 1 to 5 in
      // constructor-argument order.
      int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
      SafeParcelWriter.writeFieldHeader(dest, 1, 4);
      dest.writeInt(this.code);
      SafeParcelWriter.writeIBinder(dest, 2, this.binder);
      SafeParcelWriter.writeParcelable(dest, 3, this.result, flags);
      SafeParcelWriter.writeFieldHeader(dest, 4, 4);
      dest.writeInt(this.hasAccount ? 1 : 0);
      SafeParcelWriter.writeFieldHeader(dest, 5, 4);
      dest.writeInt(this.hasResolution ? 1 : 0);
      SafeParcelWriter.finishObjectHeader(dest, start);
   }
}
