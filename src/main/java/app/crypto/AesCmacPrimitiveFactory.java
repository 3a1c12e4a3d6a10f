/*
 * Checks that AES-CMAC may be used before returning a factory instance. FIPS mode is refused
 * through KeyErrors.fail, and the given provider must supply an "AESCMAC" Mac, or a
 * GeneralSecurityException is thrown.
 */
package app.crypto;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import logging.KeyErrors;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.mac.AesCmacKey;

public final class AesCmacPrimitiveFactory {

    public static AesCmacPrimitiveFactory create(AesCmacKey aesCmacKey, Provider provider) throws GeneralSecurityException {
        AesCmacPrimitiveFactory factory = new AesCmacPrimitiveFactory();
        // This branch is taken when non-FIPS algorithms are not allowed. After KeyErrors.fail the
        // method returns null, not the factory.
        if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            KeyErrors.fail("Cannot use AES-CMAC in FIPS-mode.");
            return null;
        } else {
            try {
                // The Mac returned here is thrown away. The call only checks that this provider
                // knows the algorithm, and its NoSuchAlgorithmException is wrapped below.
                Mac.getInstance("AESCMAC", provider);
            } catch (NoSuchAlgorithmException e) {
                throw new GeneralSecurityException("AES-CMAC not available.", e);
            }
            aesCmacKey.getParameters().getCryptographicTagSizeBytes();
            new SecretKeySpec(aesCmacKey.getAesKey().toByteArray(InsecureSecretKeyAccess.get()), "AES");
            return factory;
        }
    }
}
