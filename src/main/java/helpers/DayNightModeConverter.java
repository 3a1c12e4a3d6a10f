/*
 * Maps by enum position, so the result depends on DayNightMode keeping its declaration order.
 */
package helpers;

import com.tencent.talvitec.core.common.jce.navcore.NavDayNightMode;

import navdata.DayNightMode;

/**
 * Conversions from the navigator's own values to the native core's.
 */
public final class DayNightModeConverter {

    /**
     * DAY is the core's Day (1) and NIGHT its Night (2); AUTO has no core value and gives null.
     */
    public static NavDayNightMode toDayNightMode(DayNightMode mode) {
        // AUTO (ordinal 2) asks for 3, and a null mode throws NullPointerException.
        return NavDayNightMode.convert(mode.ordinal() + 1);
    }
}
