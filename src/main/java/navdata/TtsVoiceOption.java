/*
 * Three levels of how much the voice says, told apart only by constant; no code value is attached.
 */
package navdata;

/**
 * How much the navigation voice says.
 */
public enum TtsVoiceOption {
    MODE_TTS_NORMAL,    // 详细播报
    MODE_TTS_CONCISE,   // 简洁播报
    MODE_TTS_SILENT     // 静音
}
