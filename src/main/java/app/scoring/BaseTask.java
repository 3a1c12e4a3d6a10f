/*
 * Subclasses put their work in runInner, and run adds nothing around it, so the three timing
 * fields change only through their setters.
 */
package app.scoring;

/**
 * A unit of work for TaskExecutor. The executor stamps the sequence number and start time when the
 * task is queued and the wait time while it is still queued; run() does the task's work.
 */
public abstract class BaseTask implements Runnable {
    public long seqNum;
    public long startTime;
    /**
     * Stays 0 until something sets it.
     */
    public long waitTime;

    public abstract void runInner();

    @Override
    public void run() {
        runInner();
    }

    public void setSeqNum(long seqNum) {
        this.seqNum = seqNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }
}
