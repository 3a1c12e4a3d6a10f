/*
 * Holds the engine's processing time, which ResultParser sets from the reply's spendTime, or to 0
 * when it is absent.
 */
package app.scoring;

/**
 * Source part of a shadow matching result (ResultInfo.sourceInfo): how long the engine took.
 */
public class SourceInfo {
    /** Engine processing time in milliseconds; ShadowMatcher counts slow runs from it. */
    public int spendTime;

    public int getSpendTime() {
        return spendTime;
    }
}
