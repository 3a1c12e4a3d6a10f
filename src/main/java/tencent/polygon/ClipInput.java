/*
 * Immutable holder that bundles two Active edges, subject and clip, with a Point64 stored as the
 * operation; the constructor takes the edges first and the operation last.
 */
package tencent.polygon;

import com.tencent.mapsdk.internal.Point64;

public final class ClipInput {
    public final Point64 operation;
    public final com.tencent.mapsdk.core.utils.clipper2.engine.Active subject;
    public final com.tencent.mapsdk.core.utils.clipper2.engine.Active clip;

    public ClipInput(com.tencent.mapsdk.core.utils.clipper2.engine.Active subject, com.tencent.mapsdk.core.utils.clipper2.engine.Active clip,
            Point64 operation) {
        this.operation = operation;
        this.subject = subject;
        this.clip = clip;
    }
}
