/*
 * Process-wide singleton logger that appends each record, with the current time in milliseconds,
 * to the file writer entry named by its NaviLogSink upload task. It flushes that buffer on
 * request.
 */
package app.scoring;

public class LogWriter extends BaseLogger {

  public static volatile LogWriter mInstance = null;

  /**
   * Double-checked locking. The volatile field lets other threads see the instance only once it is
   * fully constructed.
   */
  public static LogWriter getInstance() {
    if(mInstance == null){
      synchronized (LogWriter.class){
        if(mInstance == null){
          mInstance = new LogWriter();
        }
      }
    }
    return mInstance;
  }

  public void log(String content, boolean withFlush) {
    // Returns before writing or flushing while disabled or globally suspended. Null or empty
    // content is not written, but it still flushes when withFlush is set.
    if (!isEnabled() || GlobalState.logSuspended) {
      return;
    }
    if (!EmptyChecks.isEmptyString(content)) {
      if (content.contains("\n")) {
        // Newlines become the configured separator so each record stays on one line in the file.
        content = content.replaceAll("\n", getConfig().getLineSeparator());
      }
      StringBuilder sb = StringUtil.builderOf(content, ",");
      sb.append(System.currentTimeMillis());
      String record = sb.toString();
      LogFileWriter.getInstance().write(getUploadTask().getName(), record);
    }
    if (withFlush) {
      flush();
    }
  }

  public NaviLogSink getConfig() {
    return (NaviLogSink) getUploadTask();
  }

  @Override
  public UploadTask createUploadTask() {
    return new NaviLogSink();
  }

  /** Writes out what is buffered, so a new navigation mode's lines start after the old ones. */
  public void refresh() {
    flush();
  }

  public void flush() {
    if (!isEnabled()) {
      return;
    }
    LogFileWriter.getInstance().flush(getUploadTask().getName(), LogCache.Source.BUFFER, 0L);
  }
}
