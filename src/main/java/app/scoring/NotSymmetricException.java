/*
 * Raises the not-symmetric error code, passing row, column and threshold to BaseError as message
 * arguments in that order.
 */
package app.scoring;

/**
 * A matrix that must be symmetric and is not at entry (row, column) for the given relative
 * tolerance.
 */
public class NotSymmetricException extends BaseError {

    public NotSymmetricException(int row, int column, double threshold) {
        super(ErrorCode.NOT_SYMMETRIC_MATRIX, row, column, threshold);
    }
}
