/*
 * Parcelable configuration request that nests a ConnectOptions and adds two booleans, a mode and
 * two optional int arrays. It is serialized field by field in the safe-parcel layout.
 */
package client2;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelBase;
import parcelwriter.SafeParcelWriter;

public final class ConfigRequest extends ParcelBase {
   public static final Parcelable.Creator<ConfigRequest> CREATOR = new parcels.SafeParcelCreator(20);
   public final ConnectOptions options;
   public final boolean enabled;
   public final boolean cached;
   public final int[] ids;
   public final int mode;
   public final int[] extraIds;

   public ConfigRequest(ConnectOptions options, boolean enabled, boolean cached, int[] ids, int mode, int[] extraIds) {
      this.options = options;
      this.enabled = enabled;
      this.cached = cached;
      this.ids = ids;
      this.mode = mode;
      this.extraIds = extraIds;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
      SafeParcelWriter.writeParcelable(dest, 1, this.options, flags);
      SafeParcelWriter.writeFieldHeader(dest, 2, 4);
      dest.writeInt(this.enabled ? 1 : 0);
      SafeParcelWriter.writeFieldHeader(dest, 3, 4);
      dest.writeInt(this.cached ? 1 : 0);
      int[] array = this.ids;
      if(array != null) {
         int idsStart = SafeParcelWriter.beginObjectHeader(dest, 4);
         dest.writeIntArray(array);
         SafeParcelWriter.finishObjectHeader(dest, idsStart);
      }

      SafeParcelWriter.writeFieldHeader(dest, 5, 4);
      dest.writeInt(this.mode);
      array = this.extraIds;
      if(array != null) {
         int extraStart = SafeParcelWriter.beginObjectHeader(dest, 6);
         dest.writeIntArray(array);
         SafeParcelWriter.finishObjectHeader(dest, extraStart);
      }

      SafeParcelWriter.finishObjectHeader(dest, start);
   }
}
