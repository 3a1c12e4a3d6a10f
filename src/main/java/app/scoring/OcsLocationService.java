/*
 * Declares a Binder interface to a remote service, together with a client-side proxy that turns
 * each method call into a Parcel transaction. Stub.asInterface returns the local implementation
 * when the binder lives in this process; otherwise it wraps the binder in Proxy2. Each Proxy2
 * method writes the interface descriptor token, then its arguments in a fixed order, and calls
 * transact with a method-specific code. Two-way calls then read the reply: any remote exception
 * first, then the return value. If transact returns false and Proxy2.defaultImpl is set, the call
 * is forwarded to that object. The descriptor, codes and argument order must match the service
 * side exactly.
 */
package app.scoring;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface OcsLocationService extends IInterface {

    /**
     * The proxy treats params as in-out: it sends params, receives a returned Bundle, and may read
     * new contents back into params itself.
     */
    Bundle exchangeBundle(Bundle params) throws RemoteException;

    boolean isConnected() throws RemoteException;

    void notifyState(String packageName, int status) throws RemoteException;

    /**
     * Listener and callback arguments cross the process boundary only as their binders, which the
     * proxy writes with writeStrongBinder.
     */
    void registerCallback(GeofencingListener callback,String info) throws RemoteException;

    void unregisterListener(ListenerCallback callback, String packageName) throws RemoteException;

    void registerListener(CellFencingListener callback, String info) throws RemoteException;

    void requestUpdatesWithCallback(Geofence request, PendingIntent callbackIntent, String info, GeofenceListener callback) throws RemoteException;

    void requestFenceUpdates(ProviderRequest request, PendingIntent pendingIntent, String info, ProviderCallback callback) throws RemoteException;

    void requestUpdates(PendingIntent intent, List<String> callerPackageNames, String info) throws RemoteException;

    String queryString(boolean flag, String info) throws RemoteException;

    void setConfig(int config, int value, String info) throws RemoteException;

    void requestUpdatesExt(CellFence request, PendingIntent callbackIntent, String info, CellFenceListener callback) throws RemoteException;

    void removeUpdates(PendingIntent intent, List<String> callerPackageNames, String info) throws RemoteException;

    void pauseUpdates(PendingIntent intent, List<String> callerPackageNames, String packageName) throws RemoteException;

    int getAppLevel(String packageName) throws RemoteException;

    void clearConfig(int option, int value, String packageName) throws RemoteException;

    List<String> getFenceIds(String packageName) throws RemoteException;

    int getStatus(String info) throws RemoteException;

    List<String> getLocationList(String info) throws RemoteException;

    List<String> getSupportedList(String packageName) throws RemoteException;

    int getErrorCode(String info) throws RemoteException;

    /**
     * Abstract Binder base that also implements the interface, so a concrete subclass can serve as
     * the service object. Its static helpers give clients a typed view of any IBinder.
     */
    static abstract class Stub extends Binder implements OcsLocationService {

        /**
         * A null binder yields null.
         */
        public static OcsLocationService asInterface(IBinder binder) {
            if (binder == null)
                return null;

            // queryLocalInterface is non-null only when the binder is a local Binder registered
            // under this descriptor. In that case calls go straight to the object with no
            // marshalling; any other binder, for example one from another process, is wrapped in a
            // new Proxy2.
            IInterface ii = binder.queryLocalInterface("com.oplus.ocs.location.IOcsLocationRequest");
            if (ii != null && ii instanceof OcsLocationService)
            {
                return (OcsLocationService)ii;
            }
            return new Proxy2(binder);
        }
        /**
         * Returns the shared fallback that every proxy method consults when transact reports
         * failure; it is null until some code assigns Proxy2.defaultImpl.
         */
        public static OcsLocationService getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        /**
         * Marshals interface calls onto the wrapped IBinder. The remote binder is its only
         * instance state, and defaultImpl is static and shared by all proxies.
         */
        public static final class Proxy2 implements OcsLocationService {

            // transact 失败时改为调用的默认实现
            public static OcsLocationService defaultImpl;

            // 代理类到远端接口的远端对象
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            // asBinder 用于返回正在被代理的远端接口的远端对象。
            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void removeUpdates(PendingIntent intent, List<String> callerPackageNames, String packageName) throws RemoteException {

                // data 用于向远端传递参数，reply 用于接收远端服务返回的结果。

                Parcel data = Parcel.obtain();
                // Both parcels come from the Parcel pool and are returned to it in the finally
                // block, including when transact or readException throws.
                Parcel reply = Parcel.obtain();
                try {
                    // 向 data 写入接口描述符 token
                    // 按照我们定义在 aidl 的方法写入相应的参数，并确保写入的参数顺序及类型和 aidl 接口相同
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    // A nullable Parcelable is sent as a presence flag: 1 followed by its
                    // flattened form, or 0 alone. The receiver uses the flag to decide whether to
                    // unparcel an object, and every nullable Parcelable argument below follows the
                    // same scheme.
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // writeStringList accepts null and encodes it differently from an empty list,
                    // so the service can tell the two apart.
                    data.writeStringList(callerPackageNames);
                    data.writeString(packageName);

                    // 真正调用 code 对应的方法，远程服务器端会返回结果到 reply
                    boolean _status = this.remote.transact(18, data, reply, 0);
                    // transact 失败且存在默认实现时，改为调用默认实现。
                    if (!_status && OcsLocationService.Stub.getDefaultImpl() != null) {
                        OcsLocationService.Stub.getDefaultImpl().removeUpdates(intent, callerPackageNames, packageName);
                        // Returning here skips readException, because the reply was never filled
                        // by the service. The finally block still recycles both parcels.
                        return;
                    }

                    // 否则取出 reply 中的 exception 数据。
                    reply.readException();
                } finally {
                    // 调用完成之后，回收之前创建并需要我们手动回收的资源。
                    reply.recycle();
                    data.recycle();
                }
                return;
            }

            /**
             * Uses the same wire layout as removeUpdates (flagged intent, string list, package
             * name) but sends it under code 23. Only the transaction code separates the two
             * operations on the service side.
             */
            @Override
            public final void pauseUpdates(PendingIntent intent, List<String> callerPackageNames, String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try{
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStringList(callerPackageNames);
                    data.writeString(packageName);

                    // Code 23 has to match the code the service assigns to this method for the
                    // same descriptor; any other value dispatches to a different method or fails.
                    boolean _status = remote.transact(23, data, reply, 0);
                    if (!_status && OcsLocationService.Stub.getDefaultImpl() != null) {
                        OcsLocationService.Stub.getDefaultImpl().pauseUpdates(intent, callerPackageNames, packageName);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return;
            }

            /**
             * Sends only the package name under code 16 and reads a single int as the result.
             */
            @Override
            public final int getAppLevel(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // result is assigned only on the success path. The fallback returns directly, and
                // a thrown exception skips the final return.
                int result;
                try{
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    data.writeString(packageName);

                    boolean _status = remote.transact(16, data, reply, 0);
                    if (!_status && OcsLocationService.Stub.getDefaultImpl() != null) {
                        return OcsLocationService.Stub.getDefaultImpl().getAppLevel(packageName);
                    }

                    // readException rethrows any exception the service wrote into the reply, so
                    // the int below is read only after a normal remote return.
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * The reply's list is rebuilt with createStringArrayList into a new ArrayList, or null
             * if the service wrote a null list.
             */
            @Override
            public final List<String> getLocationList(String packageName) throws RemoteException {
                List<String> result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try{
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    data.writeString(packageName);

                    boolean _status = remote.transact(21, data, reply, 0);
                    if (!_status && OcsLocationService.Stub.getDefaultImpl() != null) {
                        return OcsLocationService.Stub.getDefaultImpl().getLocationList(packageName);
                    }

                    reply.readException();
                    result = reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Has the same shape as getLocationList and also sends only the package name; the
             * transaction code, 25, is the only thing that tells the service which list to return.
             */
            @Override
            public final List<String> getSupportedList(String packageName) throws RemoteException {
                List<String> result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try{
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    data.writeString(packageName);

                    boolean _status = remote.transact(25, data, reply, 0);
                    if (!_status && OcsLocationService.Stub.getDefaultImpl() != null) {
                        return OcsLocationService.Stub.getDefaultImpl().getSupportedList(packageName);
                    }

                    reply.readException();
                    result = reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Sends the package name under code 35 and reads one int from the reply after any
             * remote exception has been rethrown.
             */
            @Override
            public final int getErrorCode(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    data.writeString(packageName);

                    boolean _status = remote.transact(35, data, reply, 0);
                    if (!_status && OcsLocationService.Stub.getDefaultImpl() != null) {
                        return OcsLocationService.Stub.getDefaultImpl().getErrorCode(packageName);
                    }

                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }


            /**
             * The two ints are written before the package name, in parameter order. setConfig uses
             * the same layout under code 20, so swapping the codes would invoke the other
             * operation with identical arguments.
             */
            @Override
            public final void clearConfig(int config, int value, String packageName) throws RemoteException {

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try{
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    data.writeInt(config);
                    data.writeInt(value);
                    data.writeString(packageName);

                    boolean _status = remote.transact(14, data, reply, 0);
                    if (!_status && OcsLocationService.Stub.getDefaultImpl() != null) {
                        OcsLocationService.Stub.getDefaultImpl().clearConfig(config, value, packageName);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return;
            }

            /**
             * Sends the package name under code 15 and returns the string list from the reply,
             * which may be null.
             */
            @Override
            public final List<String> getFenceIds(String packageName) throws RemoteException {
                List<String> result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try{
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    data.writeString(packageName);

                    boolean _status = remote.transact(15, data, reply, 0);
                    if (!_status && OcsLocationService.Stub.getDefaultImpl() != null) {
                        return OcsLocationService.Stub.getDefaultImpl().getFenceIds(packageName);

                    }

                    reply.readException();
                    result = reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Sends the package name under code 26 and reads a single int status from the reply.
             */
            @Override
            public final int getStatus(String packageName) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try{
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    data.writeString(packageName);

                    boolean _status = remote.transact(26, data, reply, 0);
                    if (!_status && OcsLocationService.Stub.getDefaultImpl() != null) {
                        return OcsLocationService.Stub.getDefaultImpl().getStatus(packageName);
                    }

                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public final String queryString(boolean args, String packageName) throws RemoteException{
                String result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try{
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    // The boolean is carried as an int: 1 for true, 0 for false. The service reads
                    // it back as an int and compares it with zero.
                    data.writeInt(args ? 1 : 0);
                    data.writeString(packageName);

                    boolean _status = remote.transact(1, data, reply, 0);
                    if (!_status && OcsLocationService.Stub.getDefaultImpl() != null) {
                        return OcsLocationService.Stub.getDefaultImpl().queryString(args, packageName);
                    }

                    reply.readException();
                    // readString returns null if the service wrote a null string, so the result
                    // may be null.
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Writes config, value and package name in that order under code 20 and expects no
             * return value, only a possible remote exception.
             */
            @Override
            public final void setConfig(int config, int value, String packageName) throws RemoteException {

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try{
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    data.writeInt(config);
                    data.writeInt(value);
                    data.writeString(packageName);

                    boolean _status = remote.transact(20, data, reply, 0);
                    if (!_status && OcsLocationService.Stub.getDefaultImpl() != null) {
                        OcsLocationService.Stub.getDefaultImpl().setConfig(config, value, packageName);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return;
            }

            /**
             * Uses the same layout as removeUpdates and pauseUpdates (flagged intent, string list,
             * package name) under code 12.
             */
            @Override
            public final void requestUpdates(PendingIntent callbackIntent, List<String> fenceIds, String packageName) throws RemoteException{

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try{
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    if(callbackIntent != null){
                        data.writeInt(1);
                        callbackIntent.writeToParcel(data, 0);
                    }else{
                        data.writeInt(0);
                    }
                    data.writeStringList(fenceIds);
                    data.writeString(packageName);

                    boolean _status = remote.transact(12, data, reply, 0);
                    if (!_status && OcsLocationService.Stub.getDefaultImpl() != null) {
                        OcsLocationService.Stub.getDefaultImpl().requestUpdates(callbackIntent, fenceIds, packageName);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ;
            }

            /**
             * Writes two independently flagged Parcelables, the request and then the intent,
             * followed by the package name and the callback's binder, all under code 11. A null
             * request or intent is sent as a 0 flag alone.
             */
            @Override
            public final void requestUpdatesWithCallback(Geofence args, PendingIntent callbackIntent, String packageName, GeofenceListener callback) throws RemoteException {

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    if (args != null) {
                        data.writeInt(1);
                        args.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (callbackIntent != null) {
                        data.writeInt(1);
                        callbackIntent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(packageName);
                    // When no callback is given, null is written as the binder, and the service
                    // reads back a null binder.
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean _b = remote.transact(11, data, reply, 0);
                    if (!_b && OcsLocationService.Stub.getDefaultImpl() != null){
                        OcsLocationService.Stub.getDefaultImpl().requestUpdatesWithCallback(args, callbackIntent, packageName, callback);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends only the listener's binder and then the package name, binder first, under code
             * 13.
             */
            @Override
            public final void registerCallback(GeofencingListener listener, String packageName) throws RemoteException{

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    data.writeStrongBinder((listener != null) ? listener.asBinder() : null);
                    data.writeString(packageName);
                    boolean _b = remote.transact(13, data, reply, 0);
                    if (!_b && OcsLocationService.Stub.getDefaultImpl() != null){
                        OcsLocationService.Stub.getDefaultImpl().registerCallback(listener, packageName);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Has the same layout as requestUpdatesWithCallback (flagged request, flagged intent,
             * package name, callback binder) but sends it under code 22.
             */
            @Override
            public final void requestUpdatesExt(CellFence args, PendingIntent callbackIntent, String packageName, CellFenceListener callback) throws RemoteException{

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    if (args != null) {
                        data.writeInt(1);
                        args.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (callbackIntent != null) {
                        data.writeInt(1);
                        callbackIntent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(packageName);
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean _b = remote.transact(22, data, reply, 0);
                    if (!_b && OcsLocationService.Stub.getDefaultImpl() != null){
                        OcsLocationService.Stub.getDefaultImpl().requestUpdatesExt(args, callbackIntent, packageName, callback);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Follows the same four-part layout as requestUpdatesWithCallback and
             * requestUpdatesExt, under code 17.
             */
            @Override
            public final void requestFenceUpdates(ProviderRequest args, PendingIntent callbackIntent, String packageName, ProviderCallback callback) throws RemoteException{
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    if (args != null) {
                        data.writeInt(1);
                        args.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (callbackIntent != null) {
                        data.writeInt(1);
                        callbackIntent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(packageName);
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean _b = remote.transact(17, data, reply, 0);
                    if (!_b && OcsLocationService.Stub.getDefaultImpl() != null) {
                        OcsLocationService.Stub.getDefaultImpl().requestFenceUpdates(args, callbackIntent, packageName, callback);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Has the same layout as registerCallback (binder first, then package name) but sends
             * it under code 24.
             */
            @Override
            public final void registerListener(CellFencingListener listener, String packageName) throws RemoteException{

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    data.writeStrongBinder((listener != null) ? listener.asBinder() : null);
                    data.writeString(packageName);
                    boolean _b = remote.transact(24, data, reply, 0);
                    if (!_b && OcsLocationService.Stub.getDefaultImpl() != null){
                        OcsLocationService.Stub.getDefaultImpl().registerListener(listener, packageName);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the listener's binder and the package name under code 19, in the same order as
             * the two register methods.
             */
            @Override
            public final void unregisterListener(ListenerCallback listener, String packageName) throws RemoteException{

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    data.writeStrongBinder((listener != null) ? listener.asBinder() : null);
                    data.writeString(packageName);
                    boolean _b = remote.transact(19, data, reply, 0);
                    if (!_b && OcsLocationService.Stub.getDefaultImpl() != null){
                        OcsLocationService.Stub.getDefaultImpl().unregisterListener(listener, packageName);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            /**
             * Sends only the descriptor token under code 37.
             */
            @Override
            public final boolean isConnected() throws RemoteException{
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    boolean _b = remote.transact(37, data, reply, 0);
                    if (!_b && OcsLocationService.Stub.getDefaultImpl() != null) {
                        return OcsLocationService.Stub.getDefaultImpl().isConnected();
                    }
                    reply.readException();
                    // Any nonzero int counts as true; result stays false only when the service
                    // replies 0 or the call fails before this point.
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public final void notifyState(String packageName, int action) throws RemoteException{
                // Only a data parcel is obtained, because this call never receives a reply.
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    data.writeString(packageName);
                    data.writeInt(action);
                    // Flag 1 is IBinder.FLAG_ONEWAY. The call is queued for the service without
                    // waiting, and null is passed for the reply.
                    boolean _b = remote.transact(36, data, null, 1);
                    // With no reply there is no remote exception to read back. After the optional
                    // fallback, the method only recycles data.
                    if (!_b && OcsLocationService.Stub.getDefaultImpl() != null){
                        OcsLocationService.Stub.getDefaultImpl().notifyState(packageName,action);
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * params travels both ways. It is flagged and written before the call, and after
             * readException the reply holds a flagged result Bundle followed by a second flag for
             * params.
             */
            @Override
            public final Bundle exchangeBundle(Bundle params) throws RemoteException{
                Bundle result = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.oplus.ocs.location.IOcsLocationRequest");
                    if (params != null) {
                        data.writeInt(1);
                        params.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean _b = remote.transact(38, data, reply, 0);
                    if (!_b && OcsLocationService.Stub.getDefaultImpl() != null) {
                        return OcsLocationService.Stub.getDefaultImpl().exchangeBundle(params);
                    }
                    reply.readException();
                    // A nonzero flag means the service returned a Bundle, which Bundle.CREATOR
                    // rebuilds as a new object; a 0 flag means it returned null.
                    if ((reply.readInt() != 0)) {
                        result = android.os.Bundle.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                    // A nonzero second flag means the reply carries the service's version of
                    // params, and those contents are read into the caller's own Bundle in place.
                    if ((reply.readInt() != 0)) {
                        params.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
