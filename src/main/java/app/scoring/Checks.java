/*
 * Argument and state checks. The first two report a problem through ErrorLog and return, while the
 * last two throw on failure.
 */
package app.scoring;

import android.text.TextUtils;

public final class Checks {
    public static String requireNotEmpty(String text) {
        boolean empty;
        empty = TextUtils.isEmpty(text);
            // Null and the empty string both count as empty. In either case the caller gets null
            // back, not the original argument.
            if (empty) {
            ErrorLog.reportInvalidArgument("Given String is empty or null");
            return null;
        }

        return text;
    }

    public static <T> T requireNonNull(T value) {
        boolean isNull;
        isNull = value == null;
        if (isNull) {
            // Nothing is thrown here; the null value is returned after the report.
            ErrorLog.reportNullReference("null reference");
        }

        return value;
    }

    public static <T> T requireNonNullWithMessage(T value, Object message)
    {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        } else {
            return value;
        }
    }

    public static void checkState(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
