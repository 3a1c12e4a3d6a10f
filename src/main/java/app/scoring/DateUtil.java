/*
 * Builds English-locale SimpleDateFormat objects, one new instance per call, and formats times
 * from a Calendar into compact digit strings. The long format sets the calendar to the time under
 * the calendar's lock, then appends each part asked for. The short format forwards to it with date
 * and time but no milliseconds. getFormat and getDateFormat are aliases of createFormat.
 */
package app.scoring;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date formats of the location engine's file names and log lines.
 */
public class DateUtil {
    /**
     * The calendar shared by callers that have none of their own.
     */
    public static final Calendar defaultFormat = Calendar.getInstance();

    public static SimpleDateFormat createFormat(String pattern) {
        // A new object every call, because SimpleDateFormat keeps mutable state and must not be
        // shared across threads without a lock.
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    public static SimpleDateFormat getFormat(String pattern) {
        return createFormat(pattern);
    }

    public static SimpleDateFormat getDateFormat(String pattern) {
        return createFormat(pattern);
    }

    /**
     * The time as date (year, month, day joined by dateSeparator), dateTimeSeparator, time (hour,
     * minute, second joined by timeSeparator) and millisSeparator plus milliseconds, each part
     * only when asked for; e.g. (true, "", " ", true, "", ".", true) gives "20261214 074435.123".
     */
    public static String format(Calendar calendar, long time, boolean withDate, String dateSeparator, String dateTimeSeparator,
                                boolean withTime, String timeSeparator, String millisSeparator, boolean withMillis) {
        StringBuilder sb = new StringBuilder();
        // The calendar may be shared, as defaultFormat is; without the lock another thread could
        // reset its time between setTimeInMillis and the reads below.
        synchronized (calendar) {
            // Fields are read in the calendar's own time zone, so the digits are that zone's local
            // time.
            calendar.setTimeInMillis(time);
            if (withDate) {
                // Calendar months start at 0, hence the +1.
                sb.append(String.format(Locale.ENGLISH, "%04d%s%02d%s%02d", calendar.get(Calendar.YEAR), dateSeparator,
                        calendar.get(Calendar.MONTH) + 1, dateSeparator, calendar.get(Calendar.DAY_OF_MONTH)));
            }
            // The joining separator appears only when both the date and the time do.
            if (withDate && withTime) {
                sb.append(dateTimeSeparator);
            }
            if (withTime) {
                sb.append(String.format(Locale.ENGLISH, "%02d%s%02d%s%02d", calendar.get(Calendar.HOUR_OF_DAY), timeSeparator,
                        calendar.get(Calendar.MINUTE), timeSeparator, calendar.get(Calendar.SECOND)));
            }
            // Milliseconds do not depend on withTime, so a date-only call with millis gives the
            // date followed directly by millisSeparator and three digits.
            if (withMillis) {
                sb.append(millisSeparator).append(String.format(Locale.ENGLISH, "%03d", calendar.get(Calendar.MILLISECOND)));
            }
        }
        return sb.toString();
    }

    /**
     * The time to the second as date and time joined by the separator, e.g. (cal, t, "") gives
     * "20261214074435".
     */
    public static String format(Calendar calendar, long time, String separator) {
        return format(calendar, time, true, "", separator, true, "", "", false);
    }
}
