/*
 * Wraps Tink's pure-Java AES-CMAC PRF behind PrfFunction. Construction and compute rethrow Tink's
 * checked errors as unchecked ones.
 */
package cmac;

import com.google.crypto.tink.subtle.PrfAesCmac;

import java.security.GeneralSecurityException;

import crypto.aescmac.PrfFunction;

/**
 * AES-CMAC PRF computed in Java (Tink's own implementation), with no security provider needed.
 */
public final class LocalCmacPrf implements PrfFunction {
    public final PrfAesCmac prf;

    public LocalCmacPrf(byte[] key) {
        try {
            this.prf = new PrfAesCmac(key);
        } catch (GeneralSecurityException e) {
            // A key that PrfAesCmac refuses fails here, so an instance always holds a usable PRF.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public byte[] compute(int outputLength, byte[] input) {
        try {
            // PrfFunction takes the length first and Tink takes the input first. An output length
            // that Tink refuses becomes IllegalStateException.
            return prf.compute(input, outputLength);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
