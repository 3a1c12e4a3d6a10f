/*
 * Dialog fragment that builds one blank AlertDialog on first request and returns that same dialog
 * on every later onCreateDialog call. It turns off the fragment's own showing of it, and
 * cancelling does nothing.
 */
package app.google;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import client2.Preconditions;

public class ErrorDialogFragment extends DialogFragment {

    public android.app.AlertDialog alertDialog;

    @Override  // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        setShowsDialog(false);
        if (alertDialog == null) {
            Context context = getContext();
            // getContext is null before the fragment is attached, so the check fails fast instead
            // of building a dialog without a context.
            Preconditions.checkNotNull(context);
            alertDialog = new android.app.AlertDialog.Builder(context).create();
        }

        return alertDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
    }

}
