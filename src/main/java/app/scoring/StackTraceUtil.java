/*
 * Turns a throwable's stack traces into a single line for logging, and forwards error and info
 * calls to Logger3.
 */
package app.scoring;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTraceUtil {
    public static String getStackTrace(Throwable th) {
        try {
            StringBuffer stringBuffer = new StringBuffer();
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            th.printStackTrace(printWriter);
            // The main trace already lists its cause chain; each cause's full trace is then
            // appended again after it.
            for (Throwable cause = th.getCause(); cause != null; cause = cause.getCause()) {
                cause.printStackTrace(printWriter);
            }
            printWriter.close();
            // Newlines become $ so the whole text fits on one log line. Any failure while
            // formatting yields an empty string.
            return stringBuffer.append(stringWriter.toString()).toString().replace("\n", "$");
        } catch (Throwable unused) {
            return "";
        }
    }

    public static void logError(String str, String str2, Throwable th) {
        Logger3.error(str, str2, th);
    }

    public static void logInfo(String str, String str2) {
        Logger3.info(str, str2);
    }
}
