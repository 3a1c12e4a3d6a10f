/*
 * Partial change to a marker already on the map. It carries no id, so the target marker must be
 * identified separately.
 */
package app.codec;

/**
 * Changes to an existing marker; a null field leaves that property as it is.
 */
public final class MarkerUpdate {
    public final Coordinate position;
    public final Double alpha;
    public final Double rotation;
    public final Long zIndex;
    public final Boolean draggable;
    public final IconSpec icon;
    public final AnchorPoint anchor;

    /**
     * Arguments follow field order; pass null for every property that should keep its value.
     */
    public MarkerUpdate(Coordinate position, Double alpha, Double rotation, Long zIndex, Boolean draggable, IconSpec icon, AnchorPoint anchor) {
        this.position = position;
        this.alpha = alpha;
        this.rotation = rotation;
        this.zIndex = zIndex;
        this.draggable = draggable;
        this.icon = icon;
        this.anchor = anchor;
    }
}
