/*
 * LogCache.Source has BUFFER as its only value, and LogFileWriter.flush writes only when given it.
 */
package app.scoring;

/**
 * Where LogFileWriter keeps records that are not yet in their file.
 */
public class LogCache {
    public enum Source {
        /** The in-memory buffer of a log. */
        BUFFER
    }
}
