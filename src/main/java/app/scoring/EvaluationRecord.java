/*
 * Holds one GPS evaluation. Its time and result text are fixed at construction; the four model
 * scores start equal and can be overwritten one by one.
 */
package app.scoring;

/**
 * One GPS evaluation result: when it was made, its result text and the sign, gauss, gdbt and
 * xgboost values that attachGpsSign writes into a location's extras. -1000 marks no real result.
 */
public class EvaluationRecord {
    public final long time;
    public final String result;
    public int sign;
    public int gauss;
    public int gdbt;
    public int xgboost;

    public EvaluationRecord(long time, String result, int value) {
        this.time = time;
        this.result = result;
        // All four scores start as value. Passing -1000 marks every score as having no result
        // until it is set.
        this.sign = value;
        this.gauss = value;
        this.gdbt = value;
        this.xgboost = value;
    }

    @Override
    public String toString() {
        return "EvaluationRecord{" +
                "time=" + time +
                ", result='" + result + '\'' +
                ", sign=" + sign +
                ", gauss=" + gauss +
                ", gdbt=" + gdbt +
                ", xgboost=" + xgboost +
                '}';
    }
}
