package k5;

/**
 * Marks the player that speaks navigation prompts; NavCallbackDispatcher takes it as a
 * VoicePrompter, so it declares nothing itself.
 */
public interface TtsPlayer {
}
