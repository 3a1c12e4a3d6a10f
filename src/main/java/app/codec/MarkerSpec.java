/*
 * Immutable description of a new marker; all fields are boxed or reference types, so the optional
 * ones can be absent.
 */
package app.codec;

/**
 * A marker to add: the caller's id and position are required, every other field may be null.
 */
public final class MarkerSpec {
    public final String id;
    public final Coordinate position;
    public final Double alpha;
    public final Double rotation;
    public final Long zIndex;
    public final Boolean draggable;
    public final IconSpec icon;
    public final AnchorPoint anchor;

    /**
     * Arguments follow field order. zIndex is a Long, and the icon may name an asset or carry
     * image bytes.
     */
    public MarkerSpec(String id, Coordinate position, Double alpha, Double rotation, Long zIndex, Boolean draggable, IconSpec icon, AnchorPoint anchor) {
        this.id = id;
        this.position = position;
        this.alpha = alpha;
        this.rotation = rotation;
        this.zIndex = zIndex;
        this.draggable = draggable;
        this.icon = icon;
        this.anchor = anchor;
    }
}
