package tencent.polygon;

import com.tencent.mapsdk.internal.kj;

public final class ClipInput {
    public final kj operation;
    public final com.tencent.mapsdk.core.utils.clipper2.engine.a_2 subject;
    public final com.tencent.mapsdk.core.utils.clipper2.engine.a_2 clip;

    /**
     * The constructor takes subject and clip first, but the operation is stored first; argument
     * order matters.
     */
    public ClipInput(com.tencent.mapsdk.core.utils.clipper2.engine.a_2 subject, com.tencent.mapsdk.core.utils.clipper2.engine.a_2 clip,
            kj operation) {
        this.operation = operation;
        this.subject = subject;
        this.clip = clip;
    }
}
