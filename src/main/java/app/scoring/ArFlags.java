/*
 * Two volatile process-wide flags read and written directly; recognition starts disabled and
 * allowed to register for GPS.
 */
package app.scoring;

/**
 * Process-wide switches of activity recognition: whether it was turned on, and whether it may
 * register for GPS itself (it takes the fixes the GPS provider hands it instead).
 */
public class ArFlags {
    public static volatile boolean enabled = false;
    public static volatile boolean registerGps = true;
}
