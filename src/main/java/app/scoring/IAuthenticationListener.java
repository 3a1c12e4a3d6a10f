/*
 * Defines a Binder callback that delivers either an integer code or an optional ParcelData, plus a
 * Stub base class that turns incoming transactions into those two calls. A remote sender writes
 * the interface token and then the payload. onTransact checks the token, reads the arguments,
 * calls the subclass implementation, and then writes an empty exception header into the reply.
 */
package app.scoring;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAuthenticationListener extends IInterface
{
    void onCodeReceived(int code);

    void onResultReceived(ParcelData parcelData);

    public abstract class Stub extends Binder implements IAuthenticationListener
    {

        public Stub()
        {
            // Registering the descriptor lets queryLocalInterface hand this same object to callers
            // in the same process, so they skip parceling.
            attachInterface(this, "com.oplus.ocs.base.IAuthenticationListener");
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            switch(i)
            {
            case 2:
                parcel.enforceInterface("com.oplus.ocs.base.IAuthenticationListener");
                onCodeReceived(parcel.readInt());
                parcel1.writeNoException();
                return true;

            case 1:
                parcel.enforceInterface("com.oplus.ocs.base.IAuthenticationListener");
                ParcelData parceldata;
                // A leading int flags presence. Zero means the sender passed null, so no
                // ParcelData is read and the callback receives null.
                if(parcel.readInt() != 0)
                    parceldata = ParcelData.CREATOR.createFromParcel(parcel);
                else
                    parceldata = null;
                onResultReceived(parceldata);
                parcel1.writeNoException();
                return true;

            // Answers the descriptor query by writing the descriptor string, with no interface
            // check because the caller is asking what the token is.
            case 1598968902:
                parcel1.writeString("com.oplus.ocs.base.IAuthenticationListener");
                return true;
            }
            // Any other transaction code falls back to Binder's default handling.
            return super.onTransact(i, parcel, parcel1, j);
        }
    }
}
