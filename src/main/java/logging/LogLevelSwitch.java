package logging;

/**
 * Case numbers of LogcatLogger's switch by level ordinal: DEBUG 1, INFO 2, WARN 3, ERROR 4.
 */
final class LogLevelSwitch {

    /**
     * The index is the ordinal: ordinal 2 gives case 3.
     */
    static final int[] MAP = {1, 2, 3, 4};

    private LogLevelSwitch() {
    }
}
