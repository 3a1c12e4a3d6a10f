/*
 * Logs a failed account unbind, using the text RemotePushManager.describeError builds from alias
 * and account, then reports false to next; it keeps no state of its own.
 */
package app.delivery;

import android.util.Log;

import push.RemotePushManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountUnbindFailureHandler implements Function0 {
	public final RemotePushManager tts;
	public final String alias;
	public final String account;
	public final ResultCallback next;

	public AccountUnbindFailureHandler(
		RemotePushManager tts,
		String alias,
		String account,
		ResultCallback next
	) {
		this.tts = tts;
		this.alias = alias;
		this.account = account;
		this.next = next;
	}

	@Override
	public final Object invoke() {
		Log.e("RemotePush", "EMAS account unbind failed: ".concat(RemotePushManager.describeError(tts, alias, account)));
		next.invoke(Boolean.FALSE);
		return Unit.INSTANCE;
	}
}
