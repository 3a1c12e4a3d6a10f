/*
 * Wraps Tink's AesSiv so that each ciphertext is outputPrefix followed by the SIV output;
 * decryption checks and strips that prefix before handing the rest to AesSiv.
 */
package primitives;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.subtle.AesSiv;
import com.google.crypto.tink.util.Bytes;

/**
 * AES-SIV of one key with the key's output prefix before every ciphertext.
 */
public final class AesSivCipher implements DeterministicAead {
    public final AesSiv aesSiv;
    public final byte[] outputPrefix;

    public AesSivCipher(byte[] key, Bytes outputPrefix) throws GeneralSecurityException {
        this.aesSiv = new AesSiv(key);
        this.outputPrefix = outputPrefix.toByteArray();
    }

    @Override
    public byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = aesSiv.encryptDeterministically(plaintext, associatedData);
        // copyOf pads with zeros to the full length, then the ciphertext fills everything after
        // the prefix; e.g. a 5-byte prefix and a 32-byte ciphertext give 37 bytes.
        byte[] out = Arrays.copyOf(outputPrefix, outputPrefix.length + ciphertext.length);
        System.arraycopy(ciphertext, 0, out, outputPrefix.length, ciphertext.length);
        return out;
    }

    @Override
    public byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // The length test comes first, so a short input is rejected before any comparison; an
        // empty prefix accepts any input.
        if (ciphertext.length < outputPrefix.length
                || !Arrays.equals(outputPrefix, Arrays.copyOf(ciphertext, outputPrefix.length))) {
            throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
        }
        // Only the bytes after the prefix reach AesSiv, which does its own authentication against
        // associatedData.
        return aesSiv.decryptDeterministically(
                Arrays.copyOfRange(ciphertext, outputPrefix.length, ciphertext.length), associatedData);
    }
}
