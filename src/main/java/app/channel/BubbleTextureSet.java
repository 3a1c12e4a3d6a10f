/*
 * Four key and bitmap pairs held in plain Object fields, with no lookup logic of their own;
 * readers cast them.
 */
package app.channel;

/**
 * The route-label textures the map-biz bubble cache keeps: up to four label texts with their
 * bitmaps, looked up by text before the "mapbiz/" assets.
 */
public final class BubbleTextureSet {
    public Object key1;
    public Object bitmap1;
    public Object key2;
    public Object bitmap2;
    public Object key3;
    public Object bitmap3;
    public Object key4;
    public Object bitmap4;
}
