/*
 * The holder is fixed at construction; disposed starts false until it is set directly.
 */
package host;

import app.codec.MapViewHolder;

/**
 * One map platform view as the map channel sees it: its view holder, and whether the view has
 * been disposed.
 */
public final class MapHost {
    public final MapViewHolder viewHolder;
    public boolean disposed;

    public MapHost(MapViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
