/*
 * Throttles incoming headings. onDirectionChange reads the current observable once and ignores the
 * heading if none is set. It drops a heading whose shortest angular distance to the last forwarded
 * heading is below angleFilter. Otherwise it records the heading and forwards it with the current
 * wall-clock time and its accuracy. The observable and the filter can be swapped from other
 * threads, and lastDirection is kept when the observable is removed and set again.
 */
package com.tencent.map.fusionlocation;

import app.scoring.DirectionObservable;

import com.tencent.map.fusionlocation.model.TencentLocationDirection;
import com.tencent.map.geolocation.TencentDirectionListener;

/**
 * The location adapter's direction filter: takes the engine's headings and passes one on to the
 * adapter's direction observable only when it differs from the last one passed on by at least the
 * filter angle (degrees).
 */
public class TencentDirectionProvider implements TencentDirectionListener {
    private volatile DirectionObservable observable;
    private volatile double angleFilter;
    /**
     * NaN until the first heading is forwarded, so that first heading always passes whatever the
     * filter is.
     */
    private double lastDirection = Double.NaN;

    public void setDirectionObservable(DirectionObservable observable) {
        this.observable = observable;
    }

    public void removeDirectionObservable() {
        this.observable = null;
    }

    public void setAngleFilter(double angle) {
        this.angleFilter = angle;
    }

    @Override
    public void onDirectionChange(double direction, int accuracy) {
        DirectionObservable target = this.observable;
        if (target == null) {
            return;
        }
        if (!Double.isNaN(lastDirection)) {
            // The comparison is with the last forwarded heading, not the last received one: with a
            // 10° filter, headings 4, 8 and 12 after 0 are dropped, dropped and passed. The result
            // is folded across north, so 350 then 10 gives 340, which becomes 20.
            double diff = Math.abs(direction - lastDirection) % 360.0d;
            if (diff > 180.0d) {
                diff = 360.0d - diff;
            }
            // angleFilter starts at 0, and no difference is below 0, so every heading passes until
            // setAngleFilter is called.
            if (diff < angleFilter) {
                return;
            }
        }
        lastDirection = direction;
        target.notifyDirection(new TencentLocationDirection(direction, System.currentTimeMillis(), accuracy));
    }
}
