/*
 * Each status carries two values: status, the core's value, which getValue returns, and code,
 * which picks the colour.
 */
package navdata;

/**
 * Traffic state of a route stretch: the value is the status code the navigation core reports,
 * and code picks the traffic bar's colour (0 smooth, 1 slow, 2 very slow, 3 unknown, 4 jam).
 */
public enum TrafficStatus implements EnumUtils {
    TRAFFIC_SMOOTH(0, 0),       // 畅通
    TRAFFIC_SLOW(1, 1),         // 缓行
    TRAFFIC_CONGESTED(2, 2),    // 拥堵
    TRAFFIC_UNKNOWN(3, 3),      // 未知
    TRAFFIC_JAM(4, 4);          // 严重拥堵

    /**
     * status and code are equal for every constant today, but they are separate fields; core
     * values must be matched through status and colours chosen through code, or the code breaks if
     * one set changes.
     */
    public final int status;
    public final int code;

    TrafficStatus(int status, int code) {
        this.status = status;
        this.code = code;
    }

    @Override
    public final Object getValue() {
        return status;
    }
}
