/*
 * Parcelable bundle of connection settings: a version, two booleans, a priority and a retry count.
 * SupervisorHolder.DEFAULT_OPTIONS is the all-zero, all-false instance.
 */
package client2;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelBase;
import parcelwriter.SafeParcelWriter;

public final class ConnectOptions extends ParcelBase {
   public static final Parcelable.Creator<ConnectOptions> CREATOR = new parcels.SafeParcelCreator(18);
   public final int version;
   public final boolean autoConnect;
   public final boolean legacy;
   public final int priority;
   public final int retries;

   public ConnectOptions(int version, boolean autoConnect, boolean legacy, int priority, int retries) {
      this.version = version;
      this.autoConnect = autoConnect;
      this.legacy = legacy;
      this.priority = priority;
      this.retries = retries;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
      SafeParcelWriter.writeFieldHeader(dest, 1, 4);
      dest.writeInt(this.version);
      SafeParcelWriter.writeFieldHeader(dest, 2, 4);
      dest.writeInt(this.autoConnect ? 1 : 0);
      SafeParcelWriter.writeFieldHeader(dest, 3, 4);
      dest.writeInt(this.legacy ? 1 : 0);
      SafeParcelWriter.writeFieldHeader(dest, 4, 4);
      dest.writeInt(this.priority);
      SafeParcelWriter.writeFieldHeader(dest, 5, 4);
      dest.writeInt(this.retries);
      SafeParcelWriter.finishObjectHeader(dest, start);
   }
}
