/*
 * Abstract proxy base that stores the remote IBinder and the descriptor string for subclasses;
 * asBinder returns the remote binder, so the proxy travels through binder calls as that object.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of a binder interface: the remote binder and the interface token its calls carry. The
 * int each constructor call passes only tells apart the merged constructors of the shrunk build.
 */
public abstract class BaseBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    protected BaseBinderProxy(IBinder remote, String descriptor, int constructorKind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
