/*
 * Dismiss listener that clears the activity's bookkeeping for a dialog. It does so only if that
 * dialog is still the one the activity tracks, so a late dismiss of an older dialog cannot wipe a
 * newer dialog's state. Kind 0 handles the pending dialog and its scheduled task, and other kinds
 * handle the address dialog.
 */
package app.delivery;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.alreza.dispatch.rider.RideNavigationActivity;

/** Clears the activity's references to a dialog once it is dismissed. */
public final class RideDismissListener implements DialogInterface.OnDismissListener {
  public final int kind;
  public final RideNavigationActivity activity;
  public final Dialog dialog;

  public RideDismissListener(RideNavigationActivity activity, Dialog dialog, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    switch (kind) {
      case 0:
        AlertDialog self = (AlertDialog) this.dialog;
        RideNavigationActivity caller = activity;
        CancelCountdownTask callback = caller.pendingDismissTask;
        if (caller.pendingDialog != self) return;
        if (callback != null) {
          // Removes the task from the main handler's queue before the reference to it is dropped.
          caller.mainHandler.removeCallbacks(callback);
        }
        caller.pendingDismissTask = null;
        caller.pendingDialog = null;
        caller.pendingAddressKey = null;
        return;
      default:
        RideNavigationActivity caller2 = this.activity;
        if (caller2.addressDialog != this.dialog) return;
        caller2.addressDialog = null;
        caller2.addressDialogKey = null;
    }
  }
}
