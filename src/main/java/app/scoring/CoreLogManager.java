/*
 * Formats core log records as "time,tag,message" lines and passes them to a shared file writer
 * under the upload task's name, after mirroring each one to the debug log when that log is
 * enabled. start and destroy switch the native core-log option on and off around the base logger
 * lifecycle. startClearTask submits a background task once, which prunes expired files from a data
 * subdirectory and from the upload task's directory. A shared StringBuilder, guarded by lock, and
 * a cached timestamp string are reused across calls.
 */
package app.scoring;

import com.tencent.tencentmap.lbssdk.service.LocSdkJni;

import java.io.File;
import java.util.Calendar;

public class CoreLogManager extends BaseLogger {
   /**
    * Volatile so that the double-checked locking in getInstance publishes a fully constructed
    * instance.
    */
   public static volatile CoreLogManager instance;
   public final StringBuilder buffer = new StringBuilder(100);
   /**
    * A zero-length array used only as the monitor that guards buffer.
    */
   public final byte[] lock = new byte[0];
   public final Calendar calendar = Calendar.getInstance();
   public String timeText = "";
   /**
    * Starts true and is cleared by the first startClearTask call, so the clear task is submitted
    * at most once per instance.
    */
   public boolean started = true;

   public static CoreLogManager getInstance() {
      if (instance == null) {
         synchronized(CoreLogManager.class) {
            if (instance == null) {
               instance = new CoreLogManager();
            }
         }
      }

      return instance;
   }

   public void log(String tag, String msg) {
      if (Logger3.isEnabled()) {
         Logger3.info("CoreLogPro", tag + "@" + msg);
      }

      // A record is written only when the logger is enabled and the tag passes the sensor filter,
      // while the debug mirror above depends on neither check.
      if (this.isEnabled() && ErrorLogger.isAllowedSensor(tag)) {
         int length = msg.length();
         if (length != 0) {
            char lastChar = msg.charAt(length - 1);
            // keep each record on a single line
            if (lastChar == '\n') {
               msg = msg.replaceAll("\n", "&&");
            }
         }

         // buffer is shared, so clearing it, appending and copying must stay in one synchronized
         // block. The copy, for example "<time>,LOC,destroy", is a new String that can safely be
         // used after the lock is released.
         synchronized(this.lock) {
            this.buffer.setLength(0);
            this.buffer.append(this.currentTimeStamp()).append(',').append(tag).append(',').append(msg);
            msg = this.buffer.toString();
         }

         LogFileWriter.getInstance().write(this.getUploadTask().getName(), msg);
      }
   }

   @Override
   public void destroy() {
      // The native option is turned off before the final "destroy" record is logged and before the
      // base teardown runs.
      LocSdkJni.setLocationOption("set_open_core_log", "0");
      this.log("LOC", "destroy");
      super.destroy();
   }

   @Override
   public int start() {
      if (EngineRunState.getInstance().isCoreLogEnabled()) {
         LocSdkJni.setLocationOption("set_open_core_log", "1");
      }

      return super.start();
   }

   @Override
   public UploadTask createUploadTask() {
      return new FileLogSink();
   }

   public void startClearTask() {
      if (this.started) {
         this.started = false;
         TaskExecutor.execute(new CoreLogManager.ClearCoreLogTask());
      }
   }

   // the formatted time is only rebuilt when the second changes
   public final String currentTimeStamp() {
      long now = System.currentTimeMillis();
      // Also rebuilds when timeText is still empty, which covers the first call.
      if (now / 1000L != this.calendar.getTimeInMillis() / 1000L || this.timeText.isEmpty()) {
         this.timeText = DateUtil.format(this.calendar, now, "");
      }

      return this.timeText;
   }

   public static class ClearCoreLogTask extends BaseTask {
      /**
       * Read once, when the class is initialized, from the singleton, which creates the singleton
       * if it does not exist yet.
       */
      public static final String tag;

      static {
         tag = CoreLogManager.getInstance().getTag();
      }

      @Override
      public void runInner() {
         // Catches Throwable so that a failure while cleaning is logged instead of escaping the
         // executor task.
         try {
            this.clearExpiredFiles();
         } catch (Throwable e) {
            if (Logger3.isEnabled()) {
               Logger3.error(tag, "ClearCoreLogTask error.", e);
            }
         }

      }

      public final void clearExpiredFiles() {
         long expireWindow;
         // 864000000 ms is ten days. A window of zero is used when every log should be cleared.
         if (EngineRunState.getInstance(AppContext.getContext()).shouldClearAllLogs()) {
            expireWindow = 0L;
         } else {
            expireWindow = 864000000L;
         }

         if (Logger3.isEnabled()) {
            Logger3.debug(tag, "clearCoreLogFiles: expireTime=" + expireWindow);
         }

         String legacyDirPath = FileUtil2.getDir(AppContext.getContext(), "data").getAbsolutePath() + "/mllc";
         FileCleaner.cleanDir((new File(legacyDirPath)).getAbsolutePath(), expireWindow, 10485760L);
         UploadTask uploadTask = CoreLogManager.getInstance().getUploadTask();
         // The upload directory passes its own timeout as the third argument, where the data
         // subdirectory uses the fixed 10485760.
         FileCleaner.cleanDir(uploadTask.getDirPath(), expireWindow, uploadTask.getTimeout());
      }
   }
}
