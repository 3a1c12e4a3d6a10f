/*
 * Click handler for the two buttons of an address-modification prompt. On click it passes
 * everything it captured to RideNavigationActivity.submitAddressChange, and kind picks the
 * decision string: kind 0 sends "APPROVE" and every other kind sends "REJECT". The loading flag is
 * a BooleanRef held by reference, so every holder of that ref sees any change made to it.
 */
package app.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alreza.dispatch.rider.RideNavigationActivity;
import kotlin.jvm.internal.Ref;

/** Approve (kind 0) or reject button of the address modification prompt. */
public final class RideActionClickListener implements View.OnClickListener {
  /**
   * Picks the decision. 0 approves and any other value rejects.
   */
  public final int kind;
  /**
   * Mutable flag shared by reference with whoever created the listener. It is passed through
   * unchanged to the submit call.
   */
  public final Ref.BooleanRef loadingState;
  public final RideNavigationActivity activity;
  public final AddressModificationPrompt route;
  public final Button approveButton;
  public final Button rejectButton;
  public final TextView statusView;
  public final AddressModificationCallback listener;

  public RideActionClickListener(
      Ref.BooleanRef loadingState,
      RideNavigationActivity activity,
      AddressModificationPrompt route,
      Button approveButton,
      Button rejectButton,
      TextView statusView,
      AddressModificationCallback listener,
      int kind) {
    this.kind = kind;
    this.loadingState = loadingState;
    this.activity = activity;
    this.route = route;
    this.approveButton = approveButton;
    this.rejectButton = rejectButton;
    this.statusView = statusView;
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    // The default branch covers every kind except 0, so an unexpected value also rejects.
    switch (kind) {
      case 0:
        AddressModificationCallback callback = listener;
        RideNavigationActivity activity = this.activity;
        AddressModificationPrompt prompt = route;
        Ref.BooleanRef loadingState = this.loadingState;
        // Hands over both buttons, the status view, the callback and the decision string in one
        // call. Any later UI change comes from submitAddressChange, not from this listener.
        RideNavigationActivity.submitAddressChange(
            loadingState,
            activity,
            prompt,
            approveButton,
            rejectButton,
            statusView,
            callback,
            "APPROVE");
        return;
      default:
        AddressModificationCallback listener = this.listener;
        RideNavigationActivity.submitAddressChange(
            this.loadingState,
            this.activity,
            route,
            approveButton,
            rejectButton,
            statusView,
            listener,
            "REJECT");
        return;
    }
  }
}
