// Stands in for the native pedestrian dead-reckoning engine's JNI entry points (its native library is not
// here): it keeps the log settings, the session state and the activity it is told; with no fusion engine
// there is no position to hand back.
package com.tencent.tencentmap.lbssdk.service;

public class TencentDrNativeProxy {

    public static volatile String logPath;
    public static volatile boolean logEnabled;
    public static volatile boolean running;
    public static volatile int activityType;
    public static volatile double activityConfidence;

    /** Sets the engine's log file path and switches its logging. */
    public static void g(String path, boolean enabled) {
        logPath = path;
        logEnabled = enabled;
    }

    /** Marks the start of a positioning session. */
    public static void s() {
        running = true;
    }

    /** Marks the end of a positioning session. */
    public static void e() {
        running = false;
    }

    /** Accelerometer, gyroscope, magnetometer and orientation readings. */
    public static void a(long accTime, float accX, float accY, float accZ,
            long gyroTime, float gyroX, float gyroY, float gyroZ,
            long magTime, float magX, float magY, float magZ,
            long rotationTime, float azimuth, float pitch, float roll) {
    }

    /** A GNSS fix with the fusion hint, as the provider sends it. */
    public static void sg(double systemTime, double gpsTime, double latitude, double longitude, double altitude,
            double accuracy, double speed, double bearing, double limitAltitude, double fixLatitude,
            double fixLongitude, double gnssScore, double weight) {
    }

    /** The detected motion activity and its confidence. */
    public static void ss(int subType, double subConfidence) {
        activityType = subType;
        activityConfidence = subConfidence;
    }

    /** No dead-reckoning engine runs, so there is no fused position. */
    public static double[] gp() {
        return null;
    }
}
