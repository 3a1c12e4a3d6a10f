/*
 * Creates AES-SIV keys for Tink. createKey fills a key of the requested size with fresh random
 * bytes. The static newKey is shared with FormatParser, whose bytes come from supplied randomness.
 * newKey checks the byte count and the ID rules, picks the output prefix from the variant and
 * builds the key. Every check throws before a key exists, so no half-built key is returned.
 */
package serialization;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

import crypto.aessiv.AesSivKey;
import crypto.aessiv.AesSivParameters;
import crypto.aessiv.AesSivProtos;
import crypto.aessiv.OutputPrefixType;

/**
 * Key creator whose kind picks its role. Kind 9: a new AES-SIV key of fresh random bytes.
 */
public final class FormatSerializer implements KeyCreator<AesSivParameters> {
    public final int kind;

    public FormatSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public AesSivKey createKey(AesSivParameters parameters, Integer idRequirement) throws GeneralSecurityException {
        // Checked first so that no random bytes are drawn for parameters whose size is not
        // supported.
        AesSivProtos.validateKeySize(parameters);
        return newKey(parameters, SecretBytes.randomBytes(parameters.keySizeBytes), idRequirement);
    }

    /**
     * Builds a key of the given bytes; the variant decides the output prefix: TINK and CRUNCHY
     * embed the id (so they need one), NO_PREFIX takes none.
     */
    public static AesSivKey newKey(AesSivParameters parameters, SecretBytes keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        // Example: parameters asking for 64 bytes with 32 bytes supplied fail here, before any ID
        // check.
        if (parameters.keySizeBytes != keyBytes.size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        // With the next check, this lets an ID be given exactly when the parameters require one;
        // NO_PREFIX with ID 42 fails at the second check.
        if (parameters.hasIdRequirement() && idRequirement == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!parameters.hasIdRequirement() && idRequirement != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        Bytes prefix;
        // Variants are compared by reference, so parameters must hold the shared constants, not
        // equal copies.
        if (parameters.variant == OutputPrefixType.NO_PREFIX) {
            prefix = OutputPrefixUtil.EMPTY_PREFIX;
        } else if (parameters.variant == OutputPrefixType.CRUNCHY) {
            // CRUNCHY takes Tink's legacy prefix and TINK the current form; both are built from
            // the same ID, which the earlier checks ensure is present.
            prefix = OutputPrefixUtil.getLegacyOutputPrefix(idRequirement);
        } else if (parameters.variant == OutputPrefixType.TINK) {
            prefix = OutputPrefixUtil.getTinkOutputPrefix(idRequirement);
        } else {
            // Any other variant, null included, lands here; unlike the earlier failures this
            // exception is unchecked.
            throw new IllegalStateException("Unknown AesSivParameters.Variant: " + parameters.variant);
        }
        return new AesSivKey(parameters, keyBytes, prefix, idRequirement);
    }
}
