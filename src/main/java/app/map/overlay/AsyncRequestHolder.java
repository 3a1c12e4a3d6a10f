/*
 * Tracks one asynchronous request through a status of type mi, with every write to the status made
 * under the instance lock. A null status means not started. start only acts from that state, so
 * however often it is called it submits the runnable to the executor at most once. cancel does
 * nothing before start; otherwise it cancels the Future with interruption, calls a on the mf field
 * and marks CANCEL. finish takes effect only from RUNNING or FINISH, and fail never overwrites
 * FINISH or CANCEL.
 */
package app.map.overlay;

import com.tencent.mapsdk.internal.hg;
import com.tencent.mapsdk.internal.mf;
import com.tencent.mapsdk.internal.mi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class AsyncRequestHolder {
    public Future requestFuture;
    public mi status;
    public mf executor;
    public ResultTask runnable;
    public AsyncRequestHolder() {
        super();
    }

    public final synchronized void start(ExecutorService executor) {
        // Submission also needs a non-null runnable and executor, and is skipped when
        // hg.a(executor) returns true.
        if (this.status == null && this.runnable != null && executor != null && !hg.a(executor)) {
            this.status = mi.START;
            this.requestFuture = executor.submit(this.runnable);
        }
    }

    public final boolean isCancelled() {
        if (this.status == mi.CANCEL) {
            return true;
        }
        return false;
    }

    public final synchronized void cancel() {
        if (this.status == null) return;
        if (this.requestFuture != null) {
            this.requestFuture.cancel(true);
        }
        if (this.executor != null) {
            this.executor.a();
        }
        this.status = mi.CANCEL;
    }

    public final synchronized void finish() {
        if (this.status == mi.RUNNING || this.status == mi.FINISH) {
            this.status = mi.FINISH;
        }
    }

    public final synchronized void fail() {
        if (this.status != mi.FINISH && this.status != mi.CANCEL) {
            this.status = mi.ERROR;
        }
    }

    @Override
    public final String toString() {
        return new StringBuffer().append("RequestBody{runnable=").append(this.runnable).append(", requestFuture=").append(this.requestFuture).append(", executor=").append(this.executor).append(", status=").append(this.status).append('}').toString();
    }

}
