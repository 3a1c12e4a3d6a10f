/*
 * Binder plumbing: a stub registers itself under DESCRIPTOR, and asInterface returns that stub
 * in-process or wraps any other binder in Proxy.
 */
package location.sdk.core.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the fused-location service TxFlpManager binds to. The caller only keeps the
 * connection, so the interface carries no calls yet.
 */
public interface LogFileManager extends IInterface {

    public static abstract class Stub extends Binder implements LogFileManager {
        public static final String DESCRIPTOR = "location.sdk.core.internal.LogFileManager";

        public Stub() {
            // This registration is what lets queryLocalInterface find this object when caller and
            // service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The local implementation when the binder lives in this process, else a proxy over it. */
        public static LogFileManager asInterface(IBinder binder) {
            if (binder == null) {
                // A null binder gives null rather than a proxy.
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof LogFileManager) {
                return (LogFileManager) local;
            }
            // Any other binder, including a local one registered for another interface, is
            // wrapped.
            return new Proxy(binder);
        }

        public static class Proxy implements LogFileManager {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
