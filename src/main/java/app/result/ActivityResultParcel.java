/*
 * Parcelable that carries an activity's result code, request code and Intent, written in
 * SafeParcelWriter's field format.
 */
package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.SafeParcelWriter;

public final class ActivityResultParcel extends parcels.ParcelBase {
  public final int resultCode;
  public final int requestCode;
  public final Intent data;

  public ActivityResultParcel(int resultCode, int requestCode, Intent data) {
    this.resultCode = resultCode;
    this.requestCode = requestCode;
    this.data = data;
  }

  public static final Parcelable.Creator<ActivityResultParcel> CREATOR = new parcels.SafeParcelCreator(5);

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The returned position must be passed to finishObjectHeader after all fields are written, so
    // the header covers every field.
    int i = SafeParcelWriter.beginObjectHeader(dest, 20293);
    int resultCode = this.resultCode;
    // Field ids 1, 2 and 3 mark resultCode, requestCode and data in the parcel; each int is
    // preceded by its field header.
    SafeParcelWriter.writeFieldHeader(dest, 1, 4);
    dest.writeInt(resultCode);
    int requestCode = this.requestCode;
    SafeParcelWriter.writeFieldHeader(dest, 2, 4);
    dest.writeInt(requestCode);
    SafeParcelWriter.writeParcelable(dest, 3, data, flags);
    SafeParcelWriter.finishObjectHeader(dest, i);
  }
}
