package app.scoring;

public class IntArrayPair extends BaseError
{
    public final Integer[] firstValues;
    public final Integer[] secondValues;

    public IntArrayPair(ErrorType errorType, Integer[] first, Integer[] second)
    {
        super(errorType, first, second);
        // The arrays are cloned, so later changes to the caller's arrays do not show here; null
        // arrays throw.
        this.firstValues = first.clone();
        this.secondValues = second.clone();
    }
}
