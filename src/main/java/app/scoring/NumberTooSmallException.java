package app.scoring;

public class NumberTooSmallException extends RangeException {

    public final Number max;
    public final boolean boundExcluded;

    /**
     * boundExcluded true maps to NUMBER_TOO_SMALL, and false maps to the _BOUND_EXCLUDED code.
     */
    public NumberTooSmallException(Number min, Number max, boolean boundExcluded) {
        this(boundExcluded ? ErrorCode.NUMBER_TOO_SMALL : ErrorCode.NUMBER_TOO_SMALL_BOUND_EXCLUDED,
                min, max, boundExcluded);
    }

    public NumberTooSmallException(ErrorType type, Number min, Number max, boolean boundExcluded) {
        super(type, min, max);
        this.max = max;
        this.boundExcluded = boundExcluded;
    }
}
