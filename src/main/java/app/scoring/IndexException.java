/*
 * Carries the offending index and its low and high bounds up to RangeException, tagged with the
 * error type.
 */
package app.scoring;

/**
 * A row or column index outside a matrix; the message arguments are the index and its bounds.
 */
public class IndexException extends RangeException {

    public IndexException(ErrorType type, int index, int low, int high) {
        super(type, index, low, high);
    }
}
