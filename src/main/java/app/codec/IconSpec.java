/*
 * Icon source in wire form: toList yields [assetName, bytes] in that order, and a null field stays
 * in the list as a null element rather than being dropped.
 */
package app.codec;

import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * A marker icon given either as an asset path or as encoded image bytes; either may be null.
 */
public final class IconSpec {
    public final String assetName;
    public final byte[] bytes;

    public IconSpec(String assetName, byte[] bytes) {
        this.assetName = assetName;
        this.bytes = bytes;
    }

    public final List toList() {
        return CollectionsKt.listOf(new Object[]{this.assetName, this.bytes});
    }
}
