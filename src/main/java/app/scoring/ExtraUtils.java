/*
 * Writes typed values into an Android Bundle, skipping nulls, and renders a bundle as text for the
 * logs.
 */
package app.scoring;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Typed writes into an extras bundle and a readable form of a bundle for the logs.
 */
public class ExtraUtils {
    /**
     * Stores value under key as the given type (String or Parcelable). A null value leaves the
     * bundle as it is.
     */
    public static <T> void putValue(Bundle bundle, String key, T value, Class<T> type) {
        if (value == null) {
            return;
        }
        // The class is compared by identity, so only String.class and Parcelable.class are
        // accepted; a concrete Parcelable class such as Location.class throws. A null value
        // returns earlier, so an unsupported type with a null value does not throw.
        if (type == String.class) {
            bundle.putString(key, (String) value);
        } else if (type == Parcelable.class) {
            bundle.putParcelable(key, (Parcelable) value);
        } else {
            throw new IllegalArgumentException("unsupported extra type " + type.getName());
        }
    }

    /**
     * Stores a byte array under key. A null array leaves the bundle as it is.
     */
    public static void putArray(Bundle bundle, String key, byte[] values, Class<Byte> elementType) {
        if (values == null) {
            return;
        }
        bundle.putByteArray(key, values);
    }

    /**
     * "{key=value, ...}" in the bundle's key order, or "null" for no bundle.
     */
    public static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("{");
        for (String key : bundle.keySet()) {
            // A length above one means something follows the opening brace, so the separator goes
            // only between entries, as in "{a=1, b=x}". An empty bundle gives "{}".
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(key).append('=').append(bundle.get(key));
        }
        return sb.append('}').toString();
    }
}
