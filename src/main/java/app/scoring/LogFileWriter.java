/*
 * write appends each record to its log's in-memory buffer, and writeOut appends that buffer to
 * today's file, clearing it only on success. All buffer access holds the buffers map's lock. A log
 * that setWriteMode never touched has a null mode and writes every record at once.
 */
package app.scoring;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes the records of the named logs to files: one folder per log name under the files folder's
 * "txCdRf" (the folder UploadTask.getDirPath reads), one file per day. A record is written at once,
 * unless the log was set to BufferType.Mode.BUFFER, which holds records until the oldest is
 * bufferTime ms old or the log is flushed.
 */
public class LogFileWriter {
    public static final String TAG = "LocationDispatcher";
    public static volatile LogFileWriter instance;
    public final Map<String, LogBuffer> buffers = new HashMap<String, LogBuffer>();
    public volatile ContextListener contextListener;
    public BaseInfo baseInfo;

    public static LogFileWriter getInstance() {
        if (instance == null) {
            synchronized (LogFileWriter.class) {
                if (instance == null) {
                    instance = new LogFileWriter();
                }
            }
        }
        return instance;
    }

    public void register(ContextListener listener) {
        this.contextListener = listener;
    }

    /** The log header, made from the registered context on first use. */
    public synchronized BaseInfo getBaseInfo() {
        // Created once and kept: if no listener is registered yet, it is made with a null context,
        // and a later register does not remake it.
        if (baseInfo == null) {
            ContextListener listener = this.contextListener;
            baseInfo = new BaseInfo(listener == null ? null : listener.getContext());
        }
        return baseInfo;
    }

    /**
     * Appends the record as one line of the named log.
     */
    public void write(String name, String record) {
        synchronized (buffers) {
            LogBuffer buffer = bufferOf(name);
            // The time is taken only for the first record after an empty buffer, so it marks the
            // oldest held record.
            if (buffer.content.length() == 0) {
                buffer.firstWriteTime = System.currentTimeMillis();
            }
            buffer.content.append(record).append('\n');
            // Example: with BUFFER mode and bufferTime 1000, records at 0 and 400 ms are held, and
            // one at 1200 ms writes all three together. After a failed write the old time is kept,
            // so each new record tries again.
            if (buffer.mode != BufferType.Mode.BUFFER || System.currentTimeMillis() - buffer.firstWriteTime >= buffer.bufferTime) {
                writeOut(name, buffer);
            }
        }
    }

    /**
     * Writes the held records of the named log to its file when the oldest of them is at least
     * minAge ms old; 0 writes them at once.
     */
    public void flush(String name, LogCache.Source source, long minAge) {
        synchronized (buffers) {
            LogBuffer buffer = buffers.get(name);
            if (source != LogCache.Source.BUFFER || buffer == null || buffer.content.length() == 0) {
                return;
            }
            if (System.currentTimeMillis() - buffer.firstWriteTime >= minAge) {
                writeOut(name, buffer);
            }
        }
    }

    public void setWriteMode(String name, BufferType.Mode mode, long bufferTime) {
        synchronized (buffers) {
            LogBuffer buffer = bufferOf(name);
            buffer.mode = mode;
            buffer.bufferTime = bufferTime;
        }
    }

    /**
     * Creates the log's buffer on first use; callers hold the buffers lock because the map is a
     * plain HashMap.
     */
    public final LogBuffer bufferOf(String name) {
        LogBuffer buffer = buffers.get(name);
        if (buffer == null) {
            buffer = new LogBuffer();
            buffers.put(name, buffer);
        }
        return buffer;
    }

    /**
     * Appends the held records to today's file of the log. Without a context yet they stay held.
     */
    public final void writeOut(String name, LogBuffer buffer) {
        ContextListener listener = contextListener;
        // Without a listener the app context is used; when neither exists the records stay held.
        Context context = listener != null ? listener.getContext() : AppContext.get();
        if (context == null) {
            return;
        }
        File dir = new File(FileUtil2.getDir(context, "txCdRf"), name);
        // The day comes from the clock at write time, so records held across midnight go to the
        // new day's file.
        String day = DateUtil.createFormat("yyyyMMdd").format(new Date());
        File file = new File(dir, name + "_" + day + ".log");
        if (new FileStore(file.getAbsolutePath()).writeBytes(buffer.content.toString().getBytes(StandardCharsets.UTF_8), true)) {
            // Cleared only after a successful write; on failure the text is kept and written again
            // in full with the next attempt.
            buffer.content.setLength(0);
        } else if (Logger3.isEnabled()) {
            Logger3.warn(TAG, "write failed: " + file.getAbsolutePath());
        }
    }

    public static class LogBuffer {
        public final StringBuilder content = new StringBuilder();
        public BufferType.Mode mode = null;
        public long bufferTime = 0;
        public long firstWriteTime = 0;
    }
}
