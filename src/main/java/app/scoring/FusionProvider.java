/*
 * Decides from remote configuration and the device's build strings whether the engine's own
 * position should replace the GPS position on this device.
 */
package app.scoring;

import android.os.Build;

/**
 * Brand rules of the location fusion: on some devices the engine's own position replaces the GPS
 * fix sooner (see DebugFlags codes 1000 and 1001).
 */
public class FusionProvider {
    /**
     * True when replacing GPS is on and the device's brand or model is in the comma-separated
     * spp_replace_gps_brand list (compared without case).
     */
    public static boolean isReplaceBrand() {
        ConfigManager config = ConfigManager.getInstance();
        // The switch is checked first, so a brand list has no effect while the switch is off.
        if (!config.getBoolean("enable_spp_replace_gps")) {
            return false;
        }
        String brands = config.getString("spp_replace_gps_brand");
        if (brands == null || brands.isEmpty()) {
            return false;
        }
        for (String brand : brands.split(",")) {
            String name = brand.trim();
            // Entries are trimmed and empty ones skipped, so " Pixel ,,abc" matches a device whose
            // brand or model is "pixel" or "ABC".
            if (!name.isEmpty() && (name.equalsIgnoreCase(Build.BRAND) || name.equalsIgnoreCase(Build.MODEL))) {
                return true;
            }
        }
        return false;
    }
}
