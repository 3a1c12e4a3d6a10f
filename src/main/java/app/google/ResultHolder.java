/*
 * Parcelable result wrapper whose equality depends on code alone. writeToParcel writes an object
 * header, then code as field 1, then closes the header.
 */
package app.google;

import android.os.Parcel;

import parcels.ParcelBase;
import parcelwriter.SafeParcelWriter;

/**
 * The outcome of a connection attempt: its code, written as field 1.
 */
public final class ResultHolder extends ParcelBase {
    public final int code;

    public ResultHolder(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof ResultHolder && ((ResultHolder) other).code == this.code;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // start records where the header began; finishObjectHeader needs it to close the object.
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.code);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
