/*
 * Frees a MediaPlayer for DeliveryAlertController once it finishes playing. The kind fixed at
 * construction picks which of the controller's three player fields may be cleared. That field is
 * set to null only if it still points at the finished player, so a newer player already stored
 * there is kept; the finished player is released either way and any exception from release is
 * swallowed.
 */
package app.delivery;

import android.media.MediaPlayer;

/** 播放结束时释放对应的播放器，并清除控制器中的引用。 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final DeliveryAlertController owner;

    public CompletionListener(DeliveryAlertController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Kind 0 owns offerAlertPlayer, kind 1 owns nextOrderPlayer, and any other value owns
        // addressChangePlayer. This differs from ErrorListener's mapping.
        switch (kind) {
            case 0:
                // A null player is skipped, leaving the controller untouched.
                if (mediaPlayer != null) {
                    DeliveryAlertController controller = owner;
                    if (controller.offerAlertPlayer == mediaPlayer) {
                        controller.offerAlertPlayer = null;
                    }
                    // The field is cleared before release, so after this call the controller holds
                    // no reference to the released player; release errors are ignored because the
                    // player is being discarded anyway.
                    try {
                        mediaPlayer.release();
                    } catch (Throwable e) {
                    }
                }
                break;
            case 1:
                if (mediaPlayer != null) {
                    DeliveryAlertController controller = owner;
                    if (controller.nextOrderPlayer == mediaPlayer) {
                        controller.nextOrderPlayer = null;
                    }
                    try {
                        mediaPlayer.release();
                    } catch (Throwable e) {
                    }
                }
                break;
            default:
                if (mediaPlayer != null) {
                    DeliveryAlertController controller = owner;
                    if (controller.addressChangePlayer == mediaPlayer) {
                        controller.addressChangePlayer = null;
                    }
                    try {
                        mediaPlayer.release();
                    } catch (Throwable e) {
                    }
                }
                break;
        }
    }
}
