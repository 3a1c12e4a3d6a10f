/*
 * Pairs AES-CMAC PRF parameters with secret key bytes as a Tink Key. create checks that the byte
 * count matches the parameters' key size before building the key, and equalsKey compares both the
 * parameters and the key bytes.
 */
package crypto.aescmac;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.util.SecretBytes;

import reporting.ErrorReporter;

public final class AesCmacKey extends Key {
    public final AesCmacPrfParameters parameters;
    public final SecretBytes key;

    public AesCmacKey(AesCmacPrfParameters aesCmacPrfParameters, SecretBytes keyMaterial) {
        this.parameters = aesCmacPrfParameters;
        this.key = keyMaterial;
    }

    public static AesCmacKey create(AesCmacPrfParameters aesCmacPrfParameters, SecretBytes keyMaterial) {
        // Example: parameters with keySize 16 accept only 16-byte material, and 32 bytes would
        // fail this check.
        if (aesCmacPrfParameters.keySize == keyMaterial.size()) {
            return new AesCmacKey(aesCmacPrfParameters, keyMaterial);
        }
        // On a size mismatch the error is reported and null is returned, so callers must check the
        // result.
        ErrorReporter.report("Key size mismatch");
        return null;
    }

    @Override
    public final Integer getIdRequirementOrNull() {
        // No ID prefix is used, which matches hasIdRequirement() returning false on the parameters.
        return null;
    }

    @Override
    public final Parameters getParameters() {
        return this.parameters;
    }

    @Override
    public final boolean equalsKey(Key o) {
        if (!(o instanceof AesCmacKey)) {
            return false;
        }
        AesCmacKey that = (AesCmacKey) o;
        // Two keys are equal only when their parameters match and equalsSecretBytes finds the
        // secret contents identical.
        return that.parameters.equals(this.parameters) && that.key.equalsSecretBytes(this.key);
    }
}
