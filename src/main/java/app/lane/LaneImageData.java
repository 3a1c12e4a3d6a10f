/*
 * Mutable holder of lane guidance. The constructor sets count only, so url stays null until it is
 * assigned.
 */
package app.lane;

/**
 * Lane guidance handed to navigation observers when a lane guide is about to show: count is the
 * number of lane items, url the lane picture's address.
 */
public class LaneImageData {
    public int count;
    public String url;

    public LaneImageData(int count) {
        this.count = count;
    }
}
