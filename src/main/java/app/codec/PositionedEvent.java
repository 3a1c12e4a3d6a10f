/*
 * Immutable pair of an event name and the coordinate where it happened.
 */
package app.codec;

/**
 * A named event at a position, as carried by the map codec's tag 0x8c.
 */
public final class PositionedEvent {
    public final String event;
    public final Coordinate location;

    public PositionedEvent(String event, Coordinate location) {
        this.event = event;
        this.location = location;
    }
}
