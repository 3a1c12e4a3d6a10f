/*
 * Runs on the main thread to tell a task's listener the outcome: op 0 reports a try times exceeded
 * exception, and every other op reports cancellation.
 */
package app.request;

public final class NotifyRunnable implements Runnable {
    public final int op;
    public final NetworkTask rt;

    public NotifyRunnable(NetworkTask rt, int op) {
        this.op = op;
        this.rt = rt;
    }

    @Override
    public final void run() {
        switch (this.op) {
            case 0:
                this.rt.context.transformer.onException(new RuntimeException("try times exceeded"));
                return;
            default:
                this.rt.context.transformer.onCancel();
                return;
        }
    }
}
