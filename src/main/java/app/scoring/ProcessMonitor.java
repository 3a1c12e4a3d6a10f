/*
 * Singleton that takes wall-clock time and process CPU time when the class loads, and reports CPU
 * use as the ratio of their growth since then.
 */
package app.scoring;

import android.os.Process;
import android.os.SystemClock;

/**
 * Watches this process for the location engine: its CPU use since the monitor was made (CPU time
 * over elapsed time, in percent) and a one-line status.
 */
public class ProcessMonitor {
    private static final ProcessMonitor instance = new ProcessMonitor();

    private final long startElapsed = SystemClock.elapsedRealtime();
    private final long startCpu = Process.getElapsedCpuTime();

    public static ProcessMonitor getInstance() {
        return instance;
    }

    /** The monitor runs from the moment it is made. */
    public boolean isMonitoring() {
        return true;
    }

    public static double getCpuUsage() {
        long elapsed = SystemClock.elapsedRealtime() - instance.startElapsed;
        // At the very first instant no time has elapsed, so 0 is returned instead of dividing by
        // zero.
        if (elapsed <= 0) {
            return 0.0d;
        }
        // Averaged since start over all cores, so two busy cores can exceed 100; 3000 ms of CPU
        // over 10000 ms elapsed gives 30.0.
        return 100.0d * (Process.getElapsedCpuTime() - instance.startCpu) / elapsed;
    }

    public static String getStatus() {
        return "pid=" + Process.myPid() + ",cpu=" + BoolStrings.format(getCpuUsage(), 2);
    }
}
