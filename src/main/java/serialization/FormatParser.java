/*
 * A Tink key creator that builds AES-SIV keys from randomness supplied by the caller. It checks
 * the size, reads exactly that many bytes, and leaves the byte-count, ID and output-prefix rules
 * to FormatSerializer.newKey.
 */
package serialization;

import java.io.InputStream;
import java.security.GeneralSecurityException;

import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;
import com.google.crypto.tink.internal.Util;

import crypto.aessiv.AesSivKey;
import crypto.aessiv.AesSivParameters;
import crypto.aessiv.AesSivProtos;

/**
 * Derives an AES-SIV key from a stream of randomness: the key bytes are the next keySizeBytes read.
 */
public final class FormatParser implements MutableKeyDerivationRegistry.InsecureKeyCreator<AesSivParameters> {

    @Override
    public AesSivKey createKeyFromRandomness(AesSivParameters parameters, InputStream stream, Integer idRequirement,
            SecretKeyAccess access) throws GeneralSecurityException {
        // Validation comes first, so parameters with a bad size consume nothing from the stream.
        AesSivProtos.validateKeySize(parameters);
        // Bytes are read from the stream's current position; a stream that runs out before
        // keySizeBytes makes the read fail with a GeneralSecurityException.
        return FormatSerializer.newKey(parameters, Util.readIntoSecretBytes(stream, parameters.keySizeBytes, access),
                idRequirement);
    }
}
