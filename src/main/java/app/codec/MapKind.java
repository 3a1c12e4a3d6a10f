/*
 * Base map types with explicit codes, so reordering the constants does not change what is sent.
 */
package app.codec;

/**
 * Base map type. The value is what gets sent over the channel, not the ordinal.
 */
public enum MapKind {
    NORMAL(0),
    SATELLITE(1),
    DARK(2);
    public final int value;

    MapKind(int value) {
        this.value = value;
    }
}
