/*
 * Holds the key size in bytes for an AES-CMAC PRF and validates it. create accepts only 16 or 32
 * and otherwise throws InvalidAlgorithmParameterException, passed on unchecked through
 * sneakyThrow. equals and hashCode depend only on keySize, and no ID prefix is required.
 */
package crypto.aescmac;

import com.google.crypto.tink.Parameters;

import java.security.InvalidAlgorithmParameterException;
import java.util.Objects;

import app.scoring.StringUtil;

public final class AesCmacPrfParameters extends Parameters {
    public final int keySize;

    /**
     * Unlike create, the constructor performs no size check.
     */
    public AesCmacPrfParameters(int i) {
        this.keySize = i;
    }

    public static AesCmacPrfParameters create(int i) {
        try {
            if (i != 16 && i != 32) {
                // The message reports bits, so passing 24 gives a message naming 192.
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit are supported", Integer.valueOf(i * 8)));
            }
            return new AesCmacPrfParameters(i);
        } catch (Throwable th) {
            // The checked exception is rethrown unwrapped, so callers see
            // InvalidAlgorithmParameterException even though create declares no checked exception.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean hasIdRequirement() {
        return false;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AesCmacPrfParameters)) {
            return false;
        }
        return Objects.equals(Integer.valueOf(this.keySize), Integer.valueOf(((AesCmacPrfParameters) obj).keySize));
    }

    public final int hashCode() {
        // The hash covers keySize, the only field equals compares, so equal parameters give equal
        // hashes.
        return Objects.hash(AesCmacPrfParameters.class, Integer.valueOf(this.keySize));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AesCmac PRF Parameters (");
        return StringUtil.appendAndBuild(sb, this.keySize, "-byte key)");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
