/*
 * Binder interface with one call, callService, which passes two strings and a listener to a remote
 * service. asInterface turns an IBinder into either the local implementation or a Proxy. The Proxy
 * marshals the call into a parcel and transacts code 1. A static default implementation can take
 * over when the remote side does not handle the transaction.
 */
package app.scoring;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CallbackService extends IInterface {

    public static abstract class Stub extends Binder implements CallbackService {

        /**
         * Client side that writes the arguments in a fixed order: token, first string, second
         * string, listener binder. The receiving side must read them in that same order.
         */
        public static class Proxy implements CallbackService {
            public static CallbackService defaultImpl;
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void callService(String str, String str2, IAuthenticationListener log2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.coloros.ocs.base.IServiceBroker");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    // A null listener is sent as a null binder rather than being rejected.
                    obtain.writeStrongBinder(log2 != null ? log2.asBinder() : null);
                    // If the remote side reports the code as unhandled and a default
                    // implementation is set, the call is delegated and returns without reading the
                    // reply. With no default, readException still runs on the empty reply.
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().callService(str, str2, log2);
                            return;
                        }
                    }
                    // Rethrows any exception that the remote side wrote into the reply.
                    obtain2.readException();
                } finally {
                    // Both parcels go back to the pool in finally, so they are released even when
                    // transact or readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * A null binder yields null.
         */
        public static CallbackService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.coloros.ocs.base.IServiceBroker");
            // When the binder lives in this process and already implements the interface, it is
            // used directly with no marshalling. Otherwise calls go through a new Proxy.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof CallbackService)) ? new Proxy(iBinder) : (CallbackService) queryLocalInterface;
        }

        public static CallbackService getDefaultImpl() {
            return Proxy.defaultImpl;
        }
    }

    void callService(String str, String str2, IAuthenticationListener log2) throws RemoteException;
}
