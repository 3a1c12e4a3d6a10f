/*
 * Declares the two calls a bound device-id service answers, as an IInterface so it can be carried
 * over a Binder.
 */
package app.scoring;

import android.os.IInterface;

/**
 * Binder interface of a device-id service: the id string and whether ids are supported.
 */
public interface DeviceIdInterface extends IInterface {
    String getDeviceId();

    boolean isIdSupported();
}
