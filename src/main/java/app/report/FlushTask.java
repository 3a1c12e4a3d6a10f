/*
 * Network callback for one flush of error reports, holding the reporter and the JSON reports that
 * were sent. On failure it posts each report back to the reporter's handler and schedules a retry.
 * On any result it clears the failure counter, so the next failure starts the back-off over.
 */
package app.report;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.talvitec.core.common.jce.navcore.RequestBody;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import app.navigation.map.ChannelHolder;
import network.NetCallback;

public final class FlushTask extends NetCallback {
    public final ErrorReporter reporter;
    public final ArrayList pending;

    public FlushTask(ErrorReporter errorReporter, RequestBody requestBody, ArrayList arrayList) {
        super(requestBody, 1);
        this.reporter = errorReporter;
        this.pending = arrayList;
    }

    @Override
    public final void handleNavFailure(ChannelHolder holder) {
        ErrorReporter errorReporter = this.reporter;
        // The counter is raised before the delay is computed: the first failure waits 30000 ms and
        // the second 60000, and the third would be 90000, but scheduleFlush clamps it to 60000.
        int count = errorReporter.flushCount + 1;
        errorReporter.flushCount = count;
        // Requeue the reports and retry later, backing off 30 s per attempt
        Iterator it = this.pending.iterator();
        while (it.hasNext()) {
            JSONObject jsonObject = (JSONObject) it.next();
            errorReporter.handler.obtainMessage(256, jsonObject).sendToTarget();
        }
        errorReporter.scheduleFlush(count * 30000);
    }

    @Override
    public final void reset() {
        this.reporter.flushCount = 0;
    }

    @Override
    public final void onResult(Object res) {
        NetResponse response = (NetResponse) res;
        // Clearing the counter here means a later failure backs off from 30 s again.
        reset();
    }
}
