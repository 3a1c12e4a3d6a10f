/*
 * Groups the preference and resource config that the route matcher is initialised with. Both are
 * built with the object and are final, so the getters never return null and callers fill them in
 * place.
 */
package com.tencent.map.geolocation.routematch.bean.init;

/**
 * What the route matcher is initialised with: the location preference and the resource config.
 */
public class LocationConfig {
    private final LocationPreference locationPreference = new LocationPreference();
    private final ResConfig resConfig = new ResConfig();

    public LocationPreference getLocationPreference() {
        return locationPreference;
    }

    public ResConfig getResConfig() {
        return resConfig;
    }
}
