/*
 * Parcelable request carrying a version, an Account, scope flags and a GoogleSignInAccount. It is
 * written in the safe-parcel layout through SafeParcelWriter and rebuilt by CREATOR.
 */
package client2;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import parcels.ParcelBase;
import parcelwriter.SafeParcelWriter;

public final class AccountRequest extends ParcelBase {
   public static final Parcelable.Creator<AccountRequest> CREATOR = new parcels.SafeParcelCreator(16);
   public final int version;
   public final GoogleSignInAccount signInAccount;
   public final Account account;
   public final int scopeFlags;

   public AccountRequest(int version, Account account, int scopeFlags, GoogleSignInAccount signInAccount) {
      this.version = version;
      this.account = account;
      this.scopeFlags = scopeFlags;
      this.signInAccount = signInAccount;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
      SafeParcelWriter.writeFieldHeader(dest, 1, 4);
      dest.writeInt(this.version);
      SafeParcelWriter.writeParcelable(dest, 2, this.account, flags);
      SafeParcelWriter.writeFieldHeader(dest, 3, 4);
      dest.writeInt(this.scopeFlags);
      SafeParcelWriter.writeParcelable(dest, 4, this.signInAccount, flags);
      SafeParcelWriter.finishObjectHeader(dest, start);
   }
}
