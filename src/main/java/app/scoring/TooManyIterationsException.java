/*
 * Count-limit exception that carries the exceeded maximum, tagged with the ITERATIONS error code.
 */
package app.scoring;

public class TooManyIterationsException extends CountExceededException {

    public TooManyIterationsException(Number max) {
        super(max);
        getSettings().setErrorCode(ErrorCode.ITERATIONS);
    }
}
