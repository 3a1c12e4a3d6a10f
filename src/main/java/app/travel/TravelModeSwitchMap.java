/*
 * Static lookup table from NavigationMode ordinal to a branch number, filled once when the class
 * loads.
 */
package app.travel;

import navdata.NavigationMode;

public abstract class TravelModeSwitchMap {

    // NavigationMode 序号到 switch 分支编号的映射表
    public static final int[] NAVIGATION_MODE_MAP = new int[NavigationMode.values().length];

    static {
        try {
            // Ordinals 0, 1 and 2 map to 1, 2 and 3. Any later ordinal keeps the int default of 0.
            NAVIGATION_MODE_MAP[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NAVIGATION_MODE_MAP[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NAVIGATION_MODE_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
