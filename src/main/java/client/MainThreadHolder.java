/*
 * Process-wide singleton, created once in the static initializer from a new ApiExceptionMapper and
 * the main Looper, exposing the mapper as handlerPoster.
 */
package client;

import android.os.Looper;

import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public final class MainThreadHolder {
    public static final MainThreadHolder INSTANCE;
    public final ApiExceptionMapper handlerPoster;

    static {
        INSTANCE = new MainThreadHolder(new ApiExceptionMapper(), Looper.getMainLooper());
    }

    public MainThreadHolder(ApiExceptionMapper handlerPoster, Looper looper) {
        this.handlerPoster = handlerPoster;
    }
}
