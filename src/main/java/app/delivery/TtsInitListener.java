/*
 * Records whether the speech engine initialized; on success it sets Simplified Chinese and
 * navigation-guidance speech attributes.
 */
package app.delivery;

import android.media.AudioAttributes;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
	public final VoicePrompter speaker;

	public TtsInitListener(VoicePrompter speaker) {
		this.speaker = speaker;
	}

	@Override
	public final void onInit(int status) {
		boolean ready = status == TextToSpeech.SUCCESS;
		speaker.ready = ready;
		if (ready) {
			// speaker.tts is null-checked because VoicePrompter assigns the field only after the
			// TextToSpeech constructor returns.
			TextToSpeech tts = speaker.tts;
			if (tts != null) {
				tts.setLanguage(Locale.SIMPLIFIED_CHINESE);
			}
			TextToSpeech tts2 = speaker.tts;
			if (tts2 != null) {
				tts2.setAudioAttributes(
					new AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
					.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
					.build()
				);
			}
		}
	}
}
