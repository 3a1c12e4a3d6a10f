/*
 * Writes the fields that SafeParcelCreator reads back. writeFieldHeader emits a header whose
 * length is known up front; the object writers emit a header with a placeholder length, write the
 * data, and then patch the length in. beginObjectHeader and finishObjectHeader must therefore be
 * called in pairs around exactly one field's data, with no other header written in between.
 */
package parcelwriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Safe-parcel writer: every field is an int header (field id in the low 16 bits, byte length in the
 * high 16 bits) followed by its data. Lengths that do not fit in 16 bits, and objects whose length is
 * only known once written, use the long form: 0xFFFF in the high bits and the length in a second int.
 * Null values write no field at all.
 */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        // 0xFFFF itself already takes the long form, since that value in the high bits is the
        // marker; e.g. size 8 with id 3 gives 0x00080003, while size 70000 gives 0xFFFF0003 and
        // then 70000.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            // The id must fit in 16 bits, or it spills into the size bits.
            parcel.writeInt((size << 16) | id);
        }
    }

    /**
     * Writes a long-form header with a zero length and returns the position after it, where the data
     * starts; finishObjectHeader patches the length in once the data is written.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder length int written by beginObjectHeader; e.g. data from 100
        // to 124 writes 24 there.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Restores the position, so the next field is written after this one rather than over it.
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // A null writes nothing, so the reader leaves that field at its default.
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    public static void writeList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeList(list);
        finishObjectHeader(parcel, start);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishObjectHeader(parcel, start);
    }
}
