/*
 * Decrypts over a whole keyset by trying candidate primitives in turn. Candidates are keyed by
 * their output-prefix bytes in byPrefix, while raw keys sit under the empty prefix. The first
 * primitive that decrypts without an exception gives the result, and per-key failures are hidden
 * behind one final error.
 */
package daead;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.util.Bytes;

/**
 * Deterministic AEAD over a whole keyset: encrypts with the primary key, and decrypts with the keys
 * whose output prefix starts the ciphertext, then with the keys that have no prefix.
 */
public final class WrappedDeterministicAead implements DeterministicAead {
    public final PrimitiveEntry primary;
    /**
     * Held by reference; Bytes compares by content, so a prefix copied from a ciphertext finds its
     * list.
     */
    public final Map<Bytes, List<PrimitiveEntry>> byPrefix;

    public WrappedDeterministicAead(PrimitiveEntry primary, Map<Bytes, List<PrimitiveEntry>> byPrefix) {
        this.primary = primary;
        this.byPrefix = byPrefix;
    }

    @Override
    public byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Always the primary key, so every new ciphertext carries the primary's prefix, if it has
        // one.
        return primary.primitive.encryptDeterministically(plaintext, associatedData);
    }

    @Override
    public byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Inputs shorter than a prefix cannot carry one, so they skip straight to the raw keys.
        if (ciphertext.length >= OutputPrefixUtil.NON_EMPTY_PREFIX_SIZE) {
            Bytes prefix = Bytes.copyFrom(Arrays.copyOf(ciphertext, OutputPrefixUtil.NON_EMPTY_PREFIX_SIZE));
            for (PrimitiveEntry entry : entries(prefix)) {
                try {
                    // The whole ciphertext is passed on, prefix included, because each primitive
                    // checks and strips its own prefix.
                    return entry.primitive.decryptDeterministically(ciphertext, associatedData);
                } catch (GeneralSecurityException e) {
                    // try the next key with this prefix
                }
            }
        }
        // Raw keys are also tried after a prefix match has failed, since the leading bytes of a
        // raw ciphertext can happen to look like a key's prefix.
        for (PrimitiveEntry entry : entries(OutputPrefixUtil.EMPTY_PREFIX)) {
            try {
                return entry.primitive.decryptDeterministically(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {
                // try the next raw key
            }
        }
        // Reached when no key decrypts; which key failed, and why, is not reported.
        throw new GeneralSecurityException("decryption failed");
    }

    private List<PrimitiveEntry> entries(Bytes prefix) {
        List<PrimitiveEntry> list = byPrefix.get(prefix);
        // An absent prefix gives an empty list, so both loops simply run zero times.
        return list == null ? Collections.<PrimitiveEntry>emptyList() : list;
    }
}
