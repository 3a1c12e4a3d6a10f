/*
 * Sends Logger3 output to LocLog. enableFileLog turns off Logger3's default output and installs a
 * LocLogAppender. The appender joins time, thread name, tag, message and error message with bars
 * and writes the result to LocLog as UTF-8 bytes. Whether it writes at all is decided by its level
 * and the LocLog config, in refreshEnabled.
 */
package app.scoring;

import com.tencent.pangu.plog.LoggerConfig;
import com.tencent.tencentmap.lbssdk.service.LocLog;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

public class LogSetup
{
    public static volatile boolean enabledFlag;
    public static volatile boolean verboseFlag;

    public static void enableFileLog(int level)
    {
        Logger3.setDefaultEnabled(false);
        Logger3.setAppender(new LocLogAppender(level));
    }

    public static class LocLogAppender extends LogAppender
    {
        public volatile boolean enabled;
        public final Calendar calendar = Calendar.getInstance();
        public final int level;
        public final int maxTagLength = 15;

        public LocLogAppender(int level)
        {
            this.level = level;
            // The enabled flag is computed once here. write reads only this cached value until
            // refreshEnabled is called again.
            this.refreshEnabled();
        }

        @Override
        public void write(int priority, String tag, String msg, Throwable error)
        {
            try
            {
                if (!this.enabled)
                {
                    return;
                }
                else {
                    // The one Calendar field is reused for every record's timestamp.
                    String time = DateUtil.format(this.calendar, System.currentTimeMillis(), true, "", " ", true, "", ".", true);
                    String threadName = Thread.currentThread().getName();
                    // Names shorter than 15 characters are padded to 15. Longer names are kept
                    // whole, so the columns only line up for short names.
                    if (threadName.length() < 15) {
                        threadName = TextUtil.pad(threadName, 15);
                    }

                    String paddedTag = tag;
                    if (tag.length() < 15) {
                        paddedTag = TextUtil.pad(tag, 15);
                    }

                    StringBuilder builder = new StringBuilder();
                    builder.append(time);
                    builder.append("|");
                    builder.append(threadName);
                    builder.append("|");
                    builder.append(paddedTag);
                    builder.append("|");
                    builder.append(msg);
                    String errorMessage;

                    {
                        // A null error adds nothing. Otherwise only the error's message is
                        // appended, with no separator after msg and no stack trace. A null message
                        // from getMessage is appended as "null".
                        errorMessage = error == null ? "" : error.getMessage();
                    }
                    builder.append(errorMessage);
                    // Maps the incoming priority onto a LocLog level: 3 becomes -1, 2 becomes -2,
                    // 6 becomes 2, and every other value becomes 0.
                    switch (priority) {
                        case 3:
                            priority = -1;
                            break;
                        case 2:
                            priority = -2;
                            break;
                        case 6:
                            priority = 2;
                            break;
                        default:
                            priority = 0;
                    }
                    byte[] bytes = builder.toString().getBytes(StandardCharsets.UTF_8);
                    LocLog.log(0, priority, bytes);
                    return;
                }
            } catch (Throwable ignored)
            {
                return;
            }

        }

        @Override
        public boolean refreshEnabled() {
            // Level 3 turns writing on whatever the LocLog config says. Any other level turns it
            // on only when logger 0 has a config whose log level is below 4. Example: level 2 with
            // config level 3 is enabled, and with config level 4 it is not.
            if (this.level == 3)
            {
                this.enabled = true;
            }
            else
            {
                LoggerConfig config = LocLog.getLoggerConfig(0);
                boolean enable;
                if (config == null)
                {
                    enable = false;
                }
                else if (config.getLogLevel() < 4)
                {
                    enable = true;
                } else
                {
                    enable = false;
                }

                this.enabled = enable;
            }

            return this.enabled;
        }


    }
}
