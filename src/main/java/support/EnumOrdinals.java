/*
 * Turns such an int back into an ordinal by subtracting one: 3 gives 2, and 0 gives -1.
 */
package support;

/**
 * Enum values that the build turned into plain ints count from 1 in declaration order, 0 standing
 * for null; this gives back the enum's ordinal for such a value.
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
