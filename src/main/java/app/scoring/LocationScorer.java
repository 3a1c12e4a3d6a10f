/*
 * Scores location candidates along a linked chain: score adds this node's scoreSelf to the score
 * of the rest of the chain, recursing until next is null. For example, nodes returning 2, -1 and 5
 * give 6 from the head.
 */
package app.scoring;

import android.location.Location;

/**
 * 定位候选点打分器 (责任链模式)。
 * <p>
 * 每个 Scorer 对候选点打分，通过 {@code next} 指针串联。
 */
public abstract class LocationScorer {

    public LocationScorer next;

    public LocationScorer(LocationScorer next) {
        this.next = next;
    }

    /**
     * 对候选点评分，顺链递归。
     */
    public int score(EngineRunState EngineRunState, Location point) {
        int selfScore = scoreSelf(EngineRunState, point);
        if (next != null) {
            return selfScore + next.score(EngineRunState, point);
        }
        return selfScore;
    }

    /**
     * 本节点的打分逻辑
     */
    public abstract int scoreSelf(EngineRunState EngineRunState, Location point);
}
