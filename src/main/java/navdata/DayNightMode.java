/*
 * Ordinals are DAY 0, NIGHT 1 and AUTO 2; DayNightModeConverter adds one to them.
 */
package navdata;

/**
 * Day or night look of the navigation map and panels.
 */
public enum DayNightMode {
    DAY,    // 白天
    NIGHT,  // 夜间
    AUTO    // 自动（随时间切换，设置项）
}
