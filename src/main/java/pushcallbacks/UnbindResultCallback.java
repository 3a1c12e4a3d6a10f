/*
 * Receives the push service's answer to an unbind and routes it by kind. Kind 4 only logs, on
 * whatever thread the SDK called back on. Every other kind moves its work onto the manager's
 * main-thread handler. On success that work passes true to next. On failure the error and next go
 * to AccountUnbindFailureHandler.
 */
package pushcallbacks;

import android.util.Log;

import app.delivery.AccountUnbindFailureHandler;
import app.delivery.ResultCallback;
import kotlin.Unit;
import pushapi.PushResultListener;
import push.RemotePushManager;

/**
 * Answer to an account unbind. Kind 4 undoes a bind that arrived after sign-out and only logs;
 * kind 24 is an unbind asked for by the app and completes its chain on the manager's thread.
 */
public final class UnbindResultCallback implements PushResultListener {
    public final int kind;
    public final RemotePushManager tts;
    public final ResultCallback next;

    /**
     * This form leaves next null, so it fits only kind 4; the default branches of both callbacks
     * hand next on, and onSuccess invokes it.
     */
    public UnbindResultCallback(int kind, RemotePushManager tts) {
        this(tts, null, kind);
    }

    public UnbindResultCallback(RemotePushManager tts, ResultCallback next, int kind) {
        this.kind = kind;
        this.tts = tts;
        this.next = next;
    }

    @Override
    public final void onSuccess(String response) {
        // Only 4 is handled apart; any other value, not just 24, takes the default branch.
        switch (kind) {
            case 4:
                Log.i("RemotePush", "Late EMAS account binding removed");
                return;
            default:
                // The chain continues on the main thread, in order with the manager's other posted
                // work.
                RemotePushManager.post(tts, () -> {
                    Log.i("RemotePush", "EMAS account unbound");
                    next.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                });
                return;
        }
    }

    @Override
    public final void onFailed(String errorCode, String errorMessage) {
        switch (kind) {
            case 4:
                Log.e("RemotePush", "Late EMAS account unbind failed: ".concat(RemotePushManager.describeError(tts, errorCode, errorMessage)));
                return;
            default:
                // The handler is built here on the SDK's thread but runs later on the main thread,
                // with the raw code, message and next.
                RemotePushManager.post(tts, new AccountUnbindFailureHandler(tts, errorCode, errorMessage, next));
                return;
        }
    }
}
