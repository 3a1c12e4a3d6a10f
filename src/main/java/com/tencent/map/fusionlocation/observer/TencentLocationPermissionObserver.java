package com.tencent.map.fusionlocation.observer;

import java.util.Observer;

/**
 * An observer of location-source status changes: update receives each TencentLocationPermission.
 */
public abstract class TencentLocationPermissionObserver implements Observer {
}
