/*
 * Only getters are declared, so nothing can change a result through this interface; every result
 * carries coordinate type, extras and both sensor deltas with its position.
 */
package app.scoring;

import android.os.Bundle;

/**
 * A location produced by the engine: position, its quality, motion and the sensor deltas behind it.
 */
public interface LocationResult {
    String getProvider();

    double getLatitude();

    double getLongitude();

    long getTime();

    int getCoordinateType();

    float getAccuracy();

    double getAltitude();

    float getSpeed();

    float getBearing();

    Bundle getExtra();

    float getSensorDeltaSpeed();

    float getSensorDeltaAngle();
}
