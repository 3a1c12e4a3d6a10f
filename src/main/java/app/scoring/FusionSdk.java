/*
 * Sets AppContext once; a null context or an already set one leaves it unchanged.
 */
package app.scoring;

import android.content.Context;

/**
 * Makes sure the fusion SDK's context is in place once the location adapter is up.
 */
public class FusionSdk {
    public static void init(Context context) {
        if (context != null && AppContext.get() == null) {
            AppContext.init(context);
        }
    }
}
