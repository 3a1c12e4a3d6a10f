package crypto.aessiv;

import base.CoroutineHelpers;

import keyset.KeyEntry;

import util.ByteSequence;
import util.SecretKeyBytes;

/**
 * Immutable AES-SIV key; all four parts are fixed at construction and never changed here.
 */
public final class AesSivKey extends CoroutineHelpers {
    public final SecretKeyBytes keyBytes;
    /**
     * The output prefix bytes for this key; the key manager groups primitives by this value.
     */
    public final ByteSequence idRequirementPolicy;
    public final Integer idRequirement;
    public final AesSivParameters parameters;

    public AesSivKey(
            AesSivParameters parameters, SecretKeyBytes keyBytes, ByteSequence idRequirementPolicy, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirementPolicy = idRequirementPolicy;
        this.idRequirement = idRequirement;
    }

    @Override
    public Integer getIdRequirement() {
        return idRequirement;
    }

    @Override
    public KeyEntry getParameters() {
        return parameters;
    }
}
