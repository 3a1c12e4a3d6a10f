/*
 * A parcelable name-and-version pair in which a version of -1 means "use fallbackVersion instead".
 * Equality, hashing, toString and parceling all go through getVersion, so they see the resolved
 * value rather than the raw field.
 */
package app.google;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import parcelwriter.SafeParcelWriter;
import parcels.ParcelBase;

public final class NameVersion extends ParcelBase {

    public static final Parcelable.Creator<NameVersion> CREATOR = new parcels.SafeParcelCreator(10);
    public final int fallbackVersion;
    public final String name;
    public final long version;

    /**
     * Sets fallbackVersion to -1, so a version of -1 given here resolves to -1.
     */
    public NameVersion(String name, long version) {
        this.name = name;
        this.version = version;
        this.fallbackVersion = -1;
    }

    /**
     * For example, version 5 gives 5, while version -1 with fallbackVersion 3 gives 3, widened
     * from int to long.
     */
    public final long getVersion() {
        long version = this.version;
        return version == -1 ? this.fallbackVersion : version;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof NameVersion) {
            NameVersion nameVersion = (NameVersion) object;
            // Names match when both are equal or both are null. NameVersion(3, -1, "a") therefore
            // equals NameVersion("a", 3).
            if ((this.name != null && this.name.equals(nameVersion.name) || this.name == null && nameVersion.name == null)
                    && getVersion() == nameVersion.getVersion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the resolved version, not the raw field, to stay consistent with equals.
        return Arrays.hashCode(new Object[] {this.name, getVersion()});
    }

    @Override
    public final String toString() {
        ToStringHelper bubbleResourceCache = new ToStringHelper(this);
        bubbleResourceCache.add(this.name, "name");
        bubbleResourceCache.add(getVersion(), "version");
        return bubbleResourceCache.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.name);
        // Each field header declares a byte size that must match the write after it: 4 for the int
        // fallbackVersion and 8 for the long version.
        SafeParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.fallbackVersion);
        SafeParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(getVersion());
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * The argument order here is fallback, version, name, unlike the two-argument constructor.
     */
    public NameVersion(int fallbackVersion, long version, String name) {
        this.name = name;
        this.fallbackVersion = fallbackVersion;
        this.version = version;
    }
}
