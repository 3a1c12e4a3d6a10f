/*
 * Lists five location-tracking modes, each paired with a fixed integer code; the codes run 0 to 4
 * in declaration order.
 */
package app.codec;

import lookup.EnumLookup;

public enum LocationMode {
    TRACKINGLOCATIONROTATE(0),
    TRACKINGLOCATION(1),
    TRACKINGLOCATIONROTATECENTER(2),
    NOTRACKING(3),
    TRACKINGROTATE(4);
    public static final EnumLookup LOOKUP = new EnumLookup(27);
    public final int code;
    
    LocationMode(int code) {
        this.code = code;
    }
}
