package crypto.aescmac;

import helpers.CoroutineHelpers;

import keydata.KeyMaterial;
import keydata.RawBytes;

import keys.KeyEntry;

import reporting.ErrorReporter;

public final class AesCmacKey extends CoroutineHelpers {
    public final AesCmacPrfParameters parameters;
    public final KeyMaterial key;

    public AesCmacKey(AesCmacPrfParameters aesCmacPrfParameters, KeyMaterial keyMaterial) {
        this.parameters = aesCmacPrfParameters;
        this.key = keyMaterial;
    }

    public static AesCmacKey create(AesCmacPrfParameters aesCmacPrfParameters, KeyMaterial keyMaterial) {
        // The key length must equal the parameters' byte size, for example 16 bytes for a 16-byte
        // parameter.
        if (aesCmacPrfParameters.keySize == ((RawBytes) keyMaterial.data).bytes.length) {
            return new AesCmacKey(aesCmacPrfParameters, keyMaterial);
        }
        // A mismatch is logged and yields null rather than an exception, so callers must check the
        // result.
        ErrorReporter.report("Key size mismatch");
        return null;
    }

    @Override
    public final Integer getKeyId() {
        // No ID prefix is used, which matches requiresKeyId() returning false on the parameters.
        return null;
    }

    @Override
    public final KeyEntry getParameters() {
        return this.parameters;
    }
}
