// Stands in for the map SDK's string helper (obfuscated name kept): whether a text is null or empty.
package com.tencent.mapsdk.internal;

public final class he {
    private he() {
    }

    public static boolean a(String text) {
        return text == null || text.length() == 0;
    }
}
