/*
 * Abstract Binder base that registers itself under its descriptor and routes incoming transactions
 * to the subclass's dispatchTransaction.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of a binder interface: checks the interface token of each call and hands the call to
 * dispatchTransaction. The int each constructor call passes only tells apart the merged constructors
 * of the shrunk build; nothing here depends on it.
 */
public abstract class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor, int constructorKind) {
        // Because of this attachment, queryLocalInterface in the same process returns this object
        // instead of a proxy.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are framework codes, such as the interface query.
        // Binder handles those and returns at once; any it does not handle fall through to
        // dispatchTransaction.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply);
}
