/*
 * Raises BaseError with the non-square code, passing the offending row and column counts as
 * message arguments.
 */
package app.scoring;

/**
 * A matrix that must be square and is not; the message arguments are its rows and columns.
 */
public class MatrixDimensionException extends BaseError {

    public MatrixDimensionException(int rows, int columns) {
        super(ErrorCode.NON_SQUARE_MATRIX, rows, columns);
    }
}
