/*
 * A DialogFragment that returns a preset dialog when one has been assigned to its public field.
 * Otherwise it builds an empty AlertDialog from the host activity once and caches it. Cancel
 * events are forwarded to an optional listener that callers set directly.
 */
package app.google;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import client2.Preconditions;

public class AlertDialogFragment extends DialogFragment {
    public Dialog dialog;
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The preset dialog takes priority, and the fallback steps below run only when none is
        // set.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }

        setShowsDialog(false);
        // The AlertDialog is created only on the first fallback call and reused afterwards.
        if (alertDialog == null) {
            Activity activity = getActivity();
            Preconditions.checkNotNull(activity);
            alertDialog = new AlertDialog.Builder(activity).create();
        }
        return alertDialog;
    }

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public AlertDialogFragment(int i) {
    }
}
