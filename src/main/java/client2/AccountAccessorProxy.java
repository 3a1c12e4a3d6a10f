/*
 * Binder proxy for the IAccountAccessor interface. getAccount sends an empty request under that
 * interface token as transaction 2, then reads the reply's Account through Account.CREATOR.
 * asBinder returns the wrapped binder.
 */
package client2;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import parcelreader.ParcelReader;

public final class AccountAccessorProxy implements AccountAccessor, IInterface {
   public final IBinder remote;

   public AccountAccessorProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final Account getAccount() throws RemoteException {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
      Parcel reply = Parcel.obtain();

      try {
         this.remote.transact(2, data, reply, 0);
         // Rethrows any exception the remote side wrote. A runtime exception recycles reply before
         // leaving, and data is recycled on every path.
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }

      Account account = (Account)ParcelReader.readParcelable(reply, Account.CREATOR);
      reply.recycle();
      return account;
   }
}
