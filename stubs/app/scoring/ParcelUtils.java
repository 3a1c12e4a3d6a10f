// Stands in for the Oplus OCS SDK's parcel helper (vendor SDK, not here): writes a value under its type name and reads it back only when the name matches.
package app.scoring;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils {
    /**
     * The type name, then the value when it is Parcelable (a marker 1), else a marker 0.
     */
    public static void write(Parcel parcel, Object value, String typeName) {
        parcel.writeString(typeName);
        if (value instanceof Parcelable) {
            parcel.writeInt(1);
            parcel.writeParcelable((Parcelable) value, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * The value written by write, or null when none was written or its type name differs.
     */
    public static Object read(Parcel parcel, ClassLoader loader, String typeName) {
        String written = parcel.readString();
        if (parcel.readInt() == 0) {
            return null;
        }
        Parcelable value = parcel.readParcelable(loader);
        return typeName != null && typeName.equals(written) ? value : null;
    }
}
