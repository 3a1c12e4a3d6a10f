/*
 * Gives every caller the same holder, whose adapter field is read and set directly.
 */
package z5;

import com.tencent.map.fusionlocation.TencentLocationAdapter;

/**
 * Holds the location adapter in use, so navigation-core callbacks can hand it status data.
 */
public final class LocationAdapterHolder {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final LocationAdapterHolder instance = new LocationAdapterHolder();

    /**
     * Null until a location adapter is set.
     */
    public volatile TencentLocationAdapter adapter;

    private LocationAdapterHolder() {
    }

    public static LocationAdapterHolder getInstance() {
        return instance;
    }
}
