/*
 * Parcelable pairing an int code with a raw List of scopes, serialized in the safe-parcel layout.
 */
package client2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcels.ParcelBase;
import parcelwriter.SafeParcelWriter;

public final class ScopeList extends ParcelBase {
   public static final Parcelable.Creator<ScopeList> CREATOR = new parcels.SafeParcelCreator(14);
   public final int code;
   public List scopes;

   public ScopeList(int code, List scopes) {
      this.code = code;
      this.scopes = scopes;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
      SafeParcelWriter.writeFieldHeader(dest, 1, 4);
      dest.writeInt(this.code);
      SafeParcelWriter.writeList(dest, 2, this.scopes);
      SafeParcelWriter.finishObjectHeader(dest, start);
   }
}
