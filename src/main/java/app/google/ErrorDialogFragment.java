package app.google;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.x_2;

import locator.LocatorView;

public class ErrorDialogFragment extends x_2 {

    public android.app.AlertDialog alertDialog;

    @Override  // androidx.fragment.app.x_2
    public final Dialog f() {
        // The flag is cleared before the dialog is returned.
        i = false;
        // The dialog is built once and reused on later calls.
        if (alertDialog == null) {
            Context context = getContext();
            LocatorView.checkNotNull(context);
            alertDialog = new android.app.AlertDialog.Builder(context).create();
        }

        return alertDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
    }

}
