/*
 * Gives the model from Build in two forms, plain and prefixed with the manufacturer. One shared
 * instance answers both cloud-control checks with false.
 */
package app.scoring;

import android.os.Build;

/**
 * The device model as route matching checks it against its model lists, and whether the cloud
 * control (CC) client should run. Cloud control is served by the location server, which does not
 * answer here, so it is neither enabled nor forced.
 */
public class DeviceModel {
    private static final DeviceModel instance = new DeviceModel();

    public static DeviceModel getInstance() {
        return instance;
    }

    public static String getModel() {
        return DeviceId.getModel();
    }

    /** Manufacturer and model, the form the native matcher's model list uses. */
    public static String getBuildModel() {
        // Example: manufacturer M and model X give "M_X".
        return Build.MANUFACTURER + "_" + Build.MODEL;
    }

    public boolean isCcEnabled() {
        return false;
    }

    public boolean isCcForced() {
        return false;
    }
}
