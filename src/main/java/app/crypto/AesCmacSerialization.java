package app.crypto;

import java.security.GeneralSecurityException;

import logging.Logger2;
import app.crypto.keys.ErrorReporter;

import crypto.KeyProtoSerializer;
import crypto.KeySerializer;
import crypto.KeyTypeRegistry;
import crypto.KeyTypeSerializer;
import crypto.ParametersSerializer;

import mac.AesCmacKey;
import mac.AesCmacKeyProto;
import mac.AesCmacVariant;

import proto.OutputPrefixType;

import util.TypeUrl;

public abstract class AesCmacSerialization {

    public static final KeySerializer keyTypeSerializer;
    public static final ParametersSerializer keySerializer;
    public static final KeyTypeSerializer keyProtoSerializer;
    public static final KeyProtoSerializer parametersSerializer;

    static {
        // Both serializers built with this type URL share it.
        TypeUrl typeUrl = KeyTypeRegistry.toTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
        // Each serializer gets its own ErrorReporter code.
        keyTypeSerializer = new KeySerializer(AesCmacKeyProto.class, new ErrorReporter(21));
        keySerializer = new ParametersSerializer(typeUrl, new ErrorReporter(22));
        keyProtoSerializer = new KeyTypeSerializer(AesCmacKey.class, new ErrorReporter(23));
        parametersSerializer = new KeyProtoSerializer(typeUrl, new ErrorReporter(24));
    }

    /**
     * Maps each of the four variants to the prefix type of the same name. The constant is on the
     * left of equals, so a null variant reaches failWith rather than throwing
     * NullPointerException.
     */
    public static OutputPrefixType toOutputPrefixType(AesCmacVariant variant) throws GeneralSecurityException {
        if (AesCmacVariant.TINK.equals(variant)) {
            return OutputPrefixType.TINK;
        }
        if (AesCmacVariant.CRUNCHY.equals(variant)) {
            return OutputPrefixType.CRUNCHY;
        }
        if (AesCmacVariant.RAW.equals(variant)) {
            return OutputPrefixType.RAW;
        }
        if (AesCmacVariant.LEGACY.equals(variant)) {
            return OutputPrefixType.LEGACY;
        }
        Logger2.failWith(variant, "Unable to serialize variant: ");
        // Reached only if failWith returns; the caller then gets null.
        return null;
    }

    /**
     * Inverse of toOutputPrefixType for the four named constants. A null argument throws
     * NullPointerException at the switch.
     */
    public static AesCmacVariant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return AesCmacVariant.TINK;
            case LEGACY:
                return AesCmacVariant.LEGACY;
            case RAW:
                return AesCmacVariant.RAW;
            case CRUNCHY:
                return AesCmacVariant.CRUNCHY;
            // Any other prefix type is rejected with its numeric value in the message.
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
