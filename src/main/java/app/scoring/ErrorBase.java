/*
 * An IllegalStateException whose message text comes entirely from its ErrorMessageHelper, so kinds
 * and arguments added through getSettings appear in getMessage.
 */
package app.scoring;

/**
 * An illegal state met by the engine's numeric code, such as a count or iteration limit reached.
 */
public class ErrorBase extends IllegalStateException {
    public final ErrorMessageHelper context = new ErrorMessageHelper(this);

    public ErrorMessageHelper getSettings() {
        return context;
    }

    @Override
    public String getMessage() {
        // An exception with no messages added gives an empty string here, not null.
        return context.getMessage();
    }

    @Override
    public String getLocalizedMessage() {
        return context.getLocalizedMessage();
    }
}
