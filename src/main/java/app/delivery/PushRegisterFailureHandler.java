/*
 * Handles a failed push step: kind 0 is a failed registration and any other kind is a failed
 * account bind. The two cases differ only in the logged prefix.
 */
package app.delivery;

import android.util.Log;

import push.RemotePushManager;
import pushstate.PushStatusCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PushRegisterFailureHandler implements Function0 {
	/**
	 * Selects the log prefix: 0 for registration, anything else for account bind.
	 */
	public final int kind;
	public final RemotePushManager tts;
	public final String alias;
	public final String account;
	public final int requestId;
	public final String pushId;
	public final ResultCallback next;

	public PushRegisterFailureHandler(
		RemotePushManager tts,
		String alias,
		String account,
		int requestId,
		String pushId,
		ResultCallback next,
		int kind
	) {
		this.kind = kind;
		this.tts = tts;
		this.alias = alias;
		this.account = account;
		this.requestId = requestId;
		this.pushId = pushId;
		this.next = next;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				Log.e("RemotePush", "EMAS push register failed: ".concat(RemotePushManager.describeError(tts, alias, account)));
				// Push status turns false only when this request is still current, meaning
				// requestId equals the manager's generation and its account equals pushId; next
				// gets false in every case.
				if (requestId == tts.generation && Intrinsics.areEqual(tts.account, pushId)) {
					((PushStatusCallback) tts.callback).invoke(Boolean.FALSE);
				}
				next.invoke(Boolean.FALSE);
				break;
			}
			default: {
				Log.e("RemotePush", "EMAS account bind failed: ".concat(RemotePushManager.describeError(tts, alias, account)));
				if (requestId == tts.generation && Intrinsics.areEqual(tts.account, pushId)) {
					((PushStatusCallback) tts.callback).invoke(Boolean.FALSE);
				}
				next.invoke(Boolean.FALSE);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
