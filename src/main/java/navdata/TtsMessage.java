/*
 * Holds only the text of one voice prompt, which is null until set.
 */
package navdata;

/**
 * A voice prompt to be spoken.
 */
public class TtsMessage {
    public String text;     // 播报文本
}
