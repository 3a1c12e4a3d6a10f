/*
 * Runs the two account steps that follow a successful push registration: kind 0 asks the push
 * client to bind the account, and kind 1 settles the outcome once the bind has succeeded. Both
 * steps first check that requestId still equals the manager's generation and that the manager's
 * account still equals the captured one. A result from an older request is therefore reported to
 * next as false instead of being acted on.
 */
package app.delivery;

import android.util.Log;

import push.RemotePushManager;
import pushcallbacks.UnbindResultCallback;
import pushservice.AccountBindTask;
import cloudpush.CloudPushService;
import pushstate.PushStatusCallback;
import pushtasks.AccountUnbindTask;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AccountBindHandler implements Function0 {
	public final int kind;
	public final int requestId;
	public final RemotePushManager tts;
	public final String account;
	public final ResultCallback next;
	public final CloudPushService client;

	public AccountBindHandler(
		int requestId,
		int kind,
		CloudPushService client,
		String account,
		RemotePushManager tts,
		ResultCallback next
	) {
		this.kind = kind;
		this.requestId = requestId;
		this.tts = tts;
		this.account = account;
		this.next = next;
		this.client = client;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				RemotePushManager tts = this.tts;
				int generation = tts.generation;
				int requestId = this.requestId;
				ResultCallback next = this.next;
				if (requestId == generation) {
					String currentAccount = tts.account;
					String account = this.account;
					if (Intrinsics.areEqual(currentAccount, account)) {
						CloudPushService client = this.client;
						PushRegistrationListener bindListener =
							new PushRegistrationListener(requestId, 0, client, account, tts, next);
						// The listener gets kind 0, so its success posts a kind 1 handler of this
						// class with the same requestId, account and next.
						client.call("bindAccount", bindListener, new AccountBindTask(client, account, bindListener, 1));
					} else {
						next.invoke(Boolean.FALSE);
					}
				} else {
					next.invoke(Boolean.FALSE);
				}
				return Unit.INSTANCE;
			}
			default: {
				CloudPushService register = client;
				Unit unit = Unit.INSTANCE;
				// Only a still-current request marks push status true; the status callback and
				// next both receive true.
				if (requestId == tts.generation && Intrinsics.areEqual(tts.account, account)) {
					Log.i("RemotePush", "EMAS push registered and account bound");
					PushStatusCallback callback = (PushStatusCallback) tts.callback;
					callback.invoke(Boolean.TRUE);
					next.invoke(Boolean.TRUE);
				} else {
					// When the request is stale and the manager no longer has an account, the
					// account just bound is asked to unbind. A failure of that call is only logged
					// and does not stop next from receiving false.
					if (tts.account == null) {
						Object cleanup;
						try {
							UnbindResultCallback unbindCallback = new UnbindResultCallback(4, tts);
							register.call(
								"unbindAccount",
								unbindCallback,
								new AccountUnbindTask(4, register, unbindCallback)
							);
							cleanup = unit;
						} catch (Throwable error) {
							cleanup = ResultKt.createFailure(error);
						}
						Throwable cleanupError = (cleanup instanceof Result.Failure ? ((Result.Failure) cleanup).exception : null);
						if (cleanupError != null) {
							Log.e("RemotePush", "Late EMAS account cleanup call failed", cleanupError);
						}
					}
					next.invoke(Boolean.FALSE);
				}
				return unit;
			}
		}
	}
}
