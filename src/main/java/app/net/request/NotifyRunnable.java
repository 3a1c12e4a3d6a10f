/*
 * Delivers a final notice to the request's NetListener: mode 0 reports onException with a
 * retries-exceeded error, and any other mode reports onCancel.
 */
package app.net.request;

public final class NotifyRunnable implements Runnable {

	public final int mode;
	public final RequestTask task;

	public NotifyRunnable(RequestTask task, int mode) {
		this.mode = mode;
		this.task = task;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0:
				task.http.transformer.onException(new RuntimeException("try times exceeded"));
				return;
			default:
				task.http.transformer.onCancel();
				return;
		}
	}
}
