/*
 * UI-thread step that applies the outcome of a prompt request. It ignores the outcome if the
 * activity now tracks a different prompt key. On success it dismisses the matching dialog. On
 * failure it clears the shared loading flag, re-enables both buttons and shows the message, or a
 * fixed fallback text when the message is null or blank. Kind 0 matches
 * NextOrderNavigationPrompt.orderNo against pendingAddressKey, and other kinds match
 * AddressModificationPrompt.modificationId against addressDialogKey.
 */
package app.delivery;

import android.widget.Button;
import android.widget.TextView;

import com.alreza.dispatch.rider.RideNavigationActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/** Closes the prompt on success, otherwise re-enables the buttons and shows the error. */
public final class RideUiUpdater implements Runnable {
  public final int kind;
  public final RideNavigationActivity activity;
  public final Object payload;
  public final boolean success;
  public final Ref.BooleanRef state;
  public final Button confirmButton;
  public final Button cancelButton;
  public final TextView statusView;
  public final String message;

  public RideUiUpdater(
      RideNavigationActivity activity,
      Object payload,
      boolean success,
      Ref.BooleanRef state,
      Button confirmButton,
      Button cancelButton,
      TextView statusView,
      String message,
      int kind) {
    this.kind = kind;
    this.activity = activity;
    this.payload = payload;
    this.success = success;
    this.state = state;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.statusView = statusView;
    this.message = message;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        NextOrderNavigationPrompt route = (NextOrderNavigationPrompt) payload;
        RideNavigationActivity activity = this.activity;
        // areEqual treats two nulls as equal, so a null orderNo still matches when no key is
        // pending.
        if (!Intrinsics.areEqual(activity.pendingAddressKey, route.orderNo)) return;
        if (success) {
          activity.dismissPendingDialog(null);
          return;
        }
        // Failure path: the flag is reset to false and both buttons are re-enabled so the rider
        // can try again.
        state.element = false;
        confirmButton.setEnabled(true);
        cancelButton.setEnabled(true);
        String str = message;
        if (str != null) {
          // Example: a message of "  " is blank, so it becomes null and is replaced by the
          // fallback text. A non-blank message is shown as given.
          if (StringsKt.isBlank(str)) {
            str = null;
          }
          if (str == null) {
            str = "操作失败，请重试";
          }
        } else {
          str = "操作失败，请重试";
        }
        statusView.setText(str);
        return;
      default:
        AddressModificationPrompt route2 = (AddressModificationPrompt) payload;
        RideNavigationActivity activity2 = this.activity;
        String currentKey = activity2.addressDialogKey;
        String addressKey = route2.modificationId;
        if (!Intrinsics.areEqual(currentKey, addressKey)) return;
        if (success) {
          activity2.dismissAddressDialog(addressKey);
          return;
        }
        state.element = false;
        confirmButton.setEnabled(true);
        cancelButton.setEnabled(true);
        String str2 = message;
        if (str2 != null) {
          if (StringsKt.isBlank(str2)) {
            str2 = null;
          }
          if (str2 == null) {
            str2 = "操作失败，请重试";
          }
        } else {
          str2 = "操作失败，请重试";
        }
        statusView.setText(str2);
    }
  }
}
