/*
 * Unsupported-operation exception whose message text comes from an ErrorMessageHelper set up with
 * an error type and format arguments. The no-argument form uses ErrorCode.UNSUPPORTED_OPERATION.
 */
package app.scoring;

public class SdkException extends UnsupportedOperationException {
    /**
     * Field initializers run after super() and before the constructor body, so errorInfo already
     * exists when setup is called.
     */
    public final ErrorMessageHelper errorInfo = new ErrorMessageHelper(this);

    public SdkException() {
        this(ErrorCode.UNSUPPORTED_OPERATION);
    }

    public SdkException(ErrorType errorType, Object... messageArgument) {
        super();
        errorInfo.setup(errorType, messageArgument);
    }

    @Override
    public String getLocalizedMessage() {
        // Both message getters delegate to errorInfo and ignore the superclass message, which
        // super() leaves null.
        return errorInfo.getLocalizedMessage();
    }

    @Override
    public String getMessage() {
        return errorInfo.getMessage();
    }
}
