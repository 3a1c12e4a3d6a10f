package app.scoring;

import com.tencent.map.geolocation.databus.DataProListener;

/**
 * The producer of the engine's bus data that IExtraKeys.getBusDataGenerator hands out.
 */
public class BusDataGenerator implements DataProListener {
}
