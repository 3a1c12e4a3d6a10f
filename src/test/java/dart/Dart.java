/*
 * Plays the Dart side in tests. call invokes a method on a ChannelBridge and hands back a
 * one-element array, which the MethodResult from keep fills when the answer arrives. pass and
 * gpsFix move time forward and feed location fixes. Callers must idle the main looper after call,
 * or use pass, before reading the array.
 */
package dart;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import channel.ChannelBridge;
import invocation.MethodResult;

import java.time.Duration;

/** The Dart side of a test: sends a method call and keeps the reply, "error CODE" for an error. */
public final class Dart {
    private Dart() {
    }

    /** The reply arrives in element 0 once the main looper has run the call. */
    public static Object[] call(ChannelBridge channel, String method, Object arguments) {
        // The array is returned before any answer, so element 0 stays null until the main looper
        // runs; a success with null looks the same.
        Object[] reply = new Object[1];
        channel.invokeMethod(method, arguments, keep(reply));
        return reply;
    }

    /** A result that keeps the reply in element 0, "error CODE" for an error. */
    public static MethodResult keep(Object[] reply) {
        return new MethodResult() {
            @Override
            public void success(Object result) {
                reply[0] = result;
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                // Only the code is kept, so assertions compare strings such as "error
                // INVALID_ARGUMENTS"; the message and details are dropped.
                reply[0] = "error " + errorCode;
            }

            @Override
            public void notImplemented() {
                reply[0] = "not implemented";
            }
        };
    }

    /** Lets real time pass for the app's own threads while the main looper keeps up. */
    public static void pass(long millis) throws InterruptedException {
        // Works in steps of 50 ms: each step advances the main looper's clock 50 ms, runs what
        // fell due, then sleeps 50 ms of real time for background threads. A call for 120 ms runs
        // three steps, 150 ms in all; 0 or less runs none.
        for (long left = millis; left > 0; left -= 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The device's GPS reports a fix at the given point. */
    public static void gpsFix(Context context, double latitude, double longitude) {
        gpsFix(context, latitude, longitude, false);
    }

    /** The device's GPS reports a fix at the given point, marked as coming from a mock provider or not. */
    public static void gpsFix(Context context, double latitude, double longitude, boolean mock) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The fix is stamped with both current clocks, wall time and elapsed realtime, and a 5 m
        // accuracy.
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        fix.setMock(mock);
        // The shadow LocationManager hands the fix to the listeners registered with it.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }
}
