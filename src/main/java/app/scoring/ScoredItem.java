package app.scoring;

import java.util.Comparator;

/**
 * 存放一个点的数据
 */
public class ScoredItem
{
    /** 时间 */
    public long firstTime;

    /** 最后一次更新的时间 */
    public long lastTime;

    /** 得分 */
    public int score;

    /** 点的信息 */
    public GeoPoint2 payload = new GeoPoint2();

    /**
     * Sorts by descending score, with nulls first. Subtracting the scores can overflow when they
     * are far apart in sign, for example Integer.MAX_VALUE against a negative score.
     */
    public static Comparator<ScoredItem> BY_SCORE_DESC = new Comparator<ScoredItem>() {
        @Override
        public int compare(ScoredItem iteml, ScoredItem itemr) {
            if (iteml == null && itemr == null) {
                return 0;
            }

            if (iteml == null) {
                return -1;
            }

            if (itemr == null) {
                return 1;
            }

            return itemr.score - iteml.score;

        }
    };
    /**
     * 获取点的信息
     * @return 点的信息
     */
    public GeoPoint2 getPayload() {
        return payload;
    }

    /**
     * 获取最后一次更新的时间
     * @return 最后一次更新的时间
     */
    public long getLastTime() {
        return lastTime;
    }

    /**
     * 获取记录的时间
     * @return 记录的时间
     */
    public long getFirstTime() {
        return firstTime;
    }

    /**
     * 设置点的信息
     * @param payload 点的信息
     */
    public void setPayload(GeoPoint2 payload) {
        this.payload = payload;
    }

    /**
     * 设置点的记录时间
     * @param time 记录的时间
     */
    public void setFirstTime(long time) {
        this.firstTime = time;
    }

    /**
     * 返回得分
     * @return 得分
     */
    public int getScore() {
        return score;
    }

    /**
     * 设置得分
     * @param score 得分
     */
    public void setScore(int score) {
        this.score = score;
    }

    /**
     * 设置最后一次更新的时间
     * @param time 最后一次更新的时间
     */
    public void setLastTime(long time) {
        this.lastTime = time;
    }
}
