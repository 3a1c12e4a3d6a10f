/*
 * Cancel listener for the next-order prompt dialog. When the dialog is cancelled and the shared
 * loading flag is false, it reports "confirm" to the callback along with a freshly built second
 * argument. While a request is still in flight, the cancel sends nothing.
 */
package app.delivery;

import android.content.DialogInterface;

import com.alreza.dispatch.rider.RideNavigationActivity;
import kotlin.jvm.internal.Ref;

/** Confirms the next-order prompt when its dialog is cancelled while no request is in flight. */
public final class RideCancelListener implements DialogInterface.OnCancelListener {
  public final Ref.BooleanRef loadingState;
  public final NextOrderPromptCallback callback;

  public RideCancelListener(Ref.BooleanRef loadingState, NextOrderPromptCallback callback) {
    this.loadingState = loadingState;
    this.callback = callback;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    int anInt = RideNavigationActivity.colorPrimaryOrange;
    if (!loadingState.element) {
      d8.b_2 transportCancel = new d8.b_2(8);
      callback.invoke("confirm", transportCancel);
    }
  }
}
