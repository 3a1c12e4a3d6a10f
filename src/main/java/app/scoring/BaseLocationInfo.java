/*
 * A single timestamp field, which subclasses and the fusion read and set through the plain
 * accessor pair.
 */
package app.scoring;

/**
 * Common base of the samples fed to the PDR fusion: each carries the wall-clock time in
 * milliseconds it stands for.
 */
public abstract class BaseLocationInfo {
    public long mTimeMs;

    public long getTimestamp() {
        return mTimeMs;
    }

    public void setTimestamp(long timeMs) {
        mTimeMs = timeMs;
    }
}
