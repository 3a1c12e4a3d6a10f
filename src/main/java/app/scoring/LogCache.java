package app.scoring;

/**
 * Where LocationDispatcher keeps records that are not yet in their file.
 */
public class LogCache {
    public enum Source {
        /** The in-memory buffer of a log. */
        BUFFER
    }
}
