package app.delivery;

import java.util.concurrent.atomic.AtomicBoolean;

import references.BoundReference;

/**
 * Delivers a push registration result at most once: the shared flag makes later results no-ops.
 */
public final class ResultCallback implements k8.l_2 {
	public final int kind;
	public final AtomicBoolean requestId;
	public final l8.g_2 callback;

	public ResultCallback(AtomicBoolean requestId, l8.g_2 callback, int kind) {
		this.kind = kind;
		this.requestId = requestId;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object value) {
		switch (kind) {
			case 0: {
				BoundReference callback = (BoundReference) this.callback;
				Boolean registered = (Boolean) value;
				// compareAndSet guarantees only the first caller, success or failure, reaches the
				// callback.
				if (requestId.compareAndSet(false, true)) {
					callback.invoke(registered);
				}
				return b8.k_2.a;
			}
			default: {
				BoundReference callback = (BoundReference) this.callback;
				Boolean registered = (Boolean) value;
				if (requestId.compareAndSet(false, true)) {
					callback.invoke(registered);
				}
				return b8.k_2.a;
			}
		}
	}
}
