/*
 * Static lookup over AnchorPosition by its code.
 */
package enums;

import app.codec.AnchorPosition;

/**
 * Looks up a UI control anchor by the code sent over the channel.
 */
public final class AnchorPositionLookup {
    private AnchorPositionLookup() {
    }

    /**
     * Returns the anchor whose code is value, or null when no anchor has it.
     */
    public static AnchorPosition fromValue(int value) {
        // A linear scan in declaration order, so if two anchors shared a code the first would win.
        for (AnchorPosition position : AnchorPosition.values()) {
            if (position.code == value) {
                return position;
            }
        }
        // Callers must handle null, for example for a code the channel sends that no anchor has.
        return null;
    }
}
