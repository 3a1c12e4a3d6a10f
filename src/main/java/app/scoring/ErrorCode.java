/*
 * Lists the engine's numeric error kinds, each with a MessageFormat pattern that
 * ErrorMessageHelper fills with the arguments stored alongside it.
 */
package app.scoring;

/**
 * The error kinds raised by the engine's numeric code.
 */
public enum ErrorCode implements ErrorType {
    /**
     * Placeholders are numbered. NUMBER_TOO_SMALL with arguments 3 and 5 formats as "3 is smaller
     * than the minimum (5)". Arguments beyond the pattern's placeholders are ignored.
     */
    COLUMN_INDEX("column index ({0})"),
    ROW_INDEX("row index ({0})"),
    ITERATIONS("maximal number of iterations ({0}) exceeded"),
    MAX_COUNT_EXCEEDED("maximal count ({0}) exceeded"),
    NULL_NOT_ALLOWED("null is not allowed"),
    NUMBER_TOO_SMALL("{0} is smaller than the minimum ({1})"),
    NUMBER_TOO_SMALL_BOUND_EXCLUDED("{0} is smaller than, or equal to, the minimum ({1})"),
    UNSUPPORTED_OPERATION("unsupported operation"),
    NON_SQUARE_MATRIX("non square ({0}x{1}) matrix"),
    NOT_SYMMETRIC_MATRIX("not symmetric matrix: entry ({0}, {1}) differs from its mirror beyond the relative tolerance {2}"),
    DIMENSIONS_MISMATCH("dimensions mismatch: {0} != {1}");

    public final String pattern;

    ErrorCode(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public String getSourceString() {
        return pattern;
    }
}
