/*
 * Parcels as nothing: describeContents reports no file descriptors and writeToParcel writes no
 * bytes, so the written parcel stays empty.
 */
package app.scoring;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A cell-fence request as it is sent to the location service in a Parcel. No in-tree code builds one
 * or reads its fields, so it carries none.
 */
public class CellFence implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
