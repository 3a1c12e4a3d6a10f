/*
 * Holds a TextToSpeech engine built on the application context; TtsInitListener sets ready from
 * the engine's init status.
 */
package app.delivery;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.concurrent.CopyOnWriteArraySet;

public final class VoicePrompter implements k5.TtsPlayer {
	public boolean ready;
	public volatile boolean shuttingDown;
	public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
	public TextToSpeech tts;

	public VoicePrompter(Context context) {
		tts = new TextToSpeech(
			context.getApplicationContext(),
			new TtsInitListener(this)
		);
	}

}
