/*
 * Binder proxy for the IGmsServiceBroker interface. getService marshals a callback binder and a
 * GetServiceRequest into transaction 46 and waits for the reply's exception status. No result is
 * read back, so answers must arrive through the callback.
 */
package client2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;

public final class ServiceBrokerProxy implements IInterface {
   public final IBinder remote;

   public ServiceBrokerProxy(IBinder remote) {
      this.remote = remote;
   }

   public final void getService(IGmsCallbacks callback, GetServiceRequest request) {
      try {
         Parcel data = Parcel.obtain();
         Parcel reply = Parcel.obtain();

         try {
            // The parcel order is the interface token, the callback's binder, then 1 and the
            // request. The 1 marks a non-null parcelable, as AIDL-generated proxies write before
            // one.
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callback.asBinder());
            data.writeInt(1);
            request.writeToParcel(data, 0);
            this.remote.transact(46, data, reply, 0);
            reply.readException();
         } finally {
            reply.recycle();
            data.recycle();
         }
      } catch (RemoteException e) {
         // RemoteException leaves this method unchecked through sneakyThrow, because getService
         // declares no exceptions. The throw keyword tells the compiler this path ends here.
         throw sneakyThrow(e);
      }

   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
