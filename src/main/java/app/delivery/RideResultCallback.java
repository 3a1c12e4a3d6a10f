/*
 * Result callback for prompt requests, called with a Boolean success flag and a String message. It
 * does no UI work itself; instead it posts a RideUiUpdater to the activity's UI thread, so it can
 * be called from any thread. Kind 0 treats the payload as an AddressModificationPrompt and builds
 * the updater with kind 1. Other kinds treat the payload as a NextOrderNavigationPrompt and use
 * updater kind 0, so the kind numbers are swapped between the two classes. Both branches return
 * Unit, as a Kotlin Function2 requires.
 */
package app.delivery;

import android.widget.Button;
import android.widget.TextView;

import com.alreza.dispatch.rider.RideNavigationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/** Receives (success, message) of a prompt request and hands it to the UI thread. */
public final class RideResultCallback implements Function2 {
  public final int kind;
  public final RideNavigationActivity activity;
  /**
   * Holds either an AddressModificationPrompt or a NextOrderNavigationPrompt, depending on kind. A
   * mismatch fails with ClassCastException in invoke.
   */
  public final Object payload;
  public final Ref.BooleanRef state;
  public final Button confirmButton;
  public final Button cancelButton;
  public final TextView statusView;

  public RideResultCallback(
      RideNavigationActivity activity,
      Object payload,
      Ref.BooleanRef state,
      Button confirmButton,
      Button cancelButton,
      TextView statusView,
      int kind) {
    this.kind = kind;
    this.activity = activity;
    this.payload = payload;
    this.state = state;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.statusView = statusView;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    switch (kind) {
      case 0:
        AddressModificationPrompt route = (AddressModificationPrompt) payload;
        // Unboxing throws NullPointerException if the caller passes null for the flag. The second
        // argument, named requestToken here, becomes the updater's message.
        boolean result = (Boolean) arg1;
        String requestToken = (String) arg2;
        int anInt = RideNavigationActivity.colorPrimaryOrange;
        RideNavigationActivity activity = this.activity;
        Ref.BooleanRef state = this.state;
        Button confirmButton = this.confirmButton;
        Button cancelButton = this.cancelButton;
        TextView statusView = this.statusView;
        activity.runOnUiThread(
            new RideUiUpdater(
                activity,
                route,
                result,
                state,
                confirmButton,
                cancelButton,
                statusView,
                requestToken,
                1));
        return Unit.INSTANCE;
      default:
        NextOrderNavigationPrompt route2 = (NextOrderNavigationPrompt) payload;
        boolean result2 = (Boolean) arg1;
        String requestToken2 = (String) arg2;
        int anInt2 = RideNavigationActivity.colorPrimaryOrange;
        RideNavigationActivity activity2 = this.activity;
        Ref.BooleanRef state2 = this.state;
        Button confirmButton2 = this.confirmButton;
        Button cancelButton2 = this.cancelButton;
        TextView statusView2 = this.statusView;
        activity2.runOnUiThread(
            new RideUiUpdater(
                activity2,
                route2,
                result2,
                state2,
                confirmButton2,
                cancelButton2,
                statusView2,
                requestToken2,
                0));
        return Unit.INSTANCE;
    }
  }
}
