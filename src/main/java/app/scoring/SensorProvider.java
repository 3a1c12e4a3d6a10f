/*
 * getTag names the provider; the other methods split its lifecycle (start, stop), where its output
 * goes (attachHandler) and its input (setState).
 */
package app.scoring;

import android.os.Handler;

/**
 * Source of PDR samples: started and stopped by its owner, reports to the attached handler and
 * takes the latest phone state.
 */
public interface SensorProvider {
    void start();

    void stop();

    void attachHandler(Handler handler);

    void setState(SensorData state);

    String getTag();
}
