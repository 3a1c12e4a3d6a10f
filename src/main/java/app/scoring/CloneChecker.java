/*
 * Null always fails. Without needCopy any other object passes; with it only Cloneable ones do, so
 * a String fails while any array passes.
 */
package app.scoring;

/**
 * Tells whether a native result object may be handed on: it must be present, and when a copy is
 * asked for, it must be cloneable.
 */
public class CloneChecker {
    public static boolean isCloneable(Object value, boolean needCopy) {
        if (value == null) {
            return false;
        }
        return !needCopy || value instanceof Cloneable;
    }
}
