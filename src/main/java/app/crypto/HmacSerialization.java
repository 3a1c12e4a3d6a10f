/*
 * Builds the static state Tink uses to convert HMAC keys and parameters to and from their proto
 * form. There are two two-way lookup tables, one for output prefix type and variant and one for
 * proto and parameter hash type, plus the four serializer and parser objects registered for the
 * HMAC key type URL. Everything is set once in the static block, and the maps are read-only after
 * that.
 */
package app.crypto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.crypto.keys.ErrorReporter;

import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;

import collections.BidirectionalMap;

public abstract class HmacSerialization {

    /**
     * The field names do not follow their types. This field holds the KeyParser, keySerializer
     * holds the ParametersSerializer, keyTypeSerializer holds the KeySerializer and
     * keyParametersSerializer holds the ParametersParser.
     */
    public static final KeyParser keyProtoSerializer;

    public static final ParametersSerializer<HmacParameters> keySerializer;

    public static final KeySerializer<HmacKey> keyTypeSerializer;

    public static final ParametersParser keyParametersSerializer;

    /**
     * The first map goes from proto OutputPrefixType to HmacParameters.Variant, and the second
     * goes the other way.
     */
    public static final BidirectionalMap keyFormatMaps;

    /**
     * The first map goes from proto HashType to HmacParameters.HashType, and the second goes back.
     * Only SHA1, SHA224, SHA256, SHA384 and SHA512 have entries.
     */
    public static final BidirectionalMap hashMaps;

    static {
        String typeUrl = "type.googleapis.com/google.crypto.tink.HmacKey";
        // Every forward put below is paired with the reverse put, which keeps the two maps exact
        // inverses. When adding a value, add both lines or one direction will miss it.
        Map<OutputPrefixType, HmacParameters.Variant> keyFormatMap = new HashMap<>();
        Map<HmacParameters.Variant, OutputPrefixType> serializeKeyFormatMap = new HashMap<>();
        // RAW is the only pair whose names differ: it corresponds to NO_PREFIX.
        keyFormatMap.put(OutputPrefixType.RAW, HmacParameters.Variant.NO_PREFIX);
        serializeKeyFormatMap.put(HmacParameters.Variant.NO_PREFIX, OutputPrefixType.RAW);
        keyFormatMap.put(OutputPrefixType.TINK, HmacParameters.Variant.TINK);
        serializeKeyFormatMap.put(HmacParameters.Variant.TINK, OutputPrefixType.TINK);
        keyFormatMap.put(OutputPrefixType.LEGACY, HmacParameters.Variant.LEGACY);
        serializeKeyFormatMap.put(HmacParameters.Variant.LEGACY, OutputPrefixType.LEGACY);
        keyFormatMap.put(OutputPrefixType.CRUNCHY, HmacParameters.Variant.CRUNCHY);
        serializeKeyFormatMap.put(HmacParameters.Variant.CRUNCHY, OutputPrefixType.CRUNCHY);

        // Both maps are wrapped unmodifiable before being shared, so callers cannot change the
        // mapping.
        keyFormatMaps = new BidirectionalMap(Collections.unmodifiableMap(keyFormatMap), Collections.unmodifiableMap(serializeKeyFormatMap));

        // A proto hash value outside the five listed here has no key in this map.
        Map<HashType, HmacParameters.HashType> hashMap = new HashMap<>();
        Map<HmacParameters.HashType, HashType> serializeHashMap = new HashMap<>();
        hashMap.put(HashType.SHA1, HmacParameters.HashType.SHA1);
        serializeHashMap.put(HmacParameters.HashType.SHA1, HashType.SHA1);
        hashMap.put(HashType.SHA224, HmacParameters.HashType.SHA224);
        serializeHashMap.put(HmacParameters.HashType.SHA224, HashType.SHA224);
        hashMap.put(HashType.SHA256, HmacParameters.HashType.SHA256);
        serializeHashMap.put(HmacParameters.HashType.SHA256, HashType.SHA256);
        hashMap.put(HashType.SHA384, HmacParameters.HashType.SHA384);
        serializeHashMap.put(HmacParameters.HashType.SHA384, HashType.SHA384);
        hashMap.put(HashType.SHA512, HmacParameters.HashType.SHA512);
        serializeHashMap.put(HmacParameters.HashType.SHA512, HashType.SHA512);

        hashMaps = new BidirectionalMap(Collections.unmodifiableMap(hashMap), Collections.unmodifiableMap(serializeHashMap));

        // Each object gets its own ErrorReporter with a different argument. The two parsers share
        // the HMAC type URL.
        keySerializer = ParametersSerializer.create((ParametersSerializer.ParametersSerializationFunction) new ErrorReporter(25), HmacParameters.class);
        keyParametersSerializer = ParametersParser.create(new ErrorReporter(26), typeUrl);
        keyTypeSerializer = KeySerializer.create((KeySerializer.KeySerializationFunction) new ErrorReporter(27), HmacKey.class);
        keyProtoSerializer = KeyParser.create(new ErrorReporter(28), typeUrl);
    }
}
