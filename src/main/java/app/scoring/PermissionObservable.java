/*
 * Observable subclass whose notifyPermission marks the state changed first, since Observable
 * notifies observers only after setChanged has been called.
 */
package app.scoring;

import com.tencent.map.fusionlocation.model.TencentLocationPermission;

import java.util.Observable;

/**
 * Hands location-source status changes to the location adapter's permission observers.
 */
public class PermissionObservable extends Observable {
    public void notifyPermission(TencentLocationPermission permission) {
        setChanged();
        notifyObservers(permission);
    }
}
