/*
 * Runs one of two deferred MapLayer actions, chosen by the index given at construction. Index 0
 * resumes following, and any other value restores the navigation mode; both go through MapLayer's
 * static helpers.
 */
package app.navigation.map;

public final class DeferredRunnable implements Runnable {
    public final int index;
    public final MapLayer target;

    public DeferredRunnable(MapLayer mapLayer, int i) {
        this.index = i;
        this.target = mapLayer;
    }

    @Override
    public final void run() {

        switch (index) {
            case 0:
                MapLayer.resumeFollow(target);
                return;
            default:
                MapLayer.restoreNavMode(target);
                return;
        }
    }
}
