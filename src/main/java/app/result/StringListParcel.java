/*
 * Parcelable that pairs a string list with a name; field 1 holds the list and field 2 the name.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import parcelwriter.SafeParcelWriter;

public final class StringListParcel extends parcels.ParcelBase {
  public final List strings;
  public final String name;

  public StringListParcel(ArrayList strings, String name) {
    this.strings = strings;
    this.name = name;
  }

  public static final Parcelable.Creator<StringListParcel> CREATOR = new parcels.SafeParcelCreator(6);

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int i = SafeParcelWriter.beginObjectHeader(dest, 20293);
    List strings = this.strings;
    // A null list writes no field 1 at all, rather than an empty one.
    if (strings != null) {
      int j = SafeParcelWriter.beginObjectHeader(dest, 1);
      dest.writeStringList(strings);
      SafeParcelWriter.finishObjectHeader(dest, j);
    }
    // The name is written after the list block is closed, so it is its own field outside field 1.
    SafeParcelWriter.writeString(dest, 2, name);
    SafeParcelWriter.finishObjectHeader(dest, i);
  }
}
