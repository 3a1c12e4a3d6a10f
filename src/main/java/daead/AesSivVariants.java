/*
 * Converts between the AES-SIV variant type and Tink's proto OutputPrefixType in both directions.
 * The mapping is not a full round trip, since LEGACY comes back as CRUNCHY. The private
 * constructor blocks instances.
 */
package daead;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.proto.OutputPrefixType;

/**
 * AES-SIV prefix variants to the proto output prefix type and back.
 */
public final class AesSivVariants {
    private AesSivVariants() {
    }

    public static OutputPrefixType toOutputPrefixType(crypto.aessiv.OutputPrefixType variant) throws GeneralSecurityException {
        // The constant is the receiver of equals, so a null variant matches nothing and reaches
        // the throw below.
        if (crypto.aessiv.OutputPrefixType.TINK.equals(variant)) {
            return OutputPrefixType.TINK;
        }
        if (crypto.aessiv.OutputPrefixType.CRUNCHY.equals(variant)) {
            return OutputPrefixType.CRUNCHY;
        }
        if (crypto.aessiv.OutputPrefixType.NO_PREFIX.equals(variant)) {
            // NO_PREFIX corresponds to RAW, meaning no prefix bytes at all.
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    /** LEGACY keys are read as CRUNCHY, as both put the id in a legacy prefix. */
    public static crypto.aessiv.OutputPrefixType toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        // A null argument throws NullPointerException at the switch.
        switch (outputPrefixType) {
            case TINK:
                return crypto.aessiv.OutputPrefixType.TINK;
            case CRUNCHY:
            // For example, LEGACY is read as CRUNCHY, and writing it back gives CRUNCHY, not
            // LEGACY.
            case LEGACY:
                return crypto.aessiv.OutputPrefixType.CRUNCHY;
            case RAW:
                return crypto.aessiv.OutputPrefixType.NO_PREFIX;
            default:
                // Any other value, such as UNKNOWN_PREFIX, ends up here.
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
