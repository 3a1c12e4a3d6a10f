/*
 * Gives an error kind its MessageFormat pattern, which ErrorMessageHelper fills with the kind's
 * arguments.
 */
package app.scoring;

/**
 * A kind of error of the engine's numeric code, with its message pattern (MessageFormat syntax).
 */
public interface ErrorType {
    String getSourceString();
}
