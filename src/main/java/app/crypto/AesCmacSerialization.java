/*
 * Registers Tink's four AES-CMAC serialization objects, all tied to the AES-CMAC key type URL. It
 * also converts in both directions between the key variant and the proto output prefix type. The
 * two converters are inverses of each other over the four known values, so a new variant must be
 * added to both.
 */
package app.crypto;

import java.security.GeneralSecurityException;

import logging.KeyErrors;
import app.crypto.keys.ErrorReporter;

import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.proto.OutputPrefixType;

public abstract class AesCmacSerialization {

    /**
     * The field names do not follow their types: this one is the ParametersSerializer, the next is
     * the ParametersParser, then the KeySerializer and then the KeyParser.
     */
    public static final ParametersSerializer<AesCmacParameters> keyTypeSerializer;
    public static final ParametersParser keySerializer;
    public static final KeySerializer<AesCmacKey> keyProtoSerializer;
    public static final KeyParser parametersSerializer;

    static {
        // Shared by the parameters parser and the key parser, so both accept protos only for this
        // type URL.
        String typeUrl = "type.googleapis.com/google.crypto.tink.AesCmacKey";
        // Each of the four objects gets its own ErrorReporter built with a different argument. The
        // casts adapt it to the serializer function interfaces.
        keyTypeSerializer = ParametersSerializer.create((ParametersSerializer.ParametersSerializationFunction) new ErrorReporter(21), AesCmacParameters.class);
        keySerializer = ParametersParser.create(new ErrorReporter(22), typeUrl);
        keyProtoSerializer = KeySerializer.create((KeySerializer.KeySerializationFunction) new ErrorReporter(23), AesCmacKey.class);
        parametersSerializer = KeyParser.create(new ErrorReporter(24), typeUrl);
    }

    /**
     * Maps each of the four variants to the prefix type of the same name (NO_PREFIX to RAW). The constant is on the
     * left of equals, so a null variant reaches failWith rather than throwing
     * NullPointerException.
     */
    public static OutputPrefixType toOutputPrefixType(AesCmacParameters.Variant variant) throws GeneralSecurityException {
        if (AesCmacParameters.Variant.TINK.equals(variant)) {
            return OutputPrefixType.TINK;
        }
        if (AesCmacParameters.Variant.CRUNCHY.equals(variant)) {
            return OutputPrefixType.CRUNCHY;
        }
        if (AesCmacParameters.Variant.NO_PREFIX.equals(variant)) {
            return OutputPrefixType.RAW;
        }
        if (AesCmacParameters.Variant.LEGACY.equals(variant)) {
            return OutputPrefixType.LEGACY;
        }
        // Reached for a null variant or any variant other than the four above. Null is returned
        // only if failWith does not throw.
        KeyErrors.failWith(variant, "Unable to serialize variant: ");
        return null;
    }

    /**
     * Inverse of toOutputPrefixType, so RAW maps back to NO_PREFIX. A null argument makes the
     * switch throw NullPointerException. Any other prefix type fails with its numeric value in the
     * message.
     */
    public static AesCmacParameters.Variant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return AesCmacParameters.Variant.TINK;
            case LEGACY:
                return AesCmacParameters.Variant.LEGACY;
            case RAW:
                return AesCmacParameters.Variant.NO_PREFIX;
            case CRUNCHY:
                return AesCmacParameters.Variant.CRUNCHY;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
