/*
 * Gives a component a lifecycle observer that keeps one integer state and forwards owner events to
 * the component's hooks only on transitions it accepts. Transitions are gated by comparing state
 * numbers, so a repeated event runs its hook once, and once destroyed only onAttached can still
 * run.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.LifecycleOwner;

/**
 * 带生命周期状态的组件
 */
public abstract class StatefulComponent extends BaseComponent {

    public final ComponentLifecycle mCompLifecycle = new ComponentLifecycle();

    @Override
    public final LifecycleOwner.LifecycleObserver getLifecycleObserver() {
        return mCompLifecycle;
    }

    /* Component Life callbacks */

    public void onDestroy() {

    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void onStart() {

    }

    public void onStop() {

    }

    /* Component LifecycleObserver */
    public class ComponentLifecycle implements LifecycleOwner.LifecycleObserver {
        public static final int STATE_CREATED = 1;
        public static final int STATE_STARTED = 2;
        public static final int STATE_RESUMED = 3;
        public static final int STATE_PAUSED = 4;
        public static final int STATE_STOPPED = 5;
        public static final int STATE_DESTROYED = 6;

        /**
         * Starts at 0, below STATE_CREATED, so the first create event is accepted and later ones
         * are not.
         */
        public int state;

        @Override
        public void performAttached(LifecycleOwner owner) {
            onAttached();
        }

        @Override
        public void performCreate(LifecycleOwner owner, BizContext ctx) {
            if (this.state < STATE_CREATED) {
                this.state = STATE_CREATED;
                onCreate(ctx);
            }
        }

        @Override
        public void performResume(LifecycleOwner owner) {
            // Started (2) resumes and paused (4) resumes again; stopped (5) and destroyed (6) are
            // ignored.
            if (this.state < STATE_RESUMED || this.state == STATE_PAUSED) {
                this.state = STATE_RESUMED;
                onResume();
            }
        }

        @Override
        public void performPause(LifecycleOwner owner) {
            // Any state below 4 can pause, including 0 to 2; paused and later states ignore it.
            if (this.state < STATE_PAUSED) {
                this.state = STATE_PAUSED;
                onPause();
            }
        }

        @Override
        public void performStart(LifecycleOwner owner) {
            // Start is accepted from 0 or 1 and again after stop (5); started, resumed or paused
            // ignore it.
            if (this.state < STATE_STARTED || this.state == STATE_STOPPED) {
                this.state = STATE_STARTED;
                onStart();
            }
        }

        @Override
        public void performStop(LifecycleOwner owner) {
            // Any state below 5 can stop, so a resumed component can stop without pausing first.
            if (this.state < STATE_STOPPED) {
                this.state = STATE_STOPPED;
                onStop();
            }
        }

        @Override
        public void performDestroy(LifecycleOwner owner) {
            if (this.state < STATE_DESTROYED) {
                this.state = STATE_DESTROYED;
                onDestroy();
                // Unregistering after onDestroy ends further owner callbacks; state 6 already
                // blocks every other transition.
                if (mSelfLifecycleOwner != null) {
                    mSelfLifecycleOwner.unregisterObserver(mCompLifecycle);
                }
            }
        }
    }
}
