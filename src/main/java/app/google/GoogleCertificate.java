/*
 * Certificate data exposed as a Binder interface. Subclasses supply the raw bytes, while the base
 * class stores a hash of a 25-byte prefix. Transaction 1 returns the bytes wrapped as a binder,
 * transaction 2 returns the hash, and equality checks the hash before comparing full byte arrays.
 */
package app.google;

import android.os.IInterface;
import android.os.Parcel;

import binder.BinderStub;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class GoogleCertificate extends BinderStub implements IInterface {

    public final int hash;

    /**
     * Requires exactly 25 bytes and throws IllegalArgumentException otherwise; the stored hash is
     * Arrays.hashCode of those bytes.
     */
    public GoogleCertificate(byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData", 1);
        if(bytes.length == 25) {
            hash = Arrays.hashCode(bytes);
            return;
        }

        throw new IllegalArgumentException();
    }

    /**
     * ISO-8859-1 is a standard charset every Java platform must support, so the AssertionError is
     * not expected to be reached.
     */
    public static byte[] getBytesIso88591(String text) {
        try {
            return text.getBytes("ISO-8859-1");
        }
        catch(UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public abstract byte[] getBytes();

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if(code != 1) {
            if(code != 2) {
                return false;
            }

            reply.writeNoException();
            reply.writeInt(this.hash);
            return true;
        }

        byte[] bytes = this.getBytes();
        IObjectWrapper wrapper = ObjectWrapper.wrap(bytes);
        reply.writeNoException();
        reply.writeStrongBinder(wrapper.asBinder());
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        // Differing hashes rule out equality cheaply. On a hash match the other's bytes go through
        // a wrap/unwrap round trip and are then compared in full with Arrays.equals.
        if(other != null) {
            if(!(other instanceof GoogleCertificate)) {
                return false;
            }

            GoogleCertificate certificate = (GoogleCertificate) other;
            if(certificate.hash == this.hash) {
                byte[] otherBytes = certificate.getBytes();
                byte[] unwrapped = (byte[]) ObjectWrapper.unwrap(ObjectWrapper.wrap(otherBytes));
                return Arrays.equals(this.getBytes(), unwrapped);
            }
        }

        return false;
    }

    /**
     * Equal certificates always share the same prefix hash, so this stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.hash;
    }
}
