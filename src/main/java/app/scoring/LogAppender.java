package app.scoring;

/**
 * Where the engine logger hands each record besides the Android log (see Logger3.setAppender).
 */
public abstract class LogAppender {
    /** One record at an android.util.Log priority; error may be null. */
    public abstract void write(int priority, String tag, String msg, Throwable error);

    /** Works out again whether records are taken, and returns it. */
    public abstract boolean refreshEnabled();
}
