/*
 * Checks three rules inside the foundation layer. The first is which log lines LogDispatcher lets
 * through and which its sinks still hear. The second is how ClsReportWriter and ReportDb trim
 * stored report events by age and by size. The third is how a component lookup for a business with
 * no registration of its own falls back to the default one. Each test builds its objects directly
 * and uses Robolectric only for a context and SQLite.
 */
package com.tencent.gaya.foundation.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.framework.BaseCompRefer;
import com.tencent.gaya.framework.Component;

import app.compref.SingleComponentRefer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GayaRulesTest {

    /**
     * Only the logger options vary between cases; the business id 42 and the other arguments stay
     * fixed.
     */
    private static LogDispatcher dispatcher(Logger.Options options) {
        return new LogDispatcher(new BizOptionsImpl(42, options.data()), new TaggedLogger(false, false), null);
    }

    @Test
    public void logLinesPassByLevelAndWhiteListOrInDebugUnlessBlackListed() {
        // Release case: in android.util.Log INFO is 4, WARN 5 and DEBUG 3, so a WARN line on the
        // white-listed NET tag passes and a DEBUG line falls below the threshold. REPORT is not on
        // the white list, so it is dropped even at ERROR.
        LogDispatcher release = dispatcher(new LoggerOptionsImpl().whiteTags(Log.INFO, "NET"));
        assertTrue(release.isLoggable(Log.WARN, CommonLogTags.NET));
        assertFalse(release.isLoggable(Log.DEBUG, CommonLogTags.NET));
        assertFalse(release.isLoggable(Log.ERROR, LogTags.REPORT));

        // Debug case: every level passes, VERBOSE included, except on the black-listed NET tag,
        // which is dropped even at ERROR.
        LogDispatcher debug = dispatcher(new LoggerOptionsImpl().debuggable(true).blackTags("NET"));
        assertTrue(debug.isLoggable(Log.VERBOSE, LogTags.REPORT));
        assertFalse(debug.isLoggable(Log.ERROR, CommonLogTags.NET));

        // Sinks hear every line, also those the filter drops; an untagged line counts as SDK.
        List<String> heard = new ArrayList<>();
        // The sink goes on the release dispatcher, whose filter would drop this DEBUG line.
        release.addSink((level, tag, msg, e) -> heard.add(tag + ":" + msg));
        release.d("dropped");
        assertEquals(Collections.singletonList("SDK:dropped"), heard);
    }

    @Test
    public void trimDropsReportEventsOlderThanTheMaximumAge() {
        ClsReportWriter writer = new ClsReportWriter(RuntimeEnvironment.getApplication());
        writer.configure(true, 10 * 1024 * 1024, 1, 1000);
        long now = System.currentTimeMillis();
        // The stale event is stamped 2 * 3600 * 1000 = 7,200,000 ms, two hours, before now and the
        // fresh one at now; under the limits configured above, trim keeps only the fresh one.
        writer.db.insertEvents(Arrays.asList(
                ClsReportEvent.builder("stale", now - 2 * 3600 * 1000L, "log", "nav").build(),
                ClsReportEvent.builder("fresh", now, "log", "nav").build()));
        writer.trim();
        List<String> left = new ArrayList<>();
        for (ClsReportEvent event : writer.db.loadEvents(0, 10, Long.MAX_VALUE)) {
            left.add(event.getName());
        }
        assertEquals(Collections.singletonList("fresh"), left);
    }

    /**
     * The 60-second timeout fails the test instead of letting it hang if trimming never ends.
     */
    @Test(timeout = 60000)
    public void trimToSizeDropsTheOldestEventsUntilTheDatabaseFits() {
        ReportDb db = new ReportDb(RuntimeEnvironment.getApplication());
        List<ClsReportEvent> events = new ArrayList<>();
        char[] payload = new char[400];
        Arrays.fill(payload, 'x');
        for (int i = 0; i < 2500; i++) {
            // Each event carries a 400-character data entry and a rising time of 1000 + i, so e0
            // is the oldest and e2499 the newest.
            events.add(ClsReportEvent.builder("e" + i, 1000L + i, "log", "nav").data("msg", new String(payload)).build());
        }
        db.insertEvents(events);
        // The limit is 400 * 1024 = 409,600 bytes.
        db.trimToSize(400 * 1024);
        List<String> left = new ArrayList<>();
        for (ClsReportEvent event : db.loadEvents(0, 5000, Long.MAX_VALUE)) {
            left.add(event.getName());
        }
        // Whole passes of the 1000 oldest go: the newest stay.
        assertEquals(500, left.size());
        assertTrue(left.contains("e2499"));
        assertFalse(left.contains("e1999"));
    }

    /**
     * A component type that no refer installs, for the lookup that finds nothing.
     */
    interface Unregistered extends Component {
    }

    /**
     * A JobsComponent subclass registered only for business 9, so the class returned shows which
     * registration answered.
     */
    public static class OwnJobs extends JobsComponent {
    }

    @Test
    public void componentLookupFallsBackToBusinessZero() {
        // Installs the default JobsComponent registration that business 5 falls back to.
        new CompRefer_multitask_jobs().installRefers();
        new SingleComponentRefer(SDKJobs.class, 9, OwnJobs.class).installRefers();
        assertEquals(OwnJobs.class, BaseCompRefer.getComponentImplClass(9, SDKJobs.class));
        assertEquals(JobsComponent.class, BaseCompRefer.getComponentImplClass(5, SDKJobs.class));
        // With no registration under business 5 or the fallback, the lookup returns null rather
        // than throwing.
        assertNull(BaseCompRefer.getComponentImplClass(5, Unregistered.class));
    }
}
