/*
 * Static helpers around the system clock. getBootTime converts the nanosecond boot clock to any
 * unit, and the calendar getters all go through field, which reads one Calendar field of a
 * millisecond timestamp.
 */
package com.tencent.map.geolocation.util;

import android.os.SystemClock;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Clock helpers of the location engine: time since boot, and the local calendar fields of a
 * timestamp (month counted from 1).
 */
public class DateUtils {

    public static long getBootTime(TimeUnit unit) {
        // elapsedRealtimeNanos keeps counting in deep sleep, and TimeUnit.convert truncates, so
        // 1,999,999 ns read in MILLISECONDS gives 1.
        return unit.convert(SystemClock.elapsedRealtimeNanos(), TimeUnit.NANOSECONDS);
    }

    public static int field(long timeMillis, int field) {
        // A fresh Calendar in the default time zone on every call, so the fields follow the
        // device's zone and concurrent callers share no state.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar.get(field);
    }

    public static int getYear(long timeMillis) {
        return field(timeMillis, Calendar.YEAR);
    }

    public static int getMonth(long timeMillis) {
        return field(timeMillis, Calendar.MONTH) + 1;
    }

    public static int getDay(long timeMillis) {
        return field(timeMillis, Calendar.DAY_OF_MONTH);
    }

    public static int getHour(long timeMillis) {
        return field(timeMillis, Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(long timeMillis) {
        return field(timeMillis, Calendar.MINUTE);
    }

    public static int getSecond(long timeMillis) {
        return field(timeMillis, Calendar.SECOND);
    }
}
