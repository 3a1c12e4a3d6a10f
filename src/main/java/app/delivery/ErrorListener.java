/*
 * Frees a MediaPlayer that reported an error, for DeliveryAlertController. The kind fixed at
 * construction picks which player field may be cleared; the field is nulled only if it still holds
 * the failing player, and that player is released with any release error swallowed. Every branch
 * returns true, telling MediaPlayer the error was handled, so its completion listener is not
 * called afterwards.
 */
package app.delivery;

import android.media.MediaPlayer;

/** 播放出错时释放对应的播放器，并清除控制器中的引用。 */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final DeliveryAlertController owner;

    public ErrorListener(DeliveryAlertController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Kind 0 owns addressChangePlayer, kind 1 owns offerAlertPlayer, and any other value owns
        // nextOrderPlayer. This mapping differs from CompletionListener's.
        switch (kind) {
            // The what and extra codes are never examined, so every error leads to the same
            // cleanup.
            case 0:
                if (mediaPlayer != null) {
                    DeliveryAlertController controller = owner;
                    if (controller.addressChangePlayer == mediaPlayer) {
                        controller.addressChangePlayer = null;
                    }
                    // Clearing the field first means the controller no longer points at a player
                    // once it has been released.
                    try {
                        mediaPlayer.release();
                    } catch (Throwable e) {
                    }
                }
                return true;
            case 1:
                if (mediaPlayer != null) {
                    DeliveryAlertController controller = owner;
                    if (controller.offerAlertPlayer == mediaPlayer) {
                        controller.offerAlertPlayer = null;
                    }
                    try {
                        mediaPlayer.release();
                    } catch (Throwable e) {
                    }
                }
                return true;
            default:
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
                return true;
        }
    }
}
