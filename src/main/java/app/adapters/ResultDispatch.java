/*
 * Packages a TaskJob and a kind as a Runnable, so either callback can be handed to anything that
 * runs Runnables. Kind 0 runs invokeCallback and any other kind runs invokeFinalCallback.
 */
package app.adapters;

import com.tencent.gaya.foundation.internal.TaskJob;

public final class ResultDispatch implements Runnable {
    public final TaskJob target;
    // Selects which static entry point is run for the target
    public final int kind;

    public ResultDispatch(TaskJob target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.invokeCallback();
                return;
            default:
                target.invokeFinalCallback();
                return;
        }
    }
}
