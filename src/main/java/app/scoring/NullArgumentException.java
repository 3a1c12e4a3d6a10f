package app.scoring;

/**
 * Exception to be thrown when a <code>null</code> argument is provided.
 */
public class NullArgumentException extends BaseError {

    /** Simple constructor. */
    public NullArgumentException() {
        // Uses the NULL_NOT_ALLOWED code with no message arguments.
        this(ErrorCode.NULL_NOT_ALLOWED);
    }

    /**
     * Create the exception with a specialized message.
     *
     * @param errorType message specifier.
     * @param arguments arguments for the message pattern specified by {@code errorType}.
     */
    public NullArgumentException(final ErrorType errorType, final Object... arguments) {
        super(errorType, arguments);
    }
}
