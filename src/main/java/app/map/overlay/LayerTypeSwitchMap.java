/*
 * Maps each bv constant's ordinal to a case number: Gradient 1, Aggregation 2, ArcLine 3, GLModel
 * 4. A switch over bv can then branch on these fixed numbers, and any other constant keeps 0.
 */
package app.map.overlay;

import com.tencent.mapsdk.internal.bv;

public abstract class LayerTypeSwitchMap {
    public static final int[] $SwitchMap$com$tencent$mapsdk$internal$bv = new int[bv.values().length];

    static {
        // Each entry sits in its own try, so a constant that is missing at runtime leaves only
        // that one slot at 0.
        try {
            $SwitchMap$com$tencent$mapsdk$internal$bv[bv.Gradient.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            $SwitchMap$com$tencent$mapsdk$internal$bv[bv.Aggregation.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            $SwitchMap$com$tencent$mapsdk$internal$bv[bv.ArcLine.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            $SwitchMap$com$tencent$mapsdk$internal$bv[bv.GLModel.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            ;
        }

    }
}
