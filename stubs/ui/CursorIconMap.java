// Stands in for the mouse cursor channel's table of cursor names to system pointer icon types.
package ui;

import java.util.HashMap;

public final class CursorIconMap extends HashMap<String, Integer> {
    public CursorIconMap(int initialCapacity) {
        super(initialCapacity);
    }
}
