/*
 * Subclasses cannot override describeContents; it always reports 0, a bitmask with no
 * special-content flag set.
 */
package parcels;

import android.os.Parcelable;

/**
 * Base of the safe parcelables: they carry no file descriptors, so only writeToParcel is left to them.
 */
public abstract class ParcelBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
