/*
 * Routes three kinds of report data to separate backends. RecordData is built into CLS log events,
 * queued in a LogQueue on a Handler thread, and POSTed in batches through SDKNetwork, with failed
 * batches put back in the queue. ReportData goes to Beacon, either through the BeaconReport SDK or
 * through the BeaconFacade tunnel, and Beacon is started lazily on the first report. EventData is
 * sampled per event name, enriched with common params and written to the ClsReportWriter store,
 * which ClsReporter uploads on a schedule. All switches live in one AtomicInteger split into
 * groups by masks. onCreated must run first, because it sets the flags and the handler, the store,
 * the scheduler and the sample rates.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.models.info.AndroidSystem;
import com.tencent.gaya.foundation.api.comps.monitor.EventData;
import com.tencent.gaya.foundation.api.comps.monitor.RecordData;
import com.tencent.gaya.foundation.api.comps.monitor.ReportData;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.tools.Config;
import com.tencent.gaya.foundation.api.comps.tools.SDKAndroidTools;
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;
import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;
import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.SDKOptions;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.tools.BitUtils;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.tmsbeacon.event.open.BeaconConfig;
import com.tencent.tmsbeacon.event.open.BeaconEvent;
import com.tencent.tmsbeacon.event.open.BeaconInitException;
import com.tencent.tmsbeacon.event.open.BeaconReport;
import com.tencent.tmsbeacon.event.open.EventType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registered as the SDKReport implementation together with its options and builder classes.
 */
@SDKCompRefer(
        interfaceCls = SDKReport.class,
        optionsClasses = {ReportOptions.class},
        builderClasses = {ReportBuilder.class, ReportExtraBuilder.class}
)
public class ReportComponent extends StatelessComponent implements SDKReport {

    // SharedPreferences file that keeps extra common params across launches; updateCommonParams
    // writes it and loadCommonParams reads it back into extraParams.
    public static final String PREFS_NAME = "report_cls_common_params";


    // Static, so it is shared by every instance; onCreated sets it to true only when debug is on
    // and never sets it back, and only report(EventData) reads it.
    public static boolean logEnabled = false;
    // Packed state. The same bit values are reused in different groups (LOG_FLAG and
    // INITIALIZED_FLAG are both 0x0001), so every read and write passes the mask that names the
    // group.
    public final AtomicInteger flags = new AtomicInteger(0x0);

    // Filled once by fillCommonParams; extraParams comes from the prefs file and from
    // updateCommonParams.
    public final Map<String, String> sessionParams = new ConcurrentHashMap<>();
    public final Map<String, String> extraParams   = new ConcurrentHashMap<>();
    // Plain HashMap filled only in onCreated and read in report(EventData); an event name missing
    // here is dropped there.
    public final Map<String, Float> sampleRates = new HashMap<>();

    // Kernel group: which backends were selected in onCreated.
    public static final int KERNEL_MASK = 0x7000; // 0111 0000 0000 0000
    // State group: log, privacy and Beacon-enable switches.
    public static final int STATE_MASK  = 0x0F00; // 0000 1111 0000 0000
    // Init group: records that Beacon has been started by report(ReportData).
    public static final int INIT_MASK   = 0x00FF; // 0000 0000 1111 1111

    public static final int LOG_FLAG    = 0x0001; // 0000 0000 0000 0001
    public static final int PRIVACY_FLAG = 0x0002; // 0000 0000 0000 0010
    public static final int BEACON_ENABLE_FLAG= 0x0004; // 0000 0000 0000 0100

    public static final int INITIALIZED_FLAG = 0x0001; // 0000 0000 0000 0001
    public static final int CLS_KERNEL_FLAG  = 0x0002; // 0000 0000 0000 0010
    public static final int BEACON_KERNEL_FLAG  = 0x0004; // 0000 0000 0000 0100

    public static final int FLAG_ALT_ONE = 0x0001; // 0000 0000 0000 0001
    public static final int FLAG_ALT_TWO = 0x0002; // 0000 0000 0000 0010

    // Generated once when the class loads, so every event from this process carries the same
    // session_uuid.
    public static final String SESSION_UUID = UUID.randomUUID().toString();


    // Built by initClsClient, either from configure or lazily on the first report(RecordData).
    public LogQueue clsClient;

    public ClsReporter reportScheduler;
    public ClsReportWriter dbStore;

    // Comes from the LOOPER option in onCreated, or else enqueueEvent creates it on the default
    // background looper. sendEvents also delivers network results on this looper.
    public Handler handler;

    // Set in startBeacon and used as the Beacon app key for every ReportData event.
    public String productKey;

    // Adds params in a fixed order: the session params, then the current network type as "nt",
    // then extraParams. The session map is built only while it is empty, so if SDKInfo is missing
    // it stays empty and the build is tried again on the next call.
    public final void fillCommonParams(ClsReportEvent.ClsReportEventBuilder builder) {
        if (sessionParams.isEmpty()) {
            if (mBizContext != null) {
                SDKInfo info = mBizContext.getComponent(SDKInfo.class);
                if (info != null) {
                    sessionParams.put("session_uuid", SESSION_UUID);
                    sessionParams.put("platform", "Android");
                    sessionParams.put("os_version", "" + info.getSystemVersion());
                    sessionParams.put("arc", Build.CPU_ABI);
                    sessionParams.put("app_id", info.getAppPackage());
                    sessionParams.put("app_ver", info.getAppVersion());
                    sessionParams.put("sdk_ver", "0.9.1");
                    sessionParams.put("sdk_duid", info.getSdkDUID());
                    sessionParams.put("sdk_suid", info.getSdkSUID());
                }
            }

        }
        builder.param(sessionParams);

        if (mBizContext != null) {
            SDKInfo info = mBizContext.getComponent(SDKInfo.class);
            if (info != null) {
                // Read on every call rather than cached, because the network type can change
                // during a session.
                AndroidSystem.NetworkType netType = info.getSystemNetType();
                builder.param("nt", netType.name());
            }
        }

        builder.param(extraParams);
    }

    /**
     * 初始化灯塔上报；未选用灯塔内核时改走通道上报。
     */
    public final void startBeacon(SDKContext sdkContext) {
        // Returns early unless onCreated set BEACON_ENABLE_FLAG, so a disabled Beacon is never
        // started or registered.
        boolean beaconEnable = BitUtils.hasFlag(flags, STATE_MASK, BEACON_ENABLE_FLAG);
        if (!beaconEnable) {
            return;
        }
        if (BitUtils.hasFlag(flags, STATE_MASK, LOG_FLAG)) {
            Log.i(LogTags.REPORT.name(), "灯塔 初始化");
        }
        Context context = sdkContext.getContext();
        BizOptions options = sdkContext.getOptions();
        SDKInfo info = sdkContext.getComponent(SDKInfo.class);

        Map<String, String> paramsMap = options.getValue(SDKReport.Options.Attribute.EXTRA_PARAM, HashMap.class, null);
        String channelID = options.getStringValue(SDKOptions.GlobalOptions.Attribute.API_KEY);
        this.productKey = options.getStringValue(SDKReport.Options.Attribute.PRODUCT_KEY);
        String sdkVersion = info.getSdkVersion();
        String androidID = info.getSdkSUID();
        String deviceModel = info.getDeviceModel();
        SDKCloudControl control = sdkContext.getComponent(SDKCloudControl.class);
        Config config = control.getConfig("base_config", "beacon", "beacon_log_enable");
        boolean logEnable = BitUtils.hasFlag(flags, STATE_MASK, LOG_FLAG);
        boolean privacyFlag = BitUtils.hasFlag(flags, STATE_MASK, PRIVACY_FLAG);
        // The cloud config "beacon_log_enable" overrides the local log switch for Beacon only.
        if (null != config) {
            logEnable = config.getBoolean("log_enable", logEnable);
        }
        // With the Beacon kernel selected, the Beacon SDK is set up and started directly;
        // otherwise the product is registered on the BeaconFacade tunnel.
        if (BitUtils.hasFlag(flags, KERNEL_MASK, BEACON_KERNEL_FLAG)) {
            BeaconConfig beaconConfig = BeaconConfig.builder()
                    .setAndroidID(androidID)
                    .setModel(deviceModel)
                    .setNormalPollingTime(50000L)
                    .build();
            // Process info is collected only when logging is on and privacy consent was given.
            BeaconReport.getInstance().setCollectProcessInfo(logEnable && privacyFlag);
            BeaconReport.getInstance().setChannelID(channelID);
            BeaconReport.getInstance().setAppVersion(sdkVersion);
            BeaconReport.getInstance().setUserID(androidID);
            BeaconReport.getInstance().setOstar(info.getSdkDUID(), info.getSdkDUID());
            Map<String, String> map = new HashMap<>();
            map.put("map_cm_key", info.getSdkApiKey());
            map.put("cm_userid", info.getSdkSUID());
            map.put("cm_appid", info.getAppName());
            map.put("cm_appver", info.getAppVersion());
            map.put("cm_duid", info.getSdkDUID());
            // Caller-supplied EXTRA_PARAM entries are added after the cm_ keys, so an entry with
            // the same key replaces that key's value.
            if (paramsMap != null) {
                map.putAll(paramsMap);
            }
            BeaconReport.getInstance().setAdditionalParams(map);

            BeaconReport.getInstance().setLogAble(logEnable);
            // A start failure is only printed and logged; the caller still marks Beacon as
            // initialized.
            try {
                BeaconReport.getInstance().start(context, productKey, beaconConfig);
            } catch (BeaconInitException e) {
                e.printStackTrace();
                if (logEnable) {
                    Log.e(LogTags.REPORT.name(), "灯塔 启动异常", e);
                }
            }
        } else {
            BeaconFacade.checkSdk(context);
            BeaconFacade.setLogEnabled(logEnable, logEnable);
            BeaconFacade.registerTunnel(productKey, sdkVersion,channelID);
        }
    }
    // Each call replaces clsClient with a new LogQueue. Host and path come from the cls_host and
    // cls_path entries of EXTRA_PARAM, with the defaults shown passed in.
    public final void initClsClient(SDKContext sdkContext) {
        BizOptions options = sdkContext.getOptions();
        Map<String, String> paramsMap = options.getValue(SDKReport.Options.Attribute.EXTRA_PARAM, HashMap.class, new HashMap<String, String>());
        String host = Streams.singleWhere(paramsMap, "cls_host", "report-gateway.example");
        String path = Streams.singleWhere(paramsMap, "cls_path", "sdk/log");
        SDKInfo info = sdkContext.getComponent(SDKInfo.class);
        String accessKey = info.getUserApiKey();
        String accessToken = info.getUserApiKey2();
        String collectID = info.getUserAppID();
        String collectID2 = info.getUserAppID2();
        String userID = info.getUserID();
        String sdkVersion = info.getAppVersion();
        String sdkVersionSDK = info.getSdkVersion();
        String modeLibrary = info.getDeviceModel();
        String deviceVersion = "Android " + info.getSystemVersion();
        String deviceType = info.getPlatform();
        boolean logEnable = BitUtils.hasFlag(flags, STATE_MASK, LOG_FLAG);
        clsClient = new LogQueue(host,path,accessKey,accessToken,collectID,collectID2,modeLibrary,userID,deviceVersion,sdkVersion,sdkVersionSDK,deviceType);
        clsClient.setDebugEnabled(logEnable);

    }

    // Values of any stored type are turned into strings with String.valueOf and overwrite
    // same-named keys already in extraParams.
    public final void loadCommonParams(SDKContext sdkContext) {
        Context context = sdkContext.getContext();
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Map<String, ?> map = prefs.getAll();
        if (null != map) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                extraParams.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }
    // Returns false only for the two package names checked below, and true for every other name,
    // including a null one.
    public final boolean isPackageAllowed() {
        boolean ret = true;
        String packageName = mContext.getPackageName();
        if (packageName == null) {
            return true;
        }
        if (packageName.equals("com.amh.shortdistancedriver")) {
            ret = false;
        }
        if (packageName.equals("com.xiwei.logistics")) {
            ret = false;
        }
        return ret;
    }

    @Override
    public void onAttached() {
        super.onAttached();
        // When the client holds pending events, a null event with flush set drains the queue and
        // sends what is left.
        if (clsClient != null && clsClient.isConfigured() && clsClient.hasPending()) {
            enqueueEvent(null, true);
        }
    }

    @Override
    public void onCreated(final SDKContext sdkContext) {
        super.onCreated(sdkContext);

        // 从 sdkContext 对象中，拿到 Options (配置集合)
        BizOptions options = sdkContext.getOptions();
        // 将 全局的 状态数据 置空
        BitUtils.clearFlags(flags, KERNEL_MASK, STATE_MASK, INIT_MASK);

        // 从配置中，拿到 SDK 内部处理事务的 Looper
        Looper looper = options.getValue(SDKReport.Options.Attribute.LOOPER, Looper.class, null);
        if (looper != null) {
            // 如果不为空，就用配置中的 Looper 作为 SDK 内部的事件驱动线程
            this.handler = new Handler(looper);
        }

        // 判断配置集中， 隐私协议是否同意
        if (options.isEquals(SDKOptions.GlobalOptions.Attribute.PRIVACY_POLICY, boolean.class, Boolean.TRUE)) {
            // 如果隐私协议同意，就打上 隐私同意标记
            BitUtils.putFlag(flags, STATE_MASK, PRIVACY_FLAG);
        }

        // 有默认值的参数：
        // 从配置中拿到是否是调试模式
        boolean isDebugEnabled = options.getBoolValue(SDKReport.Options.Attribute.OPEN_LOG);
        if (isDebugEnabled) {
            // 如果是调试模式，就打上 调试模式标记
            BitUtils.putFlag(flags, STATE_MASK, LOG_FLAG);
        }

        //判断哪个模块内核，默认为两个都支持
        // 从配置中拿到是否为选定的内核，有默认值
        SDKReport.Kernel[] kernels = options.getValue(SDKReport.Options.Attribute.KERNEL, SDKReport.Kernel[].class, new SDKReport.Kernel[]{SDKReport.Kernel.CLS, SDKReport.Kernel.Beacon});
        // If KERNEL is not configured, both CLS and Beacon are selected.
        if (Streams.asList(kernels).contains(SDKReport.Kernel.Beacon)) {
            BitUtils.putFlag(flags, KERNEL_MASK, BEACON_KERNEL_FLAG);
        }
        if (Streams.asList(kernels).contains(SDKReport.Kernel.CLS)) {
            BitUtils.putFlag(flags, KERNEL_MASK, CLS_KERNEL_FLAG);
        }

        // 从 SDKContext 中拿到 SDKCloudControl (云控组件)
        SDKCloudControl control = sdkContext.getComponent(SDKCloudControl.class);
        // 默认按包名决定是否开启 灯塔
        boolean remoteBeaconEnable = isPackageAllowed();
        // 从远程配置缓存中获取 是否开启 灯塔通道
        Config config = control.getConfig("base_config", "beacon", "beacon_enable");
        // When the cloud config exists, its "enable" value wins, and the package check is used
        // only as its default.
        if (null != config) {
            remoteBeaconEnable = config.getBoolean("enable", isPackageAllowed());
        }

        if (remoteBeaconEnable) {
            BitUtils.putFlag(flags, STATE_MASK, BEACON_ENABLE_FLAG);
        }
        if (isDebugEnabled) {
            Log.i(LogTags.REPORT.name(), "灯塔 remoteBeaconEnable:" + remoteBeaconEnable);
        }

        // Loads persisted common params before any event can be built.
        loadCommonParams(sdkContext);

        // 开始处理 cls 模块的 一些参数
        Config conf_cls = control.getConfig("base_config", "cls", "cls_report");

        // 从配置获取 cls_report
        boolean clsEnable = true;
        boolean clsReportEnable = true;
        long clsMaxSize = 10 * 1024 * 1024; // 默认10M
        long clsExpireTimeInH = 7 * 24; // 7 days
        long reportInterval = 60 * 1000; // 默认 1分钟 上报时间间隔
        long reportIntervalMin = 30 * 1000;
        int writeMinInterval = 1000;
        int maxReportOnce = 1000;
        // Each remote value replaces its default; for example, cls_max_db_size defaults to 10 *
        // 1024 * 1024 = 10485760 bytes and cls_expire_time to 168 hours.
        if (conf_cls != null) {
            clsEnable = conf_cls.getBoolean("cls_enable", true);
            clsReportEnable = conf_cls.getBoolean("cls_report_enable", true);
            clsMaxSize = conf_cls.getLong("cls_max_db_size", 10 * 1024 * 1024);
            clsExpireTimeInH = conf_cls.getLong("cls_expire_time", 7 * 24);
            reportInterval = conf_cls.getLong("cls_report_interval", 60 * 1000);
            reportIntervalMin = conf_cls.getInt("cls_report_interval_min", 30 * 1000);
            writeMinInterval = conf_cls.getInt("cls_write_interval", 1000);
            maxReportOnce = conf_cls.getInt("cls_max_report_once", 1000);
        }


        if (isDebugEnabled) {
            // This is the only place the static logEnabled is set.
            logEnabled = isDebugEnabled;
            StringBuilder buffer = new StringBuilder();
            buffer.append("clsEnable: ").append(clsEnable)
                    .append(" cls_report_enable: ").append(clsReportEnable)
                    .append(" clsMaxSize: ").append(clsMaxSize)
                    .append(" clsExpireTimeInH: ").append(clsExpireTimeInH)
                    .append(" reportInterval: ").append(reportInterval)
                    .append(" reportIntervalMin: ").append(reportIntervalMin)
                    .append(" writeMinInterval: ").append(writeMinInterval)
                    .append(" maxReportOnce: ").append(maxReportOnce);
            Log.d("CLSReport", buffer.toString());
        }

        // db store events
        dbStore = ClsReportWriter.getInstance(sdkContext.getContext());
        dbStore.configure(clsEnable, clsMaxSize, clsExpireTimeInH, writeMinInterval);

        reportScheduler = ClsReporter.getInstance(sdkContext.getContext(), sdkContext);
        reportScheduler.configure(clsReportEnable, reportInterval, reportIntervalMin, maxReportOnce);

        Config conf_sample = control.getConfig("base_config", "cls", "event_sample");
        if (conf_sample != null) {
            Map<String, String> map = conf_sample.getAll();
            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (value != null) {
                        try {
                            // Non-numeric rates are skipped without a message, and so are null
                            // values; a key with no parsable rate is treated as having no rate.
                            Float fVal = Float.valueOf(value);
                            sampleRates.put(key, fVal);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }

    }


    // Updates memory first and then persists with apply, which writes asynchronously. A null key
    // or value in params makes the ConcurrentHashMap putAll throw before anything is persisted.
    @Override
    public void updateCommonParams(Map<String, String> params) {
        if (params == null) {
            return;
        }
        extraParams.putAll(params);

        Context context = mSDKContext.getContext();
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();

        for (Map.Entry<String, String> entry : params.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    @Override
    public void report(RecordData data) {
        // Only the CLS kernel handles RecordData; null data or an unconfigured client is ignored.
        if (BitUtils.hasFlag(flags, KERNEL_MASK, CLS_KERNEL_FLAG)) {
            if (clsClient == null) {
                initClsClient(mSDKContext);
            }
            if (clsClient != null && clsClient.isConfigured()) {
                if (data != null) {
                    SDKInfo sdkInfo = mBizContext.getComponent(SDKInfo.class);
                    LogEvent2 event = clsClient.newBuilder()
                            .withNetworkType(sdkInfo.getSystemNetType())
                            .withModels(data.toJsonModelMap())
                            .build();
                    // The record's realtime flag becomes the flush flag, so realtime records are
                    // sent at once.
                    enqueueEvent(event, data.isRealtime());
                }
            }
        }

    }

    // All queue work is posted to one handler, so enqueue and drain run in order on its looper
    // thread. The batch is sent only when flush is set or the queue reports full; otherwise the
    // event just waits.
    public final void enqueueEvent(final LogEvent2 event, final boolean flush) {
        if (handler == null) {
            handler = new Handler(SDKAndroidTools.getDefBackgroundLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                clsClient.enqueue(event);
                if (!flush && !clsClient.isFull()) {
                    return;
                }

                List<LogEvent2> list = clsClient.drain();
                if (BitUtils.hasFlag(flags, STATE_MASK, LOG_FLAG)) {
                    Log.i(LogTags.REPORT.name(), "report eventQueueToArrayBytes...");
                }
                sendEvents(list);
            }
        });
    }

    // The body is serialized on the calling thread before the job is posted. The POST runs on a
    // concurrent worker, and the result comes back on handler's looper, so handler must already be
    // set, which enqueueEvent ensures.
    public final void sendEvents(final List<LogEvent2> list) {
        SDKJobs jobs = mBizContext.getComponent(SDKJobs.class);
        final SDKNetwork network = mBizContext.getComponent(SDKNetwork.class);
        final byte[] body = clsClient.toBytes(list);
        jobs.newJob(new Callable<NetResponse>() {
            @Override
            public NetResponse call() {
                NetRequest request = network.newBuilder()
                        .url(clsClient.buildUrl())
                        .postData(body)
                        .build();
                return request.doRequest(NetRequest.NetMethod.POST);
            }
        }).subscribe(new Streams.Callback<NetResponse>() {
            @Override
            public void callback(NetResponse data) {
                if (BitUtils.hasFlag(flags, STATE_MASK, LOG_FLAG) && null != data) {
                    Log.i(LogTags.REPORT.name(), "report result : " + data.getDataBody().dataString());
                }
                // A null or unavailable response puts the whole batch back in the queue; it is
                // only sent again on a later flush or when the queue is full.
                if (data == null || !data.available()) {
                    // 失败的 event 放回 queue 中
                    clsClient.enqueueAll(list);
                    if (BitUtils.hasFlag(flags, STATE_MASK, LOG_FLAG)) {
                        Log.e(LogTags.REPORT.name(), "report error to back fill events");
                    }
                }
            }
        }, handler.getLooper()).postTo(JobWorker.Type.Concurrent);
    }

    // Synchronized, so concurrent configure calls cannot interleave Beacon startup with client
    // replacement.
    public final synchronized void configure(SDKContext sdkContext) {
        startBeacon(sdkContext);
        initClsClient(sdkContext);
    }
    @Override
    public void report(ReportData data) {
        if (BitUtils.hasFlag(flags, STATE_MASK, BEACON_ENABLE_FLAG) && null != data) {
            if (BitUtils.hasFlag(flags, STATE_MASK, LOG_FLAG)) {
                Log.i("SDK", "灯塔 report event code:" + data.code());
            }
            // On the first Beacon report, Beacon is started and then marked initialized, even if
            // its start threw.
            if (!BitUtils.hasFlag(flags, INIT_MASK, INITIALIZED_FLAG)) {
                this.startBeacon(mSDKContext);
                BitUtils.putFlag(flags, INIT_MASK, INITIALIZED_FLAG);
            }
            if (BitUtils.hasFlag(flags, KERNEL_MASK, BEACON_KERNEL_FLAG)) {
                BeaconEvent event = BeaconEvent.builder()
                        .withAppKey(productKey)
                        .withCode(data.code())
                        .withParams(data.params())
                        .withType(data.isRealtime() ? EventType.REALTIME : EventType.NORMAL)
                        .build();
                BeaconReport.getInstance().report(event);
            } else {
                // The trailing false is passed to the tunnel as is.
                BeaconFacade.onUserActionToTunnel(productKey, data.code(), data.params(), data.isRealtime(), false);
            }
        }
    }

    @Override
    public void report(EventData data) {
        Float rate = sampleRates.get(data.getEventName());
        // Keeps the event when |nextInt % 1e7| <= rate * 1e7. For rate 0.25 the threshold is
        // 2,500,000 out of about 10,000,000, so about a quarter of events pass; a rate of 1 or
        // more keeps every event.
        if (rate != null && !(rate <= 0)) {
            double v = Math.abs(new Random().nextInt() % 1E07);
            if (v > (rate * 1E07)) {
                if (logEnabled) {
                    Log.d("CLSReport", "report skip name:" + data.getEventName() + ", sample:" + rate);
                }
                return;
            }
        } else {
            // A missing, zero or negative rate drops the event, so only names listed in
            // event_sample are recorded.
            if (logEnabled) {
                Log.d("CLSReport", "report skip name:" + data.getEventName() + ", sample:" + rate);
            }
            return;
        }

        long time = data.getEventTime();
        // A zero or negative event time is replaced with the current time.
        if (time <= 0) {
            time = System.currentTimeMillis();
        }
        ClsReportEvent.ClsReportEventBuilder builder
                = ClsReportEvent.builder(data.getEventName(), time, data.getEventType(), data.getEventBizType());
        fillCommonParams(builder);

        if (data.getEventParams() != null) {
            builder.param(data.getEventParams());
        }
        if (data.getEventData() != null) {
            builder.data(data.getEventData());
        }
        boolean bCrash = false;
        // Only type "crash_info" with name "crash_report" (in any letter case) counts as a crash;
        // a crash is flushed to storage and its upload is scheduled with no delay.
        if ("crash_info".equals(data.getEventType())) {
            if (data.getEventName().equalsIgnoreCase("crash_report")) {
                bCrash = true;
            }
        }
        dbStore.offer(builder.build(), bCrash);
        if (bCrash) {
            dbStore.flush();
            reportScheduler.postDelayedReport(0L);
        }
    }

}
