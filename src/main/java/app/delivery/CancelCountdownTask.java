/*
 * Refreshes the cancel-and-reassign button of a next-order dialog with the seconds left before the
 * free reassign deadline, and reposts itself every 250 ms on the activity's main handler. It stops
 * without reposting once the dialog is hidden or the activity's pendingAddressKey no longer
 * matches the prompt's order number. When the count reaches zero it invokes the submit callback
 * once with "confirm" and stops.
 */
package app.delivery;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.Button;

import com.alreza.dispatch.rider.RideNavigationActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CancelCountdownTask implements Runnable {
	public final RideNavigationActivity activity;
	public final NextOrderNavigationPrompt dialogPayload;
	public final AlertDialog dialog;
	public final long deadlineEpochMs;
	public final Button confirmButton;
	public final Ref.ObjectRef submitCallback;

	public CancelCountdownTask(
		RideNavigationActivity activity,
		NextOrderNavigationPrompt dialogPayload,
		AlertDialog dialog,
		long deadlineEpochMs,
		Button confirmButton,
		Ref.ObjectRef submitCallback
	) {
		this.activity = activity;
		this.dialogPayload = dialogPayload;
		this.dialog = dialog;
		this.deadlineEpochMs = deadlineEpochMs;
		this.confirmButton = confirmButton;
		this.submitCallback = submitCallback;
	}

	@Override
	public final void run() {
		// The check runs before any text is built, so a replaced or dismissed dialog ends the loop
		// without touching its button.
		if (!Intrinsics.areEqual(activity.pendingAddressKey, dialogPayload.orderNo) || !dialog.isShowing()) {
			return;
		}
		long now = System.currentTimeMillis();
		long remaining = deadlineEpochMs - now;
		// Rounds up so a partial second still shows: 1500 ms left gives (1500 + 999) / 1000 = 2, 1
		// ms gives 1, and zero or a past deadline gives 0.
		long seconds = (Math.max(0L, remaining) + 999) / 1000;
		String buttonText = "免费取消重派剩余 " + seconds + " 秒";
		SpannableString text = new SpannableString("取消并重新派单\n" + buttonText);
		String fullText = text.toString();
		// buttonText comes after the first line's newline, so the green, 0.72-size spans cover
		// only the countdown line.
		int bottomStart = fullText.indexOf(buttonText);
		text.setSpan(
			new ForegroundColorSpan(RideNavigationActivity.colorGreen),
			bottomStart,
			text.length(),
			Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		);
		text.setSpan(
			new RelativeSizeSpan(0.72f),
			bottomStart,
			text.length(),
			Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		);
		confirmButton.setText(text);
		if (seconds == 0) {
			((Function1) submitCallback.element)
				.invoke("confirm");
			return;
		}
		activity.mainHandler.postDelayed(this, 250);
	}
}
