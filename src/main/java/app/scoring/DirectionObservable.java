/*
 * Uses java.util.Observable, whose notifyObservers does nothing unless setChanged was called
 * first. Each notifyDirection therefore marks a change and then passes the heading object to every
 * observer.
 */
package app.scoring;

import com.tencent.map.fusionlocation.model.TencentLocationDirection;

import java.util.Observable;

/**
 * Hands the filtered headings of the location adapter's direction provider to its direction
 * observers.
 */
public class DirectionObservable extends Observable {
    public void notifyDirection(TencentLocationDirection direction) {
        setChanged();
        notifyObservers(direction);
    }
}
