/*
 * A Tink Key for AES-SIV. It holds the secret bytes, the parameters, an optional ID requirement,
 * and the output prefix bytes that AesSivKeyManager uses to group primitives.
 */
package crypto.aessiv;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

public final class AesSivKey extends Key {
    public final SecretBytes keyBytes;
    public final Bytes idRequirementPolicy;
    /**
     * Null when the key has no ID requirement; getIdRequirementOrNull returns it as is.
     */
    public final Integer idRequirement;
    public final AesSivParameters parameters;

    public AesSivKey(
            AesSivParameters parameters, SecretBytes keyBytes, Bytes idRequirementPolicy, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirementPolicy = idRequirementPolicy;
        this.idRequirement = idRequirement;
    }

    @Override
    public Integer getIdRequirementOrNull() {
        return idRequirement;
    }

    @Override
    public Parameters getParameters() {
        return parameters;
    }

    /**
     * Two keys match only if both are AesSivKey with equal parameters, equal secret bytes and
     * equal ID requirements, where two null requirements count as equal; idRequirementPolicy is
     * not compared.
     */
    @Override
    public boolean equalsKey(Key o) {
        if (!(o instanceof AesSivKey)) {
            return false;
        }
        AesSivKey that = (AesSivKey) o;
        return that.parameters.equals(parameters)
                && that.keyBytes.equalsSecretBytes(keyBytes)
                && java.util.Objects.equals(that.idRequirement, idRequirement);
    }
}
