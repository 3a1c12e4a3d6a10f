package app.delivery;

import android.util.Log;

import push.RemotePushManager;
import pushcallbacks.UnbindResultCallback;
import pushservice.AccountCallTask;
import pushservice.PushServiceClient;
import pushstate.PushStatusCallback;
import pushtasks.BindTask;

/**
 * Kind 0 binds the account after registration; other kinds finish after the bind succeeded.
 */
public final class AccountBindHandler implements k8.a_2 {
	public final int kind;
	public final int requestId;
	public final RemotePushManager tts;
	public final String account;
	public final ResultCallback next;
	public final PushServiceClient client;

	public AccountBindHandler(
		int requestId,
		int kind,
		PushServiceClient client,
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
				// A newer request or a changed account supersedes this one, so it ends with false
				// instead of binding.
				if (requestId == generation) {
					String currentAccount = (String) tts.account;
					String account = this.account;
					if (l8.h_2.a(currentAccount, account)) {
						PushServiceClient client = this.client;
						PushRegistrationListener bindListener =
							new PushRegistrationListener(requestId, 0, client, account, tts, next);
						client.call("bindAccount", bindListener, new AccountCallTask(client, account, bindListener, 1));
					} else {
						next.invoke(Boolean.FALSE);
					}
				} else {
					next.invoke(Boolean.FALSE);
				}
				return b8.k_2.a;
			}
			default: {
				PushServiceClient register = client;
				b8.k_2 unit = b8.k_2.a;
				if (requestId == tts.generation && l8.h_2.a((String) tts.account, account)) {
					Log.i("RemotePush", "EMAS push registered and account bound");
					PushStatusCallback callback = (PushStatusCallback) tts.callback;
					callback.invoke(Boolean.TRUE);
					next.invoke(Boolean.TRUE);
				} else {
					// A late bind after sign-out (account now null) is undone so the device is not
					// left bound to the old account.
					if (tts.account == null) {
						Object cleanup;
						try {
							UnbindResultCallback unbindCallback = new UnbindResultCallback(4, tts);
							register.call(
								"unbindAccount",
								unbindCallback,
								new BindTask(4, register, unbindCallback)
							);
							cleanup = unit;
						} catch (Throwable error) {
							cleanup = new b8.d_2(error);
						}
						Throwable cleanupError = b8.e_2.a(cleanup);
						if (cleanupError != null) {
							Log.e("RemotePush", "Late EMAS account cleanup call failed", cleanupError);
						}
					}
					// Superseded results report false to this chain but do not touch the shared
					// status.
					next.invoke(Boolean.FALSE);
				}
				return unit;
			}
		}
	}
}
