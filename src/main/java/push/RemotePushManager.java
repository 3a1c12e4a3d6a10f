/*
 * Keeps the push status callback and the application context, and publishes that context to
 * PushContext so push callbacks can reach it. Result callbacks use the two static helpers. post
 * queues a Kotlin function onto the main looper, so SDK answers that arrive on other threads touch
 * generation and account only on the main thread. describeError formats an SDK error pair for the
 * logs.
 */
package push;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the remote push state of the delivery plugin: the account of the latest request, a counter
 * that makes older requests stale, and the callback told whether push is registered and bound. SDK
 * answers are posted back onto the main thread, where this state is read and written.
 */
public final class RemotePushManager {
    public final Context context;
    public final Function1 callback;
    /**
     * Bound to the main looper, so every action given to post runs on the main thread, whatever
     * thread the SDK answered on.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int generation;
    public String account;

    public RemotePushManager(Application context, Function1 callback) {
        this.context = context;
        this.callback = callback;
        // Written on every construction, so the context of the most recently made manager is the
        // one all push callbacks see.
        PushContext.context = context;
    }

    public static void post(RemotePushManager manager, Function0 action) {
        // Whatever the function returns is dropped; only its side effects count.
        manager.handler.post(action::invoke);
    }

    public static String describeError(RemotePushManager manager, String errorCode, String errorMessage) {
        // Null parts print as the text null: ("E1", null) gives "errorCode=E1, errorMessage=null".
        return "errorCode=" + errorCode + ", errorMessage=" + errorMessage;
    }
}
