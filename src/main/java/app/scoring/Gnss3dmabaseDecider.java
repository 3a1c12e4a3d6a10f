/*
 * Chooses between two streams of position fixes: recentFixes, filled by push, and gnssFixes,
 * filled by registerGnssLocation. Each stream is a newest-first list capped at five valid fixes.
 * select prefers the first stream when its history is steady, then the GNSS fix when that stream
 * is steady, and otherwise falls back to the first stream's newest fresh valid fix, or to the GNSS
 * one. Steady means no jump between consecutive fixes, fewer than two low-accuracy fixes, enough
 * history, and a newest fix less than 5.5 s old.
 */
package app.scoring;

import java.util.Iterator;
import java.util.LinkedList;

public class Gnss3dmabaseDecider {

    public LinkedList<PositionInfo> recentFixes = new LinkedList<>();
    public LinkedList<PositionInfo> gnssFixes = new LinkedList<>();

    public int lastState;

    public Gnss3dmabaseDecider() {
        reset();
    }

    /**
     * Can return null, for example when GNSS is steady but has no valid fix younger than 3 s.
     */
    public PositionInfo select(long timeMs) {
        boolean isThreeDmaFly = isThreeDmaFlying(timeMs);
        boolean isGnssFly = isGnssFlying(timeMs);
        PositionInfo threeDmaRecentFix = findRecentFix(timeMs);
        PositionInfo gnssRecentFix = findRecentGnssFix(timeMs);
        if (isThreeDmaFly && threeDmaRecentFix != null) {
            return threeDmaRecentFix;
        } else if (isGnssFly) {
            return gnssRecentFix;
        }

        if (threeDmaRecentFix == null || !threeDmaRecentFix.isValid()) {
            return gnssRecentFix;
        }

        return threeDmaRecentFix;
    }

    /**
     * Needs at least three stored fixes, then scans from the newest and returns the first valid
     * fix less than 3000 ms old, or null.
     */
    public PositionInfo findRecentFix(long nowMs) {
        if (recentFixes == null || recentFixes.size() < 3) {
            return null;
        }
        Iterator<PositionInfo> iter = recentFixes.iterator();
        while (iter.hasNext()) {
            PositionInfo cur = iter.next();
            if (cur == null) {
                continue;
            }

            if (!cur.isValid()) {
                continue;
            }
            if (nowMs - cur.getTimeMs() >= 3000) {
                continue;
            }

            return cur;
        }
        return null;
    }

    /**
     * Same scan as findRecentFix but with no minimum count, so a single fresh valid fix is enough.
     */
    public PositionInfo findRecentGnssFix(long nowMs) {
        if (this.gnssFixes == null) {
            return null;
        }
        Iterator<PositionInfo> iter = gnssFixes.iterator();
        while (iter.hasNext()) {
            PositionInfo cur = iter.next();
            if (cur == null) {
                continue;
            }

            if (!cur.isValid()) {
                continue;
            }
            if (nowMs - cur.getTimeMs() >= 3000) {
                continue;
            }

            return cur;
        }
        return null;
    }

    public boolean isThreeDmaFlying(long timeMs) {
        // consecutive fixes more than 8 m apart count as jumps
        int numOfFlyFixes = 0;
        int numOfBadFixes = 0;
        // Only the newer fix of each adjacent pair is checked for accuracy, so the oldest stored
        // fix's accuracy is never counted.
        for (int i = 0; i < recentFixes.size() - 1; i++) {
            PositionInfo fix0 = recentFixes.get(i);
            PositionInfo fix1 = recentFixes.get(i + 1);
            if (!fix0.isValid() || !fix1.isValid()) {
                continue;
            }
            double dst = GeoDistance2.distance(fix0.getLongitude(), fix0.getLatitude(),
                    fix1.getLongitude(), fix1.getLatitude());
            if (dst > 8.0) {
                numOfFlyFixes++;
            }
            if (fix0.getAccuracy() > 75.0) {
                numOfBadFixes++;
            }
        }
        Logger3.log("Gnss3dmaDecider", "Decider: 3dma:fly= " + numOfFlyFixes + ", bad= " + numOfBadFixes);
        // Requires at least three fixes and a newest fix under 5500 ms old; for example, five
        // fixes with one 10-unit hop give fly=1 and return false.
        return !(numOfFlyFixes > 0 || numOfBadFixes >= 2) && recentFixes != null && recentFixes.size() > 2 && recentFixes.getFirst() != null && timeMs-recentFixes.getFirst().getTimeMs()<5500;
    }

    public boolean isGnssFlying(long timeMs) {
        // consecutive fixes more than 8 m apart count as jumps
        int numOfFlyFixes = 0;
        int numOfBadFixes = 0;
        for (int i = 0; i < gnssFixes.size() - 1; i++) {
            PositionInfo fix0 = gnssFixes.get(i);
            PositionInfo fix1 = gnssFixes.get(i + 1);
            if (!fix0.isValid() || !fix1.isValid()) {
                continue;
            }
            double dst = GeoDistance2.distance(fix0.getLongitude(), fix0.getLatitude(),
                    fix1.getLongitude(), fix1.getLatitude());
            if (dst > 8.0) {
                numOfFlyFixes++;
            }
            // An accuracy of exactly -1 counts as bad here, along with anything above 25.
            if (fix0.getAccuracy() > 25.0 || fix0.getAccuracy() == -1.0) {
                numOfBadFixes++;
            }
        }
        Logger3.log("Gnss3dmaDecider", "Decider: GNSS:fly= " + numOfFlyFixes + ", bad= " + numOfBadFixes);
        // Unlike the 3dma check, this needs a full buffer of exactly five fixes.
        return !(numOfFlyFixes > 0 || numOfBadFixes >= 2) && gnssFixes != null && gnssFixes.size() == 5 && gnssFixes.getFirst()!=null && timeMs-gnssFixes.getFirst().getTimeMs()<5500;
    }

    /**
     * Invalid fixes are dropped; the oldest entries are evicted from the tail so the list stays at
     * five or fewer, with the newest at the head where findRecentFix and getFirst expect it.
     */
    public void push(PositionInfo info) {
        if (!info.isValid()) {
            return;
        }

        while (recentFixes.size() >= 5) {
            recentFixes.removeLast();
        }
        recentFixes.addFirst(info);
    }

    public void reset() {
        gnssFixes.clear();
        recentFixes.clear();
        // lastState is only set here, to -1.
        lastState = -1;
    }

    public void registerGnssLocation(PositionInfo info) {
        if (!info.isValid()) {
            return;
        }
        while (gnssFixes.size() >= 5) {
            gnssFixes.removeLast();
        }
        gnssFixes.addFirst(info);
    }
}
