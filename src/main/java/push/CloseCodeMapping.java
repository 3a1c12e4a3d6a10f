/*
 * Holds a lookup table indexed by close-code ordinal; e.g. ordinal 1, kicked out, maps to 3.
 */
package push;

/**
 * Maps the ordinal of an ELS close code (closed by user, kicked out, invalid device id, blacklisted
 * device id) to its branch when the connection closes: 1 user close, 2 invalid device id,
 * 3 duplicated device id (kicked out), 4 blacklisted.
 */
public final class CloseCodeMapping {
    public static final int[] cases = {1, 3, 2, 4};

    private CloseCodeMapping() {
    }
}
