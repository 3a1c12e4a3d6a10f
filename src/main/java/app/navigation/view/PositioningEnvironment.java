/*
 * Kinds of positioning environment, each carrying a fixed string code.
 */
package app.navigation.view;

import navdata.EnumUtils;

/**
 * 定位环境类型
 */
public enum PositioningEnvironment implements EnumUtils {

    NONE("0_000"),
    TUNNEL("1_110"),
    BASEMENT("1_130"),
    INDOOR("1_140"),
    IN_REGION("1_150"),
    SERVICE_AREA("1_160"),
    BEIDOU("1_210"),
    INTELLIGENT_POSITIONING("1_310"),
    SIGNAL_SHELTER("1_320"),
    SIGNAL_WEAK("1_330"),
    SIGNAL_STRONG("1_340");


    /**
     * getValue returns this code rather than the name or the ordinal, so callers working through
     * EnumUtils see the code string.
     */
    public final String code;

    PositioningEnvironment(String code) {
        this.code = code;
    }

    @Override
    public final Object getValue() {
        return code;
    }
}
