/*
 * Small join overloads: the String forms concatenate their arguments, while the builder forms
 * append into a StringBuilder the caller supplies, which keeps whatever it held before.
 */
package app.scoring;

import java.util.List;

/**
 * String joining helpers of the location engine.
 */
public class TextHelper {

    public static class TextJoiner {
        public static String join(String first, String second) {
            return first + second;
        }

        public static String join(String first, String second, String third) {
            return first + second + third;
        }

        /** Appends both parts to the builder and returns its text. */
        public static String join(StringBuilder sb, Object first, Object second) {
            sb.append(first);
            sb.append(second);
            // The result is the whole builder, including any text it held before these two
            // appends.
            return sb.toString();
        }

        /** Appends the list's size and then the text to the builder. */
        public static void join(List<?> list, StringBuilder sb, String text) {
            sb.append(list.size());
            sb.append(text);
        }
    }
}
