package navdata;

/**
 * Day or night look of the navigation map and panels.
 */
public enum DayNightMode2 {
    DAY,    // 白天
    NIGHT   // 夜间
}
