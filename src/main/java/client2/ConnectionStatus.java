/*
 * Parcelable pair of an int status code and a text detail. It has value equality, a code-only
 * hash, a "code:detail" string form and a safe-parcel writer.
 */
package client2;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelBase;
import parcelwriter.SafeParcelWriter;

public final class ConnectionStatus extends ParcelBase {
   public static final Parcelable.Creator<ConnectionStatus> CREATOR = new parcels.SafeParcelCreator(13);
   public final int statusCode;
   public final String detail;

   public ConnectionStatus(int statusCode, String detail) {
      this.statusCode = statusCode;
      this.detail = detail;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ConnectionStatus)) {
         return false;
      } else {
         ConnectionStatus status = (ConnectionStatus)other;
         int otherCode = status.statusCode;
         String otherDetail = status.detail;
         if(otherCode == this.statusCode && Preconditions.equal(otherDetail, this.detail)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.statusCode;
   }

   @Override
   public final String toString() {
      StringBuilder text = new StringBuilder();
      text.append(this.statusCode);
      text.append(":");
      text.append(this.detail);
      return text.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
      SafeParcelWriter.writeFieldHeader(dest, 1, 4);
      dest.writeInt(this.statusCode);
      SafeParcelWriter.writeString(dest, 2, this.detail);
      SafeParcelWriter.finishObjectHeader(dest, start);
   }
}
