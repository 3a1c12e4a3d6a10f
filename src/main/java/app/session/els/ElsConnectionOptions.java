/*
 * Connection options holding only the native log level. equals compares that level alone, while
 * hashCode and toString also include a constant term.
 */
package app.session.els;

import support.EnumOrdinals;

/**
 * 连接选项
 */
public final class ElsConnectionOptions {
    /** 日志等级：1 DEBUG，2 INFO，3 WARN，4 ERROR，5 NONE */
    public final int logLevel;

    static {
        new ElsConnectionOptions(0, 3);
    }

    public ElsConnectionOptions(int logLevel, int defaults) {
        // 未指定时默认为 INFO
        if ((defaults & 1) != 0) {
            // Setting bit 0 of defaults discards the passed level; for example (0, 3) yields
            // logLevel 2 because 3 & 1 is 1.
            logLevel = 2;
        }
        this.logLevel = logLevel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ElsConnectionOptions) {
            ElsConnectionOptions options = (ElsConnectionOptions) other;
            if (logLevel == options.logLevel) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the level through the same EnumOrdinals mapping that ElsConnectAction uses when
     * building the connection.
     */
    @Override
    public final int hashCode() {
        // 超时固定为 5
        int result = EnumOrdinals.ordinal(logLevel) * 31;
        return Integer.hashCode(5) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ElsConnectionOptions(logLevel=");
        int logLevel = this.logLevel;
        // Levels outside 1..5 print as "null".
        return builder.append(logLevel != 1 ? logLevel != 2 ? logLevel != 3 ? logLevel != 4 ? logLevel != 5 ? "null" : "NONE" : "ERROR" : "WARN" : "INFO"
                : "DEBUG").append(", connectTimeout=5)").toString();
    }
}
