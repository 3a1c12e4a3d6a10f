package crypto;

import java.security.GeneralSecurityException;

import crypto.aessiv.AesSivParameters;
import crypto.aessiv.OutputPrefixType;

/**
 * Merged holder whose kind picks its role. Kind 19: the AES-SIV parameters builder, with the key
 * size in items and the prefix variant in options.
 */
public final class BubbleResourceCache {
    public final int kind;
    public Object items;
    public Object options;

    public BubbleResourceCache(int kind, boolean unused) {
        this.kind = kind;
    }

    /** Only 32-, 48- and 64-byte AES-SIV keys can be set; any other size throws at once. */
    public void setKeySizeBytes(int keySizeBytes) throws GeneralSecurityException {
        if (keySizeBytes != 32 && keySizeBytes != 48 && keySizeBytes != 64) {
            throw new java.security.InvalidAlgorithmParameterException(String.format(
                    "Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", keySizeBytes));
        }
        this.items = keySizeBytes;
    }

    public AesSivParameters build() throws GeneralSecurityException {
        if (this.items == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (this.options == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        return new AesSivParameters((Integer) this.items, (OutputPrefixType) this.options);
    }
}
