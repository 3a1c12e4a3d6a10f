/*
 * Binder client that asks a remote service for a device identifier and whether identifiers are
 * supported. Each call writes the interface token into a fresh request parcel, transacts
 * synchronously and reads the reply. Both parcels are recycled in finally.
 */
package app.scoring;

import android.os.IBinder;
import android.os.Parcel;

public class DeviceIdProxy implements DeviceIdInterface {
    public IBinder binder;

    public DeviceIdProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }

    @Override
    public String getDeviceId() {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        String readString;
        try {
            obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            // Transaction code 1 fetches the identifier. Any exception, including one rethrown by
            // readException, is logged and turned into a null result.
            this.binder.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            readString = obtain2.readString();
            return readString;
        } catch (Exception e) {
            Logger3.logError("LenovoIDInterface", "a", e);
            return null;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public boolean isIdSupported() {
        boolean z = false;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            // Transaction code 3 asks whether identifiers are supported.
            this.binder.transact(3, obtain, obtain2, 0);
            obtain2.readException();
            // A reply int of 0 means unsupported; any nonzero value means supported.
            if (obtain2.readInt() != 0) {
                z = true;
            }
            return z;
        } catch (Throwable th) {
            // Every failure is reported as unsupported rather than thrown.
            return z;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
