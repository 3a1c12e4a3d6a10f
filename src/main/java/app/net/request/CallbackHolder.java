/*
 * Holds the single ObserverRegistry that request tasks dispatch their observer callbacks through.
 */
package app.net.request;

import events.ObserverRegistry;

public abstract class CallbackHolder {
	public static final ObserverRegistry executor;

	static {
		executor = new ObserverRegistry();
	}
}
