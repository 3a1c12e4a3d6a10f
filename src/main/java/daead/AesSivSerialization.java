/*
 * Builds the four static serialization objects once, when the class loads. The ErrorReporter
 * instances supply the conversion functions for kinds 5 to 8. Both parsers are bound to the same
 * type URL.
 */
package daead;

import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;

import app.crypto.keys.ErrorReporter;

import crypto.aessiv.AesSivKey;
import crypto.aessiv.AesSivParameters;

/**
 * Proto serialization of AES-SIV parameters and keys under the AesSivKey type URL.
 */
public abstract class AesSivSerialization {
    public static final ParametersSerializer<AesSivParameters> parametersSerializer;
    public static final ParametersParser parametersParser;
    public static final KeySerializer<AesSivKey> keySerializer;
    public static final KeyParser keyParser;

    static {
        // Both parsers are bound to this one URL, so serialized data under any other type URL is
        // not matched by them.
        String typeUrl = "type.googleapis.com/google.crypto.tink.AesSivKey";
        // The casts say which function interface each reporter instance serves; a reporter that
        // does not implement it throws ClassCastException at class load.
        parametersSerializer = ParametersSerializer.create((ParametersSerializer.ParametersSerializationFunction) new ErrorReporter(5), AesSivParameters.class);
        parametersParser = ParametersParser.create(new ErrorReporter(6), typeUrl);
        // Keys are serialized by AesSivKey class, in the same way parameters are by
        // AesSivParameters class.
        keySerializer = KeySerializer.create((KeySerializer.KeySerializationFunction) new ErrorReporter(7), AesSivKey.class);
        keyParser = KeyParser.create(new ErrorReporter(8), typeUrl);
    }
}
