/*
 * Exception that records the count which was exceeded; the single-argument form supplies
 * ErrorCode.MAX_COUNT_EXCEEDED as its type.
 */
package app.scoring;

public class CountExceededException extends ErrorBase
{
    public final Number count;

    public CountExceededException(ErrorType type, Number count, Object... message)
    {
        getSettings().a(type, count, message);
        this.count = count;
    }

    public CountExceededException(Number maxCount)
    {
        this(ErrorCode.MAX_COUNT_EXCEEDED, maxCount);
    }
}
