/*
 * Forwards a boolean outcome to a bound callback at most once; both kind branches behave
 * identically.
 */
package app.delivery;

import java.util.concurrent.atomic.AtomicBoolean;

import references.BoundReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class ResultCallback implements Function1 {
	public final int kind;
	public final AtomicBoolean requestId;
	public final FunctionReference callback;

	public ResultCallback(AtomicBoolean requestId, FunctionReference callback, int kind) {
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
				// The shared flag flips from false to true on the first call only. Later outcomes,
				// from this callback or any other sharing the same AtomicBoolean, are dropped.
				if (requestId.compareAndSet(false, true)) {
					callback.invoke(registered);
				}
				return Unit.INSTANCE;
			}
			default: {
				BoundReference callback = (BoundReference) this.callback;
				Boolean registered = (Boolean) value;
				if (requestId.compareAndSet(false, true)) {
					callback.invoke(registered);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
