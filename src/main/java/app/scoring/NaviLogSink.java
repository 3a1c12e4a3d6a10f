/*
 * Passes the channel name to FileLogSink and supplies the text that replaces newlines inside a
 * record.
 */
package app.scoring;

/**
 * The navigation-mode log's channel (magnetometer and mode lines), kept in local files only.
 */
public class NaviLogSink extends FileLogSink {
    public NaviLogSink() {
        super("NaviLog");
    }

    /**
     * Stands for a newline inside a record, so that each record stays one line.
     */
    public String getLineSeparator() {
        return "&&";
    }
}
