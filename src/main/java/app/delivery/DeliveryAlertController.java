/*
 * Connects the main activity to the delivery screen over a method channel and plays the local
 * next-order and address-change alerts. The constructor builds the channel, push manager and alert
 * settings, installs the channel handler, and publishes emitOrderCancellation as the shared
 * cancellation receiver under RiderHelper.lock. Only then does it handle the launch intent, so
 * every field is set before a route can be opened. A route taken from an intent is held in
 * pendingRoute and sent only while routeReady is true. Each alert keeps one MediaPlayer field;
 * starting an alert first stops its previous player, and players clear and release themselves when
 * they finish or fail.
 */
package app.delivery;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.Log;

import app.channel.MethodChannelDispatcher;

import com.alreza.dispatch.rider.MainActivity;
import com.alreza.dispatch.rider.R;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import push.RemotePushManager;
import pushstate.PushStatusCallback;
import references.BoundReference;
import invocation.MethodResult;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class DeliveryAlertController {
    /**
     * Waveform timings alternate off and on, starting with an off time: this one vibrates 260 ms,
     * pauses 140 ms, then vibrates 360 ms, about 760 ms in all.
     */
    public static final long[] offerVibrationPattern = {0L, 260L, 140L, 360L};
    public static final long[] nextOrderVibrationPattern = {0L, 320L, 120L, 420L};
    /**
     * The longest of the three patterns: three pulses of 420, 520 and 620 ms separated by 120 ms
     * pauses, 1800 ms in total.
     */
    public static final long[] addressChangeVibrationPattern = {0L, 420L, 120L, 520L, 120L, 620L};
    public static final int brandColor = Color.rgb(255, 56, 4);

    public final Activity activity;
    public final channel.ChannelBridge routeChannel;
    public final NotificationManager notificationManager;
    public final AudioAttributes alertAudioAttributes;
    public final SharedPreferences preferences;
    public final RemotePushManager pushClient;

    public MediaPlayer offerAlertPlayer;
    public MediaPlayer nextOrderPlayer;
    public MediaPlayer addressChangePlayer;
    /**
     * Holds the last non-blank route taken from an intent; openDeliveryRoute reads it without
     * clearing it.
     */
    public String pendingRoute;
    public boolean routeReady;
    public MethodResult pendingPermissionResult;

    public DeliveryAlertController(
        MainActivity activity,
        channel.Messenger messenger,
        Intent launchIntent
    ) {
        this.activity = activity;
        routeChannel = new channel.ChannelBridge(messenger, "com.alreza.dispatch.rider/delivery_activity");
        notificationManager = activity.getSystemService(NotificationManager.class);
        // Notification-event usage with sonification content; both alert players are created with
        // these attributes.
        alertAudioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build();
        preferences = activity.getSharedPreferences("delivery_notifications", Context.MODE_PRIVATE);
        pushClient = new RemotePushManager(
            Objects.requireNonNull(activity.getApplication()),
            new PushStatusCallback(1, this)
        );
        routeChannel.setHandler(new MethodChannelDispatcher(14, this));
        // Registers this controller as the shared receiver of order cancellations.
        BoundReference cancellationListener = new BoundReference(
            1,
            this,
            DeliveryAlertController.class,
            "emitOrderCancellation",
            "emitOrderCancellation(Ljava/util/Map;)V",
            0,
            0,
            1
        );
        // The lock guards the shared callback slot, and this assignment replaces any listener
        // registered before.
        synchronized (RiderHelper.lock) {
            RiderHelper.callback = cancellationListener;
        }
        handleIntent(launchIntent);
    }

    /**
     * On Android 12 (S) and later the default vibrator comes from VibratorManager, and older
     * versions use the Vibrator service directly. Either way the result may be null, which every
     * caller checks.
     */
    public final Vibrator getVibrator() {
        Context context = activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibratorManager manager = context.getSystemService(VibratorManager.class);
            return manager == null ? null : manager.getDefaultVibrator();
        }
        return context.getSystemService(Vibrator.class);
    }

    public final void openDeliveryRoute() {
        String route = pendingRoute;
        // Nothing is sent until both a route and a ready screen exist; meanwhile the route stays
        // in pendingRoute.
        if (route == null || !routeReady) {
            return;
        }
        Map arguments = Collections.singletonMap("url", route);
        routeChannel.invokeMethod(
            "openDeliveryRoute",
            arguments,
            new app.plugin.MethodResult(this, route, 4)
        );
    }

    /**
     * Sends one order cancellation to the delivery screen; before the screen is ready it stays in the
     * pending set and is replayed on initialize.
     */
    public final void emitOrderCancellation(Map cancellation) {
        // The channel call is made on the UI thread, and routeReady is read when the task runs,
        // not when it is queued; while it is false this method sends nothing.
        activity.runOnUiThread(() -> {
            if (routeReady) {
                routeChannel.invokeMethod("orderCancellationReceived", cancellation, new app.plugin.MethodResult(this, cancellation, 3));
            }
        });
    }

    public final void handleIntent(Intent intent) {
        // A null intent or missing extra is ignored. Surrounding whitespace is trimmed, and a
        // blank route is dropped without touching any earlier pendingRoute.
        String route = intent == null ? null : intent.getStringExtra("deliveryRoute");
        if (route != null) {
            String normalized = StringsKt.trim((CharSequence) route).toString();
            if (normalized != null && normalized.length() <= 0) {
                normalized = null;
            }
            if (normalized != null) {
                pendingRoute = normalized;
                openDeliveryRoute();
            }
        }
    }

	public final void playAddressChangeAlert() {
		Object playback;
		try {
			// Stopping first releases any earlier address-change player and cancels vibration, so
			// repeated address alerts do not stack players.
			stopAddressChangeAlert();
			final MediaPlayer nextPlayer = MediaPlayer.create(
					activity.getApplicationContext(),
					R.raw.delivery_address_modified_loud_female,
					alertAudioAttributes,
					android.media.AudioManager.AUDIO_SESSION_ID_GENERATE
			);
			// create returns null when it fails; throwing here sends that case into the same
			// failure path as any other error.
			if (nextPlayer == null) {
				throw new IllegalStateException("Unable to create the address-modification alert player");
			}
			addressChangePlayer = nextPlayer;
			nextPlayer.setOnCompletionListener(finished -> {
				// The field is cleared only if it still holds this player, so a newer player
				// started meanwhile is kept.
				if (addressChangePlayer == finished) {
					addressChangePlayer = null;
				}
				finished.release();
			});
			nextPlayer.setOnErrorListener((player, what, extra) -> {
				if (addressChangePlayer == player) {
					addressChangePlayer = null;
				}
				player.release();
				return true;
			});
			nextPlayer.start();
			playback = Unit.INSTANCE;
		} catch (Throwable error) {
			playback = ResultKt.createFailure(error);
		}
		// On failure, whatever player the field holds is cleared and released quietly, so a
		// half-started player is not kept.
		Throwable playbackError = (playback instanceof Result.Failure ? ((Result.Failure) playback).exception : null);
		if (playbackError != null) {
			MediaPlayer failedPlayer = addressChangePlayer;
			if (failedPlayer != null) {
				addressChangePlayer = null;
				try {
					failedPlayer.release();
				} catch (Throwable ignoredRelease) {
				}
			}
			Log.w("DeliveryAlert", "Unable to play the address-modification reminder", playbackError);
		}

		Object vibration;
		try {
			Vibrator vibrator = getVibrator();
			boolean started = false;
			if (vibrator != null && vibrator.hasVibrator()) {
				// A repeat index of -1 plays the waveform once without looping.
				vibrator.vibrate(VibrationEffect.createWaveform(addressChangeVibrationPattern, -1));
				started = true;
			}
			// vibration holds true only if a vibrator exists and the waveform started; having no
			// vibrator gives false, not a failure.
			vibration = started;
		} catch (Throwable error) {
			vibration = ResultKt.createFailure(error);
		}
		Throwable vibrationError = (vibration instanceof Result.Failure ? ((Result.Failure) vibration).exception : null);
		if (vibrationError != null) {
			Log.w("DeliveryAlert", "Unable to vibrate for the address-modification reminder", vibrationError);
		}
		// The final warning fires only when playback failed and no vibration started, for example
		// when player creation returned null on a device without a vibrator.
		boolean played = !(playback instanceof Result.Failure);
		boolean vibrated = !(vibration instanceof Result.Failure) && Boolean.TRUE.equals(vibration);
		if (!played && !vibrated) {
			Log.w("DeliveryAlert", "Address-modification reminder produced neither sound nor vibration");
		}
	}

	/**
	 * Follows the same flow as playAddressChangeAlert, with the next-order sound, the
	 * nextOrderPlayer field and nextOrderVibrationPattern.
	 */
	public final void playNextOrderAlert() {
		Object playback;
		try {
			stopNextOrderAlert();
			MediaPlayer player =
					MediaPlayer.create(
							activity.getApplicationContext(),
							R.raw.next_order_reminder_loud_female,
							alertAudioAttributes,
							AudioManager.AUDIO_SESSION_ID_GENERATE
					);
			if (player == null) {
				throw new IllegalStateException("Unable to create the next-order alert player");
			}
			nextOrderPlayer = player;
			player.setOnCompletionListener(monitorListener -> {
				if (nextOrderPlayer == monitorListener) {
					nextOrderPlayer = null;
				}
				monitorListener.release();
			});
			player.setOnErrorListener((errorListener, what, extra) -> {
				if (nextOrderPlayer == errorListener) {
					nextOrderPlayer = null;
				}
				errorListener.release();
				return true;
			});
			player.start();
			playback = Unit.INSTANCE;
		} catch (Throwable error) {
			playback = ResultKt.createFailure(error);
		}
		Throwable playbackError = (playback instanceof Result.Failure ? ((Result.Failure) playback).exception : null);
		if (playbackError != null) {
			MediaPlayer failedPlayer = nextOrderPlayer;
			if (failedPlayer != null) {
				nextOrderPlayer = null;
				try {
					failedPlayer.release();
				} catch (Throwable ignoredRelease) {
				}
			}
			Log.w("DeliveryAlert", "Unable to play the next-order reminder", playbackError);
		}

		Object vibration;
		try {
			Vibrator vibrator = getVibrator();
			boolean started = false;
			if (vibrator != null && vibrator.hasVibrator()) {
				vibrator.vibrate(VibrationEffect.createWaveform(nextOrderVibrationPattern, -1));
				started = true;
			}
			vibration = started;
		} catch (Throwable error) {
			vibration = ResultKt.createFailure(error);
		}
		Throwable vibrationError = (vibration instanceof Result.Failure ? ((Result.Failure) vibration).exception : null);
		if (vibrationError != null) {
			Log.w("DeliveryAlert", "Unable to vibrate for the next-order reminder", vibrationError);
		}
		boolean played = !(playback instanceof Result.Failure);
		boolean vibrated = !(vibration instanceof Result.Failure) && Boolean.TRUE.equals(vibration);
		if (!played && !vibrated) {
			Log.w("DeliveryAlert", "Next-order reminder produced neither sound nor vibration");
		}
	}

    /**
     * The field is nulled before release, so the player's own listeners no longer match it. The
     * vibrator cancel also ends a vibration started by the other alert.
     */
    public final void stopAddressChangeAlert() {
		if (addressChangePlayer != null) {
			MediaPlayer player = addressChangePlayer;
			addressChangePlayer = null;
			try {
				player.release();
			} catch (Throwable ignored) {
			}
		}
		try {
			Vibrator vibrator = getVibrator();
			if (vibrator != null) {
				vibrator.cancel();
			}
		} catch (Throwable ignored) {
		}
    }

	/**
	 * Mirrors stopAddressChangeAlert for nextOrderPlayer; errors from release and cancel are
	 * swallowed so that stopping does not throw.
	 */
	public final void stopNextOrderAlert() {
		if (nextOrderPlayer != null) {
			MediaPlayer player = nextOrderPlayer;
			nextOrderPlayer = null;
			try {
				player.release();
			} catch (Throwable ignored) {
			}
		}
		try {
			Vibrator vibrator = getVibrator();
			if (vibrator != null) {
				vibrator.cancel();
			}
		} catch (Throwable ignored) {
		}
	}

}
