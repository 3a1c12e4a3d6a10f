package app.scoring;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats of the location engine's file names and log lines.
 */
public class DateUtil {
    public static SimpleDateFormat createFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    public static SimpleDateFormat getFormat(String pattern) {
        return createFormat(pattern);
    }

    public static SimpleDateFormat getDateFormat(String pattern) {
        return createFormat(pattern);
    }
}
