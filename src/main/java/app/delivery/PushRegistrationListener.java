/*
 * Receives push client results and posts the next step through RemotePushManager.post. A listener
 * of non-zero kind reports registration: success posts a kind 0 AccountBindHandler that starts the
 * account bind, and failure posts the registration failure handler. A kind 0 listener reports the
 * bind: success posts the finishing kind 1 handler, and failure posts the bind failure handler.
 */
package app.delivery;

import push.RemotePushManager;
import pushapi.PushResultListener;
import cloudpush.CloudPushService;

public final class PushRegistrationListener implements PushResultListener {
	public final int kind;
	public final RemotePushManager tts;
	public final int requestId;
	public final String account;
	public final ResultCallback next;
	public final CloudPushService client;

	public PushRegistrationListener(
		int requestId,
		int kind,
		CloudPushService client,
		String account,
		RemotePushManager tts,
		ResultCallback next
	) {
		this.kind = kind;
		this.tts = tts;
		this.requestId = requestId;
		this.account = account;
		this.next = next;
		this.client = client;
	}

	@Override
	public final void onFailed(String alias, String message) {
		switch (kind) {
			case 0: {
				RemotePushManager tts = this.tts;
				int requestId = this.requestId;
				String pushId = this.account;
				ResultCallback next = this.next;
				// The two failure strings travel as alias and account for logging, while the
				// captured account becomes pushId for the currency check.
				RemotePushManager.post(tts, new PushRegisterFailureHandler(
					tts, alias, message,
					requestId, pushId, next, 1
				));
				return;
			}
			default: {
				RemotePushManager tts = this.tts;
				int requestId = this.requestId;
				String pushId = this.account;
				ResultCallback next = this.next;
				RemotePushManager.post(tts, new PushRegisterFailureHandler(
					tts, alias, message,
					requestId, pushId, next, 0
				));
				return;
			}
		}
	}

	@Override
	public final void onSuccess(String registeredAccount) {
		switch (kind) {
			case 0: {
				// registeredAccount is not used; the captured account and requestId are carried
				// forward instead.
				String pushAccount = account;
				RemotePushManager tts = this.tts;
				ResultCallback next = this.next;
				CloudPushService client = this.client;
				RemotePushManager.post(tts, new AccountBindHandler(
					requestId, 1, client, pushAccount, tts, next
				));
				return;
			}
			default: {
				String pushAccount = account;
				RemotePushManager tts = this.tts;
				ResultCallback next = this.next;
				CloudPushService client = this.client;
				RemotePushManager.post(tts, new AccountBindHandler(
					requestId, 0, client, pushAccount, tts, next
				));
				return;
			}
		}
	}
}
