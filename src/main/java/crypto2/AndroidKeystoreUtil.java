/*
 * Creates and checks AES-256-GCM keys in the Android Keystore for alias URIs carrying the
 * AndroidKeystoreKmsClient prefix. Both methods validate and strip that prefix and do their
 * keystore work under the shared LOCK, so key creation and the AEAD self-test from different
 * threads do not interleave. generateKeyIfMissing reports whether it created a key, and createAead
 * returns a wrapper only after a random encrypt and decrypt round trip gives back the original
 * bytes.
 */
package crypto2;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.Arrays;

import com.google.crypto.tink.integration.android.AndroidKeystore;
import com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm;
import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient;
import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.subtle.Validators;

public abstract class AndroidKeystoreUtil {
    public static final Object LOCK = new Object();

    public static boolean generateKeyIfMissing(String keyAlias) throws GeneralSecurityException {
        synchronized (LOCK) {
            // The keystore is queried with the alias after the prefix is removed, not with the URI
            // passed in.
            String encodedAlias = Validators.validateKmsKeyUriAndRemovePrefix(AndroidKeystoreKmsClient.PREFIX, keyAlias);
            KeyStore instance;
            try {
                instance = KeyStore.getInstance("AndroidKeyStore");
                // load(null) opens the Android keystore without an input stream; IO failures are
                // rewrapped as GeneralSecurityException so callers handle one exception type.
                instance.load(null);
            } catch (IOException e) {
                throw new GeneralSecurityException(e);
            }
            if (instance.containsAlias(encodedAlias)) {
                // An existing key is left in place and false is returned; true means this call
                // generated the key.
                return false;
            }
            AndroidKeystore.generateNewAes256GcmKey(encodedAlias);
        }
        return true;
    }

    public static AndroidKeystoreAesGcm createAead(String keyAlias) throws GeneralSecurityException {
        try {
            AndroidKeystoreAesGcm keysetAead;
            synchronized (LOCK) {
                keysetAead = new AndroidKeystoreAesGcm(Validators.validateKmsKeyUriAndRemovePrefix(AndroidKeystoreKmsClient.PREFIX, keyAlias));
                // Round-trip a random message with empty associated data to verify the key works.
                byte[] randomBytes = Random.randBytes(10);
                byte[] emptyAad = new byte[0];
                // A mismatch, or an exception from encrypt or decrypt, leaves the method without
                // returning an AEAD, so callers never get a key that fails the round trip.
                if (!Arrays.equals(randomBytes, keysetAead.decrypt(keysetAead.encrypt(randomBytes, emptyAad), emptyAad))) {
                    throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
                }
            }
            return keysetAead;
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
    }
}
