/*
 * Converts between proto enum values and parameter values through two lookup maps, one for each
 * direction. A value absent from the map fails with GeneralSecurityException rather than returning
 * null.
 */
package collections;

import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * A pairing of proto enum values with the values of a key's parameters, read in both directions:
 * fromProto reads the first map, toProto the second. A value with no entry throws.
 */
public final class BidirectionalMap {
    /**
     * The maps are stored as given, so the caller keeps them consistent with each other.
     */
    public final Map<?, ?> fromProtoMap;
    public final Map<?, ?> toProtoMap;

    public BidirectionalMap(Map<?, ?> fromProtoMap, Map<?, ?> toProtoMap) {
        this.fromProtoMap = fromProtoMap;
        this.toProtoMap = toProtoMap;
    }

    public Object toProto(Object value) throws GeneralSecurityException {
        Object result = toProtoMap.get(value);
        // A key mapped to null fails the same way as a missing key.
        if (result == null) {
            throw new GeneralSecurityException("Unable to convert object enum: " + value);
        }
        return result;
    }

    public Object fromProto(Object protoValue) throws GeneralSecurityException {
        Object result = fromProtoMap.get(protoValue);
        if (result == null) {
            throw new GeneralSecurityException("Unable to convert proto enum: " + protoValue);
        }
        return result;
    }
}
