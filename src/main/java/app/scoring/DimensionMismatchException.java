/*
 * Thrown where two sizes must agree, for example a DenseMatrix row of a different length from row
 * 0. It hands ErrorCode.DIMENSIONS_MISMATCH and both sizes to RangeException.
 */
package app.scoring;

/**
 * Two sizes that must agree and do not; the message arguments are the wrong and the expected size.
 */
public class DimensionMismatchException extends RangeException {

    public DimensionMismatchException(int wrong, int expected) {
        super(ErrorCode.DIMENSIONS_MISMATCH, wrong, expected);
    }
}
