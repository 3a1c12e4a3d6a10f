/*
 * Defines a Binder interface with one call that sends two strings and an optional listener to
 * another process. asInterface returns the in-process object when the binder has one; otherwise it
 * wraps the binder in Proxy. Proxy marshals the arguments under the interface token as transaction
 * 1. If the remote side does not handle that transaction, the call falls back to a registered
 * default implementation.
 */
package app.scoring;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServiceBroker extends IInterface {
    void request(String first, String second, IAuthenticationListener listener) throws RemoteException;

    public static abstract class Stub extends Binder implements ServiceBroker {
        public static class Proxy implements ServiceBroker {
            /**
             * This field is static, so every Proxy shares it. It stays null until assigned.
             */
            public static ServiceBroker defaultImpl;
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void request(String first, String second, IAuthenticationListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.oplus.ocs.base.IServiceBroker");
                    data.writeString(first);
                    data.writeString(second);
                    // A null listener is sent as a null binder, so the remote side gets no
                    // callback object.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // 远端未处理该调用时交给默认实现
                    if (this.remote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        // Rethrows any exception the remote side wrote into the reply.
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().request(first, second, listener);
                    }
                } finally {
                    // Recycling in finally returns both parcels even when transact or
                    // readException throws. Neither parcel may be used after this.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static ServiceBroker asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.oplus.ocs.base.IServiceBroker");
            // queryLocalInterface finds an object only for a same-process binder registered under
            // this descriptor. The instanceof check keeps the cast from failing.
            return (localInterface == null || !(localInterface instanceof ServiceBroker)) ? new Proxy(binder) : (ServiceBroker) localInterface;
        }

        public static ServiceBroker getDefaultImpl() {
            return Proxy.defaultImpl;
        }
    }
}
