/*
 * Enumerates the four corners a control can anchor to, each with a fixed integer code that
 * LogoConfig.toList emits.
 */
package app.codec;

import app.google.AppHelper;

public enum AnchorPosition {
    BOTTOMLEFT(0),
    BOTTOMRIGHT(1),
    TOPLEFT(2),
    TOPRIGHT(3);
    public static final AppHelper LOOKUP = new AppHelper(26);
    public final int code;
    
    AnchorPosition(int code) {
        this.code = code;
    }
}
