/*
 * Right-pads text with spaces to a column width; for example, pad("ab", 4) gives "ab  ", and a
 * zero or negative width leaves the text unchanged.
 */
package app.scoring;

/**
 * Column padding for the engine's file log lines.
 */
public class TextUtil {
    /**
     * The text followed by spaces up to width characters; longer text is returned as is.
     */
    public static String pad(String text, int width) {
        StringBuilder sb = new StringBuilder(text);
        while (sb.length() < width) {
            sb.append(' ');
        }
        return sb.toString();
    }
}
