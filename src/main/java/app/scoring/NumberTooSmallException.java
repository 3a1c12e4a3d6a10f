/*
 * Range error for a number below its allowed range that also records the upper bound and whether
 * the bound itself is excluded.
 */
package app.scoring;

public class NumberTooSmallException extends RangeException {

    public final Number max;
    public final boolean boundExcluded;

    /**
     * boundExcluded true maps to the _BOUND_EXCLUDED code, and false maps to NUMBER_TOO_SMALL.
     */
    public NumberTooSmallException(Number min, Number max, boolean boundExcluded) {
        this(boundExcluded ? ErrorCode.NUMBER_TOO_SMALL_BOUND_EXCLUDED : ErrorCode.NUMBER_TOO_SMALL,
                min, max, boundExcluded);
    }

    /**
     * Lets the caller choose the error type; min reaches only the superclass, while max is also
     * kept here.
     */
    public NumberTooSmallException(ErrorType type, Number min, Number max, boolean boundExcluded) {
        super(type, min, max);
        this.max = max;
        this.boundExcluded = boundExcluded;
    }
}
