package app.net.request;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.mapsdk.internal.ul;

public final class ResponseCallback implements Streams.Callback {

	public final int mode;
	public final NetResponse response;

	public ResponseCallback(NetResponse netResponse, int mode) {
		this.mode = mode;
		this.response = netResponse;
	}

	@Override
	public final void callback(Object o) {
		// Mode 0 takes a request observer, which has no method to call; any other mode only checks
		// that the element casts to ul.a_2 and keeps nothing.
		switch (mode) {
			case 0:
				RequestObserver observer = (RequestObserver) o;
				return;
			default:
				ul.a_2 item = (ul.a_2) o;
				return;
		}
	}
}
