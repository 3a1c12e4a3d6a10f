/*
 * Button listener that only dismisses the dialog; follow-up work is left to whatever listens for
 * the dismiss.
 */
package app.delivery;

import android.content.DialogInterface;

/** The "not now" button of the location dialog: closes it, and its dismiss listener ends navigation. */
public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
