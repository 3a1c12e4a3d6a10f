/*
 * Delivers a task's outcome when run: it casts task and value according to kind and calls the
 * transformer's onResult or onException. The caller must pair each kind with matching task and
 * value types, or the casts throw ClassCastException.
 */
package push;

/**
 * One Runnable for the network tasks' hand-overs to the main thread; kind picks the job and fixes
 * the types of task and value: 12 and 13 hand a NetworkTask's result or failure to its listener, 14
 * and 15 those of a navigator RequestTask.
 */
public final class CloudPushTask implements Runnable {
    public final int kind;
    public final Object task;
    public final Object value;

    public CloudPushTask(int kind, Object task, Object value) {
        this.kind = kind;
        this.task = task;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12:
                ((app.request.NetworkTask) this.task).context.transformer.onResult(this.value);
                return;
            case 13:
                ((app.request.NetworkTask) this.task).context.transformer.onException((Exception) this.value);
                return;
            case 14:
                ((app.net.request.RequestTask) this.task).http.transformer.onResult(this.value);
                return;
            case 15:
                ((app.net.request.RequestTask) this.task).http.transformer.onException((Exception) this.value);
                return;
            default:
                // Any other kind does nothing instead of failing.
                return;
        }
    }
}
