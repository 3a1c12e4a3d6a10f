/*
 * Pairs a corner anchor with an x/y offset as an immutable value. Equality and hashing combine
 * both fields, and toList flattens the pair into the anchor's code followed by the offset's own
 * list.
 */
package app.codec;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class LogoConfig {
    public final AnchorPosition anchor;
    public final Offset offset;

    public LogoConfig(AnchorPosition anchor, Offset offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    /**
     * Nests the offset list inside the result, so TOPLEFT with offset (5, 10) gives [2, [5.0,
     * 10.0]].
     */
    public final List toList() {
        return CollectionsKt.listOf(this.anchor.code, this.offset.toList());
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LogoConfig) && this.anchor == ((LogoConfig) obj).anchor && this.offset.equals(((LogoConfig) obj).offset);
        }
        return true;
    }

    public final int hashCode() {
        return this.offset.hashCode() + (this.anchor.hashCode() * 31);
    }

    public final String toString() {
        return "UIControlPosition(anchor=" + this.anchor + ", offset=" + this.offset + ')';
    }
}
