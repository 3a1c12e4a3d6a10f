/*
 * Contract for a pluggable evaluator: start it on a looper, feed it events as what/arg1/arg2/obj
 * in the style of a Message, read its status and score, then stop it.
 */
package app.scoring;

import android.os.Looper;

/**
 * The optional evaluator GpsEvaluator hands its events to. It runs on the looper given to start
 * and reports a status code and a score.
 */
public interface ScoreEvaluator {
    public void start(Looper looper);

    public void stop();

    public void handleEvent(int what, int arg1, int arg2, Object obj);

    public int getStatus();

    public double getScore();
}
