/*
 * Subclasses supply only createUploadTask; this base makes the task lazily, keeps the enabled flag
 * and flushes on stop.
 */
package app.scoring;

/**
 * A log written through LogFileWriter under the name of its upload task, which each subclass
 * makes in createUploadTask. Records are only taken between start and stop.
 */
public abstract class BaseLogger {
    public volatile UploadTask uploadTask;
    public volatile boolean enabled = false;

    public abstract UploadTask createUploadTask();

    /**
     * Made once on first use.
     */
    public UploadTask getUploadTask() {
        // Double-checked on the volatile field, so createUploadTask runs at most once per logger
        // even when threads race.
        if (uploadTask == null) {
            synchronized (this) {
                if (uploadTask == null) {
                    uploadTask = createUploadTask();
                }
            }
        }
        return uploadTask;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    /**
     * Starts taking records; returns 0.
     */
    public int start() {
        enabled = true;
        // The upload task is made here only when debug logging is on.
        if (Logger3.isEnabled()) {
            Logger3.debug(getTag(), "start " + getUploadTask().getName());
        }
        return 0;
    }

    /**
     * Writes the held records to the file and stops taking new ones.
     */
    public void stop() {
        // Stop makes the upload task if it does not exist yet, and it flushes even when the logger
        // was never started.
        LogFileWriter.getInstance().flush(getUploadTask().getName(), LogCache.Source.BUFFER, 0L);
        enabled = false;
    }

    public void destroy() {
        stop();
    }
}
