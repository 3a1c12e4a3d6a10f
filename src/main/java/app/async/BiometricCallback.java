package app.async;

import android.content.DialogInterface;

/**
 * Handles the cancel button of a biometric prompt.
 */
public interface BiometricCallback extends DialogInterface.OnClickListener {
}
