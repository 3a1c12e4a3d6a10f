package app.crypto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.crypto.keys.ErrorReporter;

import crypto.KeyProtoSerializer;
import crypto.KeySerializer;
import crypto.KeyTypeRegistry;
import crypto.KeyTypeSerializer;
import crypto.ParametersSerializer;

import collections.BidirectionalMap;

import mac.HashTypeProto;
import mac.HmacKey;
import mac.HmacKeyProto;
import mac.HmacVariant;

import proto.HashAlgorithm;
import proto.OutputPrefixType;

import util.TypeUrl;

public abstract class HmacSerialization {

    public static final KeyProtoSerializer keyProtoSerializer;

    public static final KeySerializer keySerializer;

    public static final KeyTypeSerializer keyTypeSerializer;

    public static final ParametersSerializer keyParametersSerializer;

    /**
     * Prefix type to variant, and back.
     */
    public static final BidirectionalMap keyFormatMaps;

    public static final BidirectionalMap hashMaps;

    static {
        TypeUrl typeUrl = KeyTypeRegistry.toTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
        // The two maps are filled in matching pairs so each stays the exact inverse of the other.
        // A new variant needs both puts.
        Map<OutputPrefixType, HmacVariant> keyFormatMap = new HashMap<>();
        Map<HmacVariant, OutputPrefixType> serializeKeyFormatMap = new HashMap<>();
        keyFormatMap.put(OutputPrefixType.RAW, HmacVariant.RAW);
        serializeKeyFormatMap.put(HmacVariant.RAW, OutputPrefixType.RAW);
        keyFormatMap.put(OutputPrefixType.TINK, HmacVariant.TINK);
        serializeKeyFormatMap.put(HmacVariant.TINK, OutputPrefixType.TINK);
        keyFormatMap.put(OutputPrefixType.LEGACY, HmacVariant.LEGACY);
        serializeKeyFormatMap.put(HmacVariant.LEGACY, OutputPrefixType.LEGACY);
        keyFormatMap.put(OutputPrefixType.CRUNCHY, HmacVariant.CRUNCHY);
        serializeKeyFormatMap.put(HmacVariant.CRUNCHY, OutputPrefixType.CRUNCHY);

        // Both views are wrapped unmodifiable, so the shared static maps cannot change after class
        // initialisation.
        keyFormatMaps = new BidirectionalMap(Collections.unmodifiableMap(keyFormatMap), Collections.unmodifiableMap(serializeKeyFormatMap));

        // Only these five hash algorithms have entries. Any other value finds no mapping in either
        // direction.
        Map<HashAlgorithm, HashTypeProto> hashMap = new HashMap<>();
        Map<HashTypeProto, HashAlgorithm> serializeHashMap = new HashMap<>();
        hashMap.put(HashAlgorithm.SHA1, HashTypeProto.SHA1);
        serializeHashMap.put(HashTypeProto.SHA1, HashAlgorithm.SHA1);
        hashMap.put(HashAlgorithm.SHA224, HashTypeProto.SHA224);
        serializeHashMap.put(HashTypeProto.SHA224, HashAlgorithm.SHA224);
        hashMap.put(HashAlgorithm.SHA256, HashTypeProto.SHA256);
        serializeHashMap.put(HashTypeProto.SHA256, HashAlgorithm.SHA256);
        hashMap.put(HashAlgorithm.SHA384, HashTypeProto.SHA384);
        serializeHashMap.put(HashTypeProto.SHA384, HashAlgorithm.SHA384);
        hashMap.put(HashAlgorithm.SHA512, HashTypeProto.SHA512);
        serializeHashMap.put(HashTypeProto.SHA512, HashAlgorithm.SHA512);

        // Built from the same pairing, so lookups in each direction agree.
        hashMaps = new BidirectionalMap(Collections.unmodifiableMap(hashMap), Collections.unmodifiableMap(serializeHashMap));

        // Each serializer gets a distinct ErrorReporter code.
        keySerializer = new KeySerializer(HmacKeyProto.class, new ErrorReporter(25));
        keyParametersSerializer = new ParametersSerializer(typeUrl, new ErrorReporter(26));
        keyTypeSerializer = new KeyTypeSerializer(HmacKey.class, new ErrorReporter(27));
        keyProtoSerializer = new KeyProtoSerializer(typeUrl, new ErrorReporter(28));
    }
}
