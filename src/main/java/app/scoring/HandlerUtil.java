/*
 * Wraps Handler calls so a null handler gives false or null instead of a NullPointerException.
 * Many names map to the same few operations, and every send returns the Handler's own result,
 * which is false when its looper is quitting.
 */
package app.scoring;

import android.os.Handler;
import android.os.Message;

/**
 * Message helpers of the location engine's handler threads. A null handler drops the message; the
 * one-letter names are the engine's short forms (a = send a message or a delayed empty one, b = send
 * an empty or filled message).
 */
public class HandlerUtil {

    /**
     * Returns null without a handler; handing that null to sendMessage(Handler, Message) gives
     * false, so the two chain without a check.
     */
    public static Message obtainMessage(Handler handler, int what, int arg1, int arg2, Object obj) {
        if (handler == null) {
            return null;
        }
        return handler.obtainMessage(what, arg1, arg2, obj);
    }

    /**
     * Both must be non-null; the result tells whether the message reached the queue.
     */
    public static boolean sendMessage(Handler handler, Message message) {
        if (handler == null || message == null) {
            return false;
        }
        return handler.sendMessage(message);
    }

    public static boolean sendMessage(Handler handler, int what, int arg1, int arg2, Object obj) {
        if (handler == null) {
            return false;
        }
        return handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj));
    }

    /**
     * Despite its name this sends an empty message with that what after the delay in milliseconds;
     * the a, sendDelayed and sendEmptyDelayed forms all land here.
     */
    public static boolean sendMessageDelayed(Handler handler, int what, long delayMillis) {
        if (handler == null) {
            return false;
        }
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public static boolean sendEmptyMessage(Handler handler, int what) {
        if (handler == null) {
            return false;
        }
        return handler.sendEmptyMessage(what);
    }

    public static boolean sendEmptyMessageDelayed(Handler handler, int what, long delayMillis) {
        return sendMessageDelayed(handler, what, delayMillis);
    }

    /**
     * send, sendEmpty, postWhat and one-int b all send an empty message at once; the five-argument
     * forms fill what, arg1, arg2 and obj.
     */
    public static boolean send(Handler handler, int what) {
        return sendEmptyMessage(handler, what);
    }

    public static boolean send(Handler handler, int what, int arg1, int arg2, Object obj) {
        return sendMessage(handler, what, arg1, arg2, obj);
    }

    public static boolean sendEmpty(Handler handler, int what) {
        return sendEmptyMessage(handler, what);
    }

    public static boolean sendDelayed(Handler handler, int what, long delayMillis) {
        return sendMessageDelayed(handler, what, delayMillis);
    }

    public static boolean sendEmptyDelayed(Handler handler, int what, long delayMillis) {
        return sendMessageDelayed(handler, what, delayMillis);
    }

    public static boolean post(Handler handler, Message message) {
        return sendMessage(handler, message);
    }

    public static boolean postWhat(Handler handler, int what) {
        return sendEmptyMessage(handler, what);
    }

    /**
     * Removes only messages with this what; posted Runnables and other whats stay queued.
     */
    public static void removeMessages(Handler handler, int what) {
        if (handler != null) {
            handler.removeMessages(what);
        }
    }

    public static void removeMessage(Handler handler, int what) {
        removeMessages(handler, what);
    }

    /**
     * A null token clears every pending message and Runnable of the handler, including ones other
     * code posted.
     */
    public static void removeAll(Handler handler) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public static boolean a(Handler handler, Message message) {
        return sendMessage(handler, message);
    }

    public static boolean a(Handler handler, int what, long delayMillis) {
        return sendMessageDelayed(handler, what, delayMillis);
    }

    public static boolean b(Handler handler, int what) {
        return sendEmptyMessage(handler, what);
    }

    public static boolean b(Handler handler, int what, int arg1, int arg2, Object obj) {
        return sendMessage(handler, what, arg1, arg2, obj);
    }
}
