// Stands in for the Oplus OCS SDK's parcelled list item (vendor SDK, not here): an entry of a ParcelData's list, keyed and valued by strings.
package app.scoring;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemData implements Parcelable {
    public static final Creator<ItemData> CREATOR = new Creator<ItemData>() {
        @Override
        public ItemData createFromParcel(Parcel parcel) {
            return new ItemData(parcel.readString(), parcel.readString());
        }

        @Override
        public ItemData[] newArray(int size) {
            return new ItemData[size];
        }
    };

    public final String key;
    public final String value;

    public ItemData(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeString(value);
    }
}
