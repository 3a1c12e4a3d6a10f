/*
 * Certificate built from a full signature's bytes; only the first 25 bytes feed the hash, while
 * getBytes returns all of them.
 */
package app.google;

import java.util.Arrays;

public final class ByteArrayCertificate extends GoogleCertificate {

    public final byte[] certBytes;

    public ByteArrayCertificate(byte[] certBytes) {
        // copyOfRange pads with zeros when the array is shorter than 25, so the superclass length
        // check always passes.
        super(Arrays.copyOfRange(certBytes, 0, 25));
        this.certBytes = certBytes;
    }
    @Override  // app.google.GoogleCertificate
    public final byte[] getBytes() {
        return this.certBytes;
    }
}
