/*
 * Holds only the kind given at construction; nothing in this class acts on it.
 */
package lookup;

/**
 * One class serves several roles, picked by kind, like app.google.AppHelper: an enum's companion
 * (kind 27), the navigator's traffic and route options (kinds 5 and 4), and a list entry (kind 9).
 */
public final class EnumLookup {

    public final int kind;

    public EnumLookup(int kind) {
        this.kind = kind;
    }
}
