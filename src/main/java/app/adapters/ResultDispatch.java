package app.adapters;

import com.tencent.gaya.foundation.internal.j1_2;

/**
 * Runnable that defers one of two static calls on the stored target.
 */
public final class ResultDispatch implements Runnable {
    public final j1_2 target;
    // Selects which static entry point is run for the target
    public final int kind;

    public ResultDispatch(j1_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 runs the first entry point; any other kind runs the second one.
        switch (kind) {
            case 0:
                j1_2.a(target);
                return;
            default:
                j1_2.b(target);
                return;
        }
    }
}
