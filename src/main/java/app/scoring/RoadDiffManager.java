/*
 * Lazily created singleton that forwards road-difference text into the core log. A column header
 * is written only when it changes, and each non-empty record is written as it arrives.
 */
package app.scoring;

/**
 * Road-difference records that the native engine hands up (DebugFlags code 13): the head line
 * names the columns, each record follows it into the core log under the tag "RoadDiff".
 */
public class RoadDiffManager {
    public static volatile RoadDiffManager instance;
    public volatile String head = "";

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock keeps two threads from creating two.
     */
    public static RoadDiffManager getInstance() {
        if (instance == null) {
            synchronized (RoadDiffManager.class) {
                if (instance == null) {
                    instance = new RoadDiffManager();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the head and writes it once per new head.
     */
    public void handleRoadDiffHead(String head) {
        // A repeated header is dropped, and null is ignored, leaving the old header in place.
        if (head == null || head.equals(this.head)) {
            return;
        }
        this.head = head;
        CoreLogManager.getInstance().log("RoadDiff", "head," + head);
    }

    public void handleRoadDiff(String record) {
        if (record == null || record.isEmpty()) {
            return;
        }
        CoreLogManager.getInstance().log("RoadDiff", record);
    }
}
