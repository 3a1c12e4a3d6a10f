/*
 * Pairs one keyset key's ready primitive with its id.
 */
package daead;

import com.google.crypto.tink.DeterministicAead;

/**
 * One enabled key of a keyset as a full primitive (its output prefix included) with its key id.
 */
public final class PrimitiveEntry {
    /**
     * Already applies the key's own prefix, so callers pass it whole ciphertexts.
     */
    public final DeterministicAead primitive;
    public final int keyId;

    public PrimitiveEntry(DeterministicAead primitive, int keyId) {
        this.primitive = primitive;
        this.keyId = keyId;
    }
}
