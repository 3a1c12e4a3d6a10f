package client;

import android.os.Looper;

import util.HandlerPoster;

/**
 * Process-wide holder built once during class initialization.
 */
public final class MainThreadHolder {
    public static final MainThreadHolder INSTANCE;
    public final HandlerPoster handlerPoster;

    static {
        INSTANCE = new MainThreadHolder(new HandlerPoster(), Looper.getMainLooper());
    }

    /**
     * The looper argument is not stored; only the poster is kept.
     */
    public MainThreadHolder(HandlerPoster handlerPoster, Looper looper) {
        this.handlerPoster = handlerPoster;
    }
}
