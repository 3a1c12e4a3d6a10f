package client2;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelBase;
import parcelwriter.SafeParcelWriter;

/**
 * Parcelable description of a service entry: type, version, flags, two long times, package and
 * class names, and a version range. It is serialized as nine numbered safe-parcel fields.
 */
public final class ServiceInfo extends ParcelBase {
   public static final Parcelable.Creator<ServiceInfo> CREATOR = new parcels.SafeParcelCreator(15);
   public final int type;
   public final int version;
   public final int flags;
   public final long timestamp;
   public final long updated;
   public final String packageName;
   public final String className;
   public final int minVersion;
   public final int maxVersion;

   public ServiceInfo(int type, int version, int flags, long timestamp, long updated, String packageName, String className, int minVersion, int maxVersion) {
      this.type = type;
      this.version = version;
      this.flags = flags;
      this.timestamp = timestamp;
      this.updated = updated;
      this.packageName = packageName;
      this.className = className;
      this.minVersion = minVersion;
      this.maxVersion = maxVersion;
   }

   @Override
   public final void writeToParcel(Parcel dest, int parcelFlags) {
      int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
      SafeParcelWriter.writeFieldHeader(dest, 1, 4);
      dest.writeInt(this.type);
      SafeParcelWriter.writeFieldHeader(dest, 2, 4);
      dest.writeInt(this.version);
      SafeParcelWriter.writeFieldHeader(dest, 3, 4);
      dest.writeInt(this.flags);
      SafeParcelWriter.writeFieldHeader(dest, 4, 8);
      dest.writeLong(this.timestamp);
      SafeParcelWriter.writeFieldHeader(dest, 5, 8);
      dest.writeLong(this.updated);
      SafeParcelWriter.writeString(dest, 6, this.packageName);
      SafeParcelWriter.writeString(dest, 7, this.className);
      SafeParcelWriter.writeFieldHeader(dest, 8, 4);
      dest.writeInt(this.minVersion);
      SafeParcelWriter.writeFieldHeader(dest, 9, 4);
      dest.writeInt(this.maxVersion);
      SafeParcelWriter.finishObjectHeader(dest, start);
   }
}
