/*
 * Holds only a static initializer that builds a set backed by a WeakHashMap.
 */
package client;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakSetHolder {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
