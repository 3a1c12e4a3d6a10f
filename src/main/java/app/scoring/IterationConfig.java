package app.scoring;

public class IterationConfig extends CountExceededException {

    public IterationConfig(Number max) {
        super(max);
        getSettings().setErrorCode(ErrorCode.ITERATIONS);
    }
}
