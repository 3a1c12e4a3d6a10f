/*
 * Parcelable result holding an int code, a ResultHolder route and a ServiceResponse detail,
 * written as fields 1 to 3 in SafeParcelWriter format.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import client2.ServiceResponse;

import app.google.ResultHolder;

import parcelwriter.SafeParcelWriter;

public final class RouteResultParcel extends parcels.ParcelBase {
  public final int code;
  public final ResultHolder route;
  public final ServiceResponse detail;

  public RouteResultParcel(int code, ResultHolder route, ServiceResponse detail) {
    this.code = code;
    this.route = route;
    this.detail = detail;
  }

  public static final Parcelable.Creator<RouteResultParcel> CREATOR = new parcels.SafeParcelCreator(7);

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // All three fields are written between these header calls, so the finished header spans all of
    // them.
    int i = SafeParcelWriter.beginObjectHeader(dest, 20293);
    int code = this.code;
    SafeParcelWriter.writeFieldHeader(dest, 1, 4);
    dest.writeInt(code);
    // route and detail go through writeParcelable, and the caller's flags are passed down to them.
    SafeParcelWriter.writeParcelable(dest, 2, route, flags);
    SafeParcelWriter.writeParcelable(dest, 3, detail, flags);
    SafeParcelWriter.finishObjectHeader(dest, i);
  }
}
