/*
 * Each road kind carries an int code from 0 to 7, and getValue returns that code boxed.
 */
package navdata;

/**
 * The kind of road driven on or offered as a parallel road, by the core's user-hint code.
 */
public enum RoadStatusType implements EnumUtils {
    NONE(0),
    ELEVATED(1),
    DOWNSTAIRS(2),
    MAIN_ROAD(3),
    SERVING_ROAD(4),
    DIRECTION_ROAD(5),
    DOWNSTAIRS_MAIN_ROAD(6),
    DOWNSTAIRS_SERVING_ROAD(7);

    public final int code;

    RoadStatusType(int code) {
        this.code = code;
    }

    @Override
    public final Object getValue() {
        return code;
    }
}
