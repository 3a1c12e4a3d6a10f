/*
 * An Observable that marks itself changed before notifying, so each call reaches the registered
 * observers.
 */
package app.scoring;

import java.util.Observable;

public class ObservableNotifier extends Observable {
    public void notifyChanged(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
