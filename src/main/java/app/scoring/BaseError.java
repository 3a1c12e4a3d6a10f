/*
 * Its messages come from an ErrorMessageHelper made for this exception and given the type and
 * arguments in the constructor; getSettings returns that helper.
 */
package app.scoring;

/**
 * An illegal argument met by the engine's numeric code.
 */
public class BaseError extends IllegalArgumentException {
    public final ErrorMessageHelper context = new ErrorMessageHelper(this);

    public BaseError(ErrorType type, Object... args) {
        // Field initializers run before this body, so the helper already exists here.
        context.a(type, args);
    }

    public ErrorMessageHelper getSettings() {
        return context;
    }

    @Override
    public String getMessage() {
        return context.getMessage();
    }

    @Override
    public String getLocalizedMessage() {
        return context.getLocalizedMessage();
    }
}
