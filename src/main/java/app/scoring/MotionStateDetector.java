/*
 * Tracks whether the user is in a still mode or in a car from the five latest activity results and
 * the five latest locations. addLocation only buffers fixes, and addActivity buffers a result and
 * then re-evaluates the still state and the car state in that order. Locations therefore affect
 * either state only at the next addActivity call. Both states are sticky: each holds until its own
 * exit rule fires or reset clears everything.
 */
package app.scoring;

import android.location.Location;

import java.util.Iterator;
import java.util.LinkedList;

public class MotionStateDetector {
    public boolean inCar = false;
    public boolean inStillMode = false;
    public final LinkedList<LocationActivity> recentActivities = new LinkedList<>();
    public final LinkedList<Location> recentLocations = new LinkedList<>();

    /**
     * Counts buffered activities of subtype 1 whose confidence is strictly above 0.85. With at
     * most five buffered activities the result is between 0 and 5.
     */
    public final int countBicycleActivities() {
        int cnt = 0;
        Iterator<LocationActivity> it = this.recentActivities.iterator();
        while (it.hasNext()) {
            LocationActivity act = it.next();
            if (act.getSubType() == 1 && act.getSubConfidence() > 0.85d) {
                cnt++;
            }
        }
        return cnt;
    }

    /**
     * Same rule as above for subtype 3, which updateCarState uses as a car signal.
     */
    public final int countStillActivities() {
        int cnt = 0;
        Iterator<LocationActivity> it = this.recentActivities.iterator();
        while (it.hasNext()) {
            LocationActivity act = it.next();
            if (act.getSubType() == 3 && act.getSubConfidence() > 0.85d) {
                cnt++;
            }
        }
        return cnt;
    }

    /**
     * Same rule for subtype 2, which is the only way to leave the car state.
     */
    public final int countWalkingActivities() {
        int cnt = 0;
        Iterator<LocationActivity> it = this.recentActivities.iterator();
        while (it.hasNext()) {
            LocationActivity act = it.next();
            if (act.getSubType() == 2 && act.getSubConfidence() > 0.85d) {
                cnt++;
            }
        }
        return cnt;
    }

    public void reset() {
        this.recentLocations.clear();
        this.recentActivities.clear();
        this.inStillMode = false;
        this.inCar = false;
    }

    public boolean isNotInCar() {
        return !this.inCar;
    }

    /**
     * The reason code is only logged and does not change behavior.
     */
    public final void enterStillMode(int reason) {
        this.inStillMode = true;
        Logger3.debug("3DMA", "still mode " + String.valueOf(reason));
    }

    public final void exitStillMode(int reason) {
        this.inStillMode = false;
        Logger3.debug("3DMA", "exit still " + String.valueOf(reason));
    }

    /**
     * In still mode, any recent valid fix faster than 2 m/s exits at once. Otherwise, three fixes
     * between 1 and 2 m/s also exit: speeds 1.5, 1.2 and 1.8 give movingCount 3 and reason 2.
     * Outside still mode, three subtype-1 activities enter, or two when the buffered locations
     * count as stationary.
     */
    public final void updateStillState() {
        if (this.inStillMode) {
            long ts = System.currentTimeMillis();
            int movingCount = 0;
            Iterator<Location> it = this.recentLocations.iterator();
            while (it.hasNext()) {
                Location loc = it.next();
                // Only recent, valid fixes are considered
                if (ts - loc.getTime() <= 5000 && LocationUtils.isValid(loc)) {
                    if (loc.getSpeed() > 2.0f) {
                        exitStillMode(1);
                        return;
                    } else if (loc.getSpeed() > 1.0f) {
                        movingCount++;
                    }
                }
            }
            // With neither speed rule met, still mode holds only while at least three subtype-1
            // activities remain in the window.
            if (movingCount >= 3) {
                exitStillMode(2);
                return;
            } else if (countBicycleActivities() < 3) {
                exitStillMode(3);
                return;
            } else {
                return;
            }
        } else {
            int bicycleCount = countBicycleActivities();
            if (bicycleCount >= 3) {
                enterStillMode(1);
                return;
            }
            if (bicycleCount >= 2 && LocationUtils.isStationary(this.recentLocations)) {
                enterStillMode(2);
            }
        }
    }

    /**
     * Once inCar is true, only three or more subtype-2 activities clear it, and location speeds
     * are no longer checked.
     */
    public final void updateCarState() {
        int cnt;
        if (this.inCar) {
            int cntWalking = countWalkingActivities();
            if (cntWalking >= 3) {
                this.inCar = false;
                Logger3.debug("3DMA", "out car 1");
                return;
            }
            return;
        }
        long ts = System.currentTimeMillis();
        int cntSpeed = 0;
        Iterator<Location> it = this.recentLocations.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Location loc = it.next();
            // Fixes older than 5 seconds or failing isValid leave the count unchanged.
            if (ts - loc.getTime() > 5000 || !LocationUtils.isValid(loc)) {
                cnt = cntSpeed;
            } else {
                // A single fix above 15 m/s sets inCar and stops the scan. The check below still
                // runs, so "in car 2" can be logged as well.
                if (loc.getSpeed() > 15.0f) {
                    this.inCar = true;
                    Logger3.debug("3DMA", "in car 1");
                    break;
                } else if (loc.getSpeed() > 8.0f) {
                    cnt = cntSpeed + 1;
                } else {
                    cnt = cntSpeed;
                }
            }
            cntSpeed = cnt;
        }
        // Three fixes between 8 and 15 m/s, or three subtype-3 activities, enter the car state.
        // For example, speeds 9, 10 and 12 within 5 seconds give cntSpeed 3.
        if (cntSpeed >= 3 || countStillActivities() >= 3) {
            this.inCar = true;
            Logger3.debug("3DMA", "in car 2");
        }
    }

    /**
     * Trims the window to four before appending, so it never holds more than five. The still state
     * is updated before the car state.
     */
    public void addActivity(LocationActivity act) {
        while (this.recentActivities.size() >= 5) {
            this.recentActivities.removeFirst();
        }
        this.recentActivities.addLast(act);
        updateStillState();
        updateCarState();
    }

    /**
     * Keeps the five newest fixes and triggers no state update.
     */
    public void addLocation(Location location) {
        while (this.recentLocations.size() >= 5) {
            this.recentLocations.removeFirst();
        }
        this.recentLocations.addLast(location);
    }
}
