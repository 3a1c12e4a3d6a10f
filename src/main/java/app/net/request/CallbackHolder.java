package app.net.request;

import events.NetworkExecutor;

public abstract class CallbackHolder {
	public static final NetworkExecutor executor;

	static {
		// One executor is shared by every request for dispatching observer callbacks.
		executor = new NetworkExecutor();
	}
}
