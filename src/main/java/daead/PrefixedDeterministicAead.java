/*
 * Adds a key's output prefix around a raw deterministic AEAD. Encryption prepends the identifier
 * bytes, and decryption checks and strips them before handing the rest to the raw primitive. RAW
 * keys skip both steps.
 */
package daead;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.proto.OutputPrefixType;

/**
 * A raw deterministic AEAD of a legacy key with the key's output prefix: RAW keys use the raw
 * primitive as it is, others put the prefix before the ciphertext and check it on decryption.
 */
public final class PrefixedDeterministicAead implements DeterministicAead {
    public final DeterministicAead rawDaead;
    public final OutputPrefixType outputPrefixType;
    /**
     * The prefix bytes; for non-RAW types this is written to and checked on every ciphertext.
     */
    public final byte[] identifier;

    public PrefixedDeterministicAead(DeterministicAead rawDaead, OutputPrefixType outputPrefixType, byte[] identifier) {
        this.rawDaead = rawDaead;
        this.outputPrefixType = outputPrefixType;
        this.identifier = identifier;
    }

    @Override
    public byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = rawDaead.encryptDeterministically(plaintext, associatedData);
        if (outputPrefixType == OutputPrefixType.RAW) {
            return ciphertext;
        }
        // copyOf makes an array of the full length with the identifier first, and arraycopy fills
        // the rest. With a 5-byte identifier and 32-byte ciphertext, the result is 37 bytes, the
        // identifier at 0 to 4 and the ciphertext at 5 to 36.
        byte[] out = Arrays.copyOf(identifier, identifier.length + ciphertext.length);
        System.arraycopy(ciphertext, 0, out, identifier.length, ciphertext.length);
        return out;
    }

    @Override
    public byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (outputPrefixType == OutputPrefixType.RAW) {
            return rawDaead.decryptDeterministically(ciphertext, associatedData);
        }
        // The length check comes first, because copyOf on a short input would zero-pad it and
        // could then compare against a partial prefix.
        if (ciphertext.length < identifier.length
                || !Arrays.equals(identifier, Arrays.copyOf(ciphertext, identifier.length))) {
            throw new GeneralSecurityException("wrong prefix");
        }
        // Only the bytes after the prefix reach the raw primitive. In the example above, bytes 5
        // to 36.
        return rawDaead.decryptDeterministically(
                Arrays.copyOfRange(ciphertext, identifier.length, ciphertext.length), associatedData);
    }
}
