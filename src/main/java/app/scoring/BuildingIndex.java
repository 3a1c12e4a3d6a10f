package app.scoring;

import java.util.ArrayList;
import java.util.List;

/**
 * The buildings the user stays at, each a scored point (the score counts the stays); RsdManager
 * reads them to work out which buildings still need data.
 */
public class BuildingIndex {
    public static volatile BuildingIndex instance;
    public final List<ScoredItem> points = new ArrayList<>();

    public static BuildingIndex getInstance() {
        if (instance == null) {
            synchronized (BuildingIndex.class) {
                if (instance == null) {
                    instance = new BuildingIndex();
                }
            }
        }
        return instance;
    }

    /** A copy of the points, highest score first. */
    public synchronized ArrayList<ScoredItem> getPoints() {
        ArrayList<ScoredItem> copy = new ArrayList<>(points);
        copy.sort(ScoredItem.BY_SCORE_DESC);
        return copy;
    }
}
