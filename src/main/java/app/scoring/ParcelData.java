/*
 * Carries a list of ItemData, an int flags value, an AuthResult and an IBinder through an Android
 * Parcel. writeToParcel and the Parcel constructor handle the fields in the same order (list, int,
 * payload, binder), and they must stay matched because a Parcel is read back by position. The
 * AuthResult goes through ParcelUtils under a class name taken from className, or AuthResult's own
 * name when className is empty.
 */
package app.scoring;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class ParcelData implements Parcelable
{
    /**
     * Android rebuilds instances through CREATOR: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the given size holding nulls.
     */
    public static final Creator<ParcelData> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelData(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ParcelData[size];
        }
    };
    public int flags;
    public IBinder binder;
    public List<ItemData> items;
    public AuthResult payload;

    public String className;

    public ParcelData(Parcel parcel) {

        this.items = parcel.readArrayList(ItemData.class.getClassLoader());
        this.flags = parcel.readInt();
        this.payload = (AuthResult) ParcelUtils.read(parcel, AuthResult.class.getClassLoader(), TextUtils.isEmpty(this.className) ? AuthResult.class.getName() : className);
        this.binder = parcel.readStrongBinder();
    }

    public AuthResult getPayload() {
        return payload;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.items);
        parcel.writeInt(this.flags);
        ParcelUtils.write(parcel, this.payload, TextUtils.isEmpty(this.className) ? AuthResult.class.getName() : className);
        parcel.writeStrongBinder(this.binder);
    }

    public ParcelData(List<ItemData> items, int flags, AuthResult payload, IBinder binder) {
        this.items = items;
        this.flags = flags;
        this.payload = payload;
        this.binder = binder;
    }

    public ParcelData(List<ItemData> items, int flags, AuthResult payload) {
        this(items, flags, payload, null);
    }
}
