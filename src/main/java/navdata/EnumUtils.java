/*
 * Lets enums look up a constant by its own code instead of by name or ordinal.
 */
package navdata;

/**
 * An enum constant that carries a code of its own, looked up with find.
 */
public interface EnumUtils {

    Object getValue();

    /**
     * Returns the first constant whose code equals value, or defaultValue when none does.
     */
    static EnumUtils find(EnumUtils[] values, Object value, EnumUtils defaultValue) {
        for (EnumUtils candidate : values) {
            // Calls getValue on each candidate, so a code of null throws NullPointerException.
            // With duplicate codes the first in array order wins, and an empty array gives
            // defaultValue.
            if (candidate.getValue().equals(value)) {
                return candidate;
            }
        }
        return defaultValue;
    }
}
