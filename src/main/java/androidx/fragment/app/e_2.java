/*
 * Builds and shows one of two modal dialogs on the ride navigation screen when posted as a
 * runnable. Kind 3 shows an auto-accepted next order with confirm and reassign buttons; every
 * other kind, not only 4, shows an address change with approve and reject buttons. Each branch
 * first dismisses the activity's earlier dialog of its sort, then stores the new dialog and its
 * key on the activity. The two branches share helpers for the title block, the distance row, the
 * hidden status line and the full-width buttons. Button work is handed to listener classes that
 * share one busy flag per dialog.
 */
package androidx.fragment.app;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.delivery.AddressModificationCallback;
import app.delivery.AddressModificationPrompt;
import app.delivery.CancelCountdownTask;
import app.delivery.NextOrderNavigationPrompt;
import app.delivery.NextOrderPromptCallback;
import app.delivery.ReassignCloseCallback;
import app.delivery.RideActionClickListener;
import app.delivery.RideCancelListener;
import app.delivery.RideClickListener;
import app.delivery.RideDismissListener;

import com.alreza.dispatch.rider.RideNavigationActivity;

import java.util.Locale;

import kotlin.jvm.internal.Ref;

/**
 * Runnable posted to the navigation screen's UI thread; kind picks what it shows: 3 the next-order
 * prompt, 4 the address-modification prompt. Each replaces a prompt of its sort already open.
 */
public final class e_2 implements Runnable {

    // Selects which behaviour run uses
    public final int kind;
    /**
     * d always holds the RideNavigationActivity. e holds the prompt and f the callback, and run
     * casts both according to kind.
     */
    public final Object d;
    public final Object e;
    public final Object f;

    /**
     * The constructor takes kind last, although kind is the first field.
     */
    public e_2(Object activity, Object prompt, Object callback, int kind) {
        this.kind = kind;
        this.d = activity;
        this.e = prompt;
        this.f = callback;
    }

    @Override
    public final void run() {
        // The cast applies to every kind, so d must be a RideNavigationActivity whatever the kind
        // is.
        RideNavigationActivity activity = (RideNavigationActivity) this.d;
        switch (this.kind) {
            case 3: {
                NextOrderNavigationPrompt prompt = (NextOrderNavigationPrompt) this.e;
                // Closing the old next-order dialog first means pendingDialog only ever refers to
                // the dialog shown last.
                activity.dismissPendingDialog(null);
                LinearLayout content = promptLayout(activity, "下一单已自动接单");
                content.addView(activity.buildLabeledRow("订单号", prompt.orderNo, RideNavigationActivity.colorTextDark, 0, 1));
                content.addView(activity.buildAddressRow(true, "取", "取货地址", prompt.pickupAddress));
                content.addView(activity.buildAddressRow(false, "送", "送货地址", prompt.deliveryAddress));
                // An unknown delivery distance (null) shows the placeholder, like zero.
                Integer deliveryDistance = prompt.deliveryDistanceM;
                content.addView(distanceRow(activity, activity.buildDistanceView("距取货点", prompt.destinationToPickupM, Gravity.START, true),
                        activity.buildDistanceView("配送距离", deliveryDistance != null ? deliveryDistance : 0, Gravity.END, false)));
                // An empty goods type is shown as a placeholder text.
                String goods = prompt.goodsType.isEmpty() ? "未填写" : prompt.goodsType;
                // The weight is added only when it is positive, with one decimal. For example, a
                // weight of 2.5 makes "Food" into "Food · 2.5 kg".
                if (prompt.weight > 0.0d) {
                    goods = goods + " · " + String.format(Locale.CHINA, "%.1f kg", prompt.weight);
                }
                content.addView(activity.buildLabeledRow("物品", goods, RideNavigationActivity.colorTextDark, 0, 2));
                // The remarks row is added only when there are remarks.
                if (!prompt.remarks.isEmpty()) {
                    content.addView(activity.buildLabeledRow("备注", prompt.remarks, RideNavigationActivity.colorRed, RideNavigationActivity.colorCream, Integer.MAX_VALUE));
                }
                // The fee is stored in cents. For example, 1250 is shown as "¥12.50".
                content.addView(activity.buildLabeledRow("配送费", String.format(Locale.CHINA, "¥%.2f", prompt.amountCents / 100.0d), RideNavigationActivity.colorDarkGreen, RideNavigationActivity.colorPaleGreen, 1));
                TextView status = statusView(activity);
                content.addView(status);
                Button confirm = activity.createButton("知道了", RideNavigationActivity.colorPrimaryOrange, -1, false);
                Button reassign = activity.createButton("取消并重新派单", RideNavigationActivity.colorPaleOrange, RideNavigationActivity.colorPrimaryOrange, true);
                // The reassign button is placed above the confirm button.
                content.addView(reassign, buttonParams(activity));
                content.addView(confirm, buttonParams(activity));
                // The same busy flag goes to the submit callback and to the cancel listener, so
                // both see an action that is in flight.
                Ref.BooleanRef busy = new Ref.BooleanRef();
                // The callback sits in an ObjectRef, so both click listeners and the countdown
                // task reach the same ReassignCloseCallback. The 0 and 1 given to
                // RideClickListener tell apart confirm and reassign.
                Ref.ObjectRef submit = new Ref.ObjectRef();
                submit.element = new ReassignCloseCallback(busy, activity, prompt, confirm, reassign, status, (NextOrderPromptCallback) this.f);
                confirm.setOnClickListener(new RideClickListener(0, submit));
                reassign.setOnClickListener(new RideClickListener(1, submit));
                // Cancelling the dialog (back) confirms the order, unless an action is in flight.
                AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).setOnCancelListener(new RideCancelListener(busy, (NextOrderPromptCallback) this.f)).create();
                // Dismiss listener kind 0 marks this as the next-order dialog; the address dialog
                // uses 1.
                dialog.setOnDismissListener(new RideDismissListener(activity, dialog, 0));
                // The key stored here is the order number, under the field name pendingAddressKey.
                activity.pendingDialog = dialog;
                activity.pendingAddressKey = prompt.orderNo;
                dialog.show();
                // Free reassignment is offered only until its deadline; without one the button is
                // hidden, and past it the countdown confirms the order.
                Long deadline = prompt.freeReassignDeadlineEpochMs;
                if (deadline == null) {
                    reassign.setVisibility(View.GONE);
                } else {
                    // The countdown is stored on the activity as well as posted, so the activity
                    // keeps a reference to the running task.
                    CancelCountdownTask countdown = new CancelCountdownTask(activity, prompt, dialog, deadline, reassign, submit);
                    activity.pendingDismissTask = countdown;
                    activity.mainHandler.post(countdown);
                }
                return;
            }
            // Any kind other than 3 lands here and builds the address-change dialog.
            default: {
                AddressModificationPrompt prompt = (AddressModificationPrompt) this.e;
                // Closing the old address dialog first means addressDialog only ever refers to the
                // dialog shown last.
                activity.dismissAddressDialog(null);
                LinearLayout content = promptLayout(activity, "收货地址已修改");
                content.addView(activity.buildLabeledRow("订单号", prompt.orderNo, RideNavigationActivity.colorTextDark, 0, 1));
                content.addView(activity.buildAddressRow(false, "原", "原地址", prompt.fromAddress));
                content.addView(activity.buildAddressRow(true, "新", "新地址", prompt.toAddress));
                content.addView(distanceRow(activity, activity.buildDistanceView("原剩余距离", prompt.originalRemainingDistanceM, Gravity.START, false),
                        activity.buildDistanceView("新剩余距离", prompt.remainingDistanceM, Gravity.END, true)));
                // The income increase is stored in cents. For example, 350 is shown as "+¥3.50".
                content.addView(activity.buildLabeledRow("收入增加", String.format(Locale.CHINA, "+¥%.2f", prompt.riderIncomeIncreaseCents / 100.0d), RideNavigationActivity.colorDarkGreen, RideNavigationActivity.colorPaleGreen, 1));
                TextView status = statusView(activity);
                content.addView(status);
                Button approve = activity.createButton("同意改址", RideNavigationActivity.colorPrimaryOrange, -1, false);
                Button reject = activity.createButton("拒绝改址", RideNavigationActivity.colorPaleOrange, RideNavigationActivity.colorPrimaryOrange, true);
                content.addView(approve, buttonParams(activity));
                content.addView(reject, buttonParams(activity));
                // One loading flag is shared by both listeners; the trailing 0 and 1 mark approve
                // and reject.
                Ref.BooleanRef loading = new Ref.BooleanRef();
                AddressModificationCallback callback = (AddressModificationCallback) this.f;
                approve.setOnClickListener(new RideActionClickListener(loading, activity, prompt, approve, reject, status, callback, 0));
                reject.setOnClickListener(new RideActionClickListener(loading, activity, prompt, approve, reject, status, callback, 1));
                // Unlike the next-order dialog, this one can't be cancelled with back or an
                // outside tap, so only the buttons' listeners can close it.
                AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).setCancelable(false).create();
                dialog.setOnDismissListener(new RideDismissListener(activity, dialog, 1));
                activity.addressDialog = dialog;
                // This dialog is keyed by the modification id, not the order number.
                activity.addressDialogKey = prompt.modificationId;
                dialog.show();
                return;
            }
        }
    }

    /**
     * Builds a vertical column with 18 dp padding on every side, holding a bold 22 sp title and
     * then a divider.
     */
    private static LinearLayout promptLayout(RideNavigationActivity activity, String title) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = activity.dpToPx(18);
        content.setPadding(padding, padding, padding, padding);
        content.addView(activity.createTextView(title, 22.0f, true, RideNavigationActivity.colorTextDark));
        content.addView(activity.createDivider());
        return content;
    }

    // Shows the progress or error text of a pending action; hidden until a button is tapped.
    /** Two distances side by side, each half the width. */
    private static LinearLayout distanceRow(RideNavigationActivity activity, LinearLayout left, LinearLayout right) {
        // -2 is WRAP_CONTENT, so the row is as tall as its taller distance view.
        LinearLayout distances = new LinearLayout(activity);
        distances.setOrientation(LinearLayout.HORIZONTAL);
        distances.addView(left, new LinearLayout.LayoutParams(0, -2, 1.0f));
        distances.addView(right, new LinearLayout.LayoutParams(0, -2, 1.0f));
        return distances;
    }

    /**
     * The status line starts empty, 15 sp, grey and centred. It is GONE, so it takes no space
     * until it is made visible.
     */
    private static TextView statusView(RideNavigationActivity activity) {
        TextView status = activity.createTextView("", 15.0f, false, RideNavigationActivity.colorTextGray);
        status.setGravity(Gravity.CENTER);
        status.setVisibility(View.GONE);
        return status;
    }

    private static LinearLayout.LayoutParams buttonParams(RideNavigationActivity activity) {
        // -1 is MATCH_PARENT, so each button fills the width; it is 64 dp tall with a 10 dp top
        // margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, activity.dpToPx(64));
        params.topMargin = activity.dpToPx(10);
        return params;
    }
}
