/*
 * Gives each listed constant of the kb and kc enums a case number from 1 to 4, stored at the index
 * of that constant's ordinal. Each entry is set in its own try block, so a constant missing at
 * runtime leaves its slot at 0 and class initialization still completes.
 */
package tencent.polygon;

import com.tencent.mapsdk.internal.kb;
import com.tencent.mapsdk.internal.kc;

public abstract class EnumSwitchMaps {
    /**
     * Sized from kb.values(), so every ordinal has a slot; a constant not listed below reads as 0.
     */
    public static final int[] $SwitchMap$com$tencent$mapsdk$internal$kb = new int[kb.values().length];
    public static final int[] $SwitchMap$com$tencent$mapsdk$internal$kc;

    static {
        try {
            $SwitchMap$com$tencent$mapsdk$internal$kb[kb.Intersection.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$mapsdk$internal$kb[kb.Union.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$mapsdk$internal$kb[kb.Difference.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$mapsdk$internal$kb[kb.Xor.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Allocated inside the static block after the kb entries, with the same 1-to-4 scheme
        // applied to kc.
        $SwitchMap$com$tencent$mapsdk$internal$kc = new int[kc.values().length];
        try {
            $SwitchMap$com$tencent$mapsdk$internal$kc[kc.Positive.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$mapsdk$internal$kc[kc.Negative.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$mapsdk$internal$kc[kc.NonZero.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$mapsdk$internal$kc[kc.EvenOdd.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
