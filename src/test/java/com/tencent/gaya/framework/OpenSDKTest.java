/*
 * Runs the SDK start-up end to end under Robolectric, then uses the components a business
 * receives. These are the file finder and its persisted index, the job pool with results posted to
 * a caller's looper, cloud config storage, and event reporting into the report database. A second
 * test covers the JNI-facing directory lookups built on the file finder. freshProcess empties
 * OpenSDK's factories, the component registries and the report singletons before every test. Each
 * test then calls OpenSDK.init before asking for any component.
 */
package com.tencent.gaya.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.HandlerThread;
import android.os.Looper;

import com.tencent.gaya.foundation.api.comps.monitor.NaiveEventData;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;
import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.foundation.api.comps.tools.files.FileDesc;
import com.tencent.gaya.foundation.internal.ApolloComponent;
import com.tencent.gaya.foundation.internal.ClsReportEvent;
import com.tencent.gaya.foundation.internal.ClsReportWriter;
import com.tencent.gaya.foundation.internal.ClsReporter;
import com.tencent.gaya.foundation.internal.DiffConfigResponse;
import com.tencent.gaya.foundation.internal.FileEventSink;
import com.tencent.gaya.foundation.internal.FileFinderComponent;
import com.tencent.gaya.foundation.internal.FileIndex;
import com.tencent.gaya.foundation.internal.ReportDb;
import com.tencent.gaya.framework.internal.ComponentRegistry;
import com.tencent.opensdk.filefinder.FileFinderProviderJNI;

import app.opensdk.protocol.DirectoryInfo2;
import app.opensdk.protocol.FileInfo2;

import java.io.File;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenSDKTest {

    /** Forgets the businesses and singletons an earlier test in this JVM started, as a new process would. */
    @Before
    public void freshProcess() {
        OpenSDK.sFactories.clear();
        ComponentRegistry.compInfos.clear();
        ComponentRegistry.bizCompInfos.clear();
        ClsReportWriter.instance = null;
        ClsReporter.instance = null;
    }

    @Test
    public void initHandsOutWorkingComponentsForABusiness() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A cloud config kept from an earlier run: the report component samples this event fully.
        app.getSharedPreferences("apollo_storage_product", 0).edit()
                .putString("base_config#cls#event_sample", "{\"nav_test_event\":\"1\"}").commit();

        OpenSDK.init(app, SDKOptions.GlobalOptions.create());
        // The search business was never initialised, so its lookups go to the common one.
        BizContext biz = OpenSDK.withBiz(OpenSDK.BizSDK.SEARCH.id()).getBizContext();
        assertEquals(OpenSDK.BizSDK.COMMON.id(), biz.getBizId());

        // File finder: the data directory exists once asked for, and the index survives a restart.
        SDKFileFinder finder = biz.getComponent(SDKFileFinder.class);
        FileDesc data = finder.getSdkDirData();
        assertTrue(data.getFile().isDirectory());
        // route.txt is created inside the data directory and filled with the 5 UTF-8 bytes of
        // "hello".
        FileDesc route = data.addFile("route.txt");
        assertTrue(route.writeTo("hello".getBytes(StandardCharsets.UTF_8), false));
        // The sink and its index are reached through FileFinderComponent's fileStore field, so
        // this cast ties the test to that implementation.
        FileEventSink sink = ((FileFinderComponent) finder).fileStore;
        // The index is rebuilt before a second FileIndex is built over the same business id and
        // sink, which plays a restarted process reading the saved index.
        sink.index.rebuild();
        FileIndex reloaded = new FileIndex(biz.getBizId(), sink);
        // The entry for route.txt's path has length 5, the byte count of "hello", so the reloaded
        // index has picked up the written file.
        assertEquals(5, reloaded.diskInfo.subfiles.get(route.toPath()).length);

        // Jobs: the work runs on a pool thread and the result comes back on the caller's looper.
        HandlerThread caller = new HandlerThread("caller");
        caller.start();
        final Looper callerLooper = caller.getLooper();
        // Capacity 1 suffices because the job answers once; poll waits at most five seconds for
        // that answer.
        final BlockingQueue<String> results = new ArrayBlockingQueue<>(1);
        biz.getComponent(SDKJobs.class)
                .newJob(() -> Thread.currentThread().getName())
                .subscribe(name -> results.add(name + "|" + (Looper.myLooper() == callerLooper)), callerLooper)
                .postTo(JobWorker.Type.Concurrent);
        String result = results.poll(5, TimeUnit.SECONDS);
        // The pool thread's name is expected to start with tmo-mw-, and the |true suffix shows the
        // callback ran on the caller's looper; the result doubles as the failure message.
        assertTrue(result, result.startsWith("tmo-mw-") && result.endsWith("|true"));
        // quitSafely ends the caller thread once its pending messages are handled.
        caller.quitSafely();

        // Cloud config: a value stored through the component's storage is read back.
        SDKCloudControl control = biz.getComponent(SDKCloudControl.class);
        DiffConfigResponse.ConfigItem item = new DiffConfigResponse.ConfigItem();
        item.businessKey = "nav";
        item.moduleKey = "voice";
        item.configKey = "tts";
        item.content = Collections.singletonMap("speed", "3");
        DiffConfigResponse.ConfigPayload payload = new DiffConfigResponse.ConfigPayload();
        payload.configList = new ArrayList<>(Collections.singletonList(item));
        ((ApolloComponent) control).getStorage().saveConfig(payload);
        // The content string "3" is read back as the int 3; 0 is only the default for a missing
        // key.
        assertEquals(3, control.getConfig("nav", "voice", "tts").getInt("speed", 0));

        // Report: a sampled event reaches the report database.
        biz.getComponent(SDKReport.class).report(NaiveEventData.logEventBuilder("nav_test_event")
                .bizType("nav").withData("msg", "arrived").build());
        // A second ReportDb on the same application reads the database the report component
        // writes.
        ReportDb db = new ReportDb(app);
        boolean stored = false;
        // The database is polled up to 50 times, 100 ms apart, about five seconds in all, because
        // the event is not stored by the time report returns.
        for (int i = 0; i < 50 && !stored; i++) {
            for (ClsReportEvent event : db.loadEvents(0, 100, Long.MAX_VALUE)) {
                // A match needs both the event name and the "arrived" message inside its JSON.
                stored |= "nav_test_event".equals(event.getName()) && event.getJson().contains("arrived");
            }
            Thread.sleep(100);
        }
        assertTrue(stored);
    }

    @Test
    public void nativeDirectoryLookupsResolveUnderTheFileFinder() throws Exception {
        OpenSDK.init(RuntimeEnvironment.getApplication(), SDKOptions.GlobalOptions.create());
        // Location 1 is a data sub-directory, made on demand; the listing is one level deep.
        String junctions = FileFinderProviderJNI.InvokeGetDirectory(1);
        // Location 1 resolves to a JunctionStyle directory directly under the data directory.
        assertEquals(FileFinderProviderJNI.InvokeGetDataDir() + "/JunctionStyle", junctions);
        // createNewFile returns true only for a new file in an existing directory, so this also
        // shows the lookup made the directory.
        assertTrue(new File(junctions, "a.json").createNewFile());
        // The info is read after the file exists, so its one-level listing has a.json as its first
        // entry.
        DirectoryInfo2 info = (DirectoryInfo2) FileFinderProviderJNI.InvokeGetDirectoryInfo(1);
        assertEquals("JunctionStyle", info.name);
        assertEquals("a.json", ((FileInfo2) info.subFiles.get(0)).name);
        // Location 3 sits under the log directory; an unknown location gives nothing.
        assertTrue(FileFinderProviderJNI.InvokeGetDirectory(3).startsWith(FileFinderProviderJNI.InvokeGetLogDir() + "/"));
        assertEquals("", FileFinderProviderJNI.InvokeGetDirectory(7));
        assertNull(FileFinderProviderJNI.InvokeGetDirectoryInfo(7));
    }
}
