package parcelreader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads what a binder reply carries (a presence flag, then the parcelable's own fields) and the
 * headers of safe parcels: the field id in the low 16 bits of an int, the byte length in its high 16
 * bits, or 0xFFFF there and the length in the next int.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // A zero int marks a null parcelable; any other value means the creator reads the fields
        // that follow it.
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    /**
     * Reads the length that follows a field header and returns the position where the field ends.
     */
    public static int fieldEnd(Parcel parcel, int header) {
        // Short form: header 0x00080001 gives size 8. Long form, with 0xFFFF in the high bits,
        // reads the next int as the size.
        int size = (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
        // The end is measured from just after the length, which for the short form is right after
        // the header itself.
        return parcel.dataPosition() + size;
    }

    /**
     * Reads the header of a whole object and returns the position where its fields end.
     */
    public static int beginObject(Parcel parcel) {
        return fieldEnd(parcel, parcel.readInt());
    }
}
