/*
 * Raises BaseError with the given error type and both index arrays. It keeps its own copies of the
 * two arrays as public fields for callers to compare.
 */
package app.scoring;

public class MultiDimensionMismatchException extends BaseError
{
    public final Integer[] firstValues;
    public final Integer[] secondValues;

    public MultiDimensionMismatchException(ErrorType errorType, Integer[] first, Integer[] second)
    {
        super(errorType, first, second);
        // The arrays are cloned, so later changes to the caller's arrays do not show here; null
        // arrays throw.
        this.firstValues = first.clone();
        this.secondValues = second.clone();
    }
}
