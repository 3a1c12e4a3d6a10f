/*
 * Routes location, cell, Wi-Fi and satellite events to a fingerprint collector, a motion provider
 * and an activity detector, and starts CcClient when a Normal-mode fix arrives. init has to run
 * first, because it stores the request, mode and app id and sets the CcClient channel. onStart
 * starts collection and registers with ContainerRegistry for detector callbacks. onStop
 * unregisters, shuts down the motion provider, the detector and the collector, and stops CcClient.
 * The event methods check fingerCollector for null before use, so events that arrive after
 * stopFingerColl are dropped.
 */
package app.scoring;

import android.location.GnssStatus;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.map.fusionlocation.GsvSignal;
import com.tencent.map.fusionlocation.GsvSignalSatelliteInfo;
import com.tencent.map.fusionlocation.LocationSignal;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.impl.gps.TxGnssStatusEvent;

import java.util.ArrayList;
import java.util.List;

public class LocationContainerProvider extends DataProvider implements ContainerRegistry.ContainerListener {
   public String appId = "";
   /**
    * Set by init. Normal mode lets fixes start CcClient, and Daemon mode limits when the collector
    * is started.
    */
   public LocationUpdateDispatcher.ProviderMode mode;
   public TencentLocationRequest request;
   public int coorType = 0;
   public FingerCollector fingerCollector = null;
   /**
    * Guards startFingerColl and stopFingerColl so that each body runs once per start/stop cycle,
    * even when no collector is created.
    */
   public boolean fingerCollStarted = false;
   /**
    * True between onStart and onStop. The external-signal methods onLocationSignal and onGsvSignal
    * act only while it is false.
    */
   public boolean initialized = false;
   /**
    * Obtained when the object is created. onStop shuts it down and nulls it, and startFullMode
    * obtains it again.
    */
   public MotionProvider motionProvider = MotionProvider.getInstance();
   public ArDetector arDetector;

   @Override
   public String getName() {
      return "TxContainerPro";
   }

   public void onLocation(LocationFix fix, int locStatus) {
      // A latitude within 1e-10 of zero counts as no fix, and the whole event is ignored.
      if (!BoolStrings.approxEquals(fix.getLatitude(), 0.0, 1.0E-10D)) {
         LocationLogger.logLocation(locStatus, fix.getTime(), fix.getLatitude(), fix.getLongitude(), fix.getAccuracy(), fix.getSource());
         FingerCollector fc = this.fingerCollector;
         if (fc != null) {
            fc.onLocation(fix.getLocationType(), locStatus, fix.getLatitude(), fix.getLongitude(), fix.getAccuracy());
         }

         if (this.mode == LocationUpdateDispatcher.ProviderMode.Normal) {
            String lid = DeviceId.getLid();
            String channelimei = DeviceInfo.getChannelImei();
            String qimei = DeviceInfo.getQimei();
            // Picks the identifier by precedence: lid is the fallback, a non-empty qimei replaces
            // it, and a non-empty channel IMEI replaces both. For example, lid "a", qimei "b" and
            // channel IMEI "" give "b".
            String msg = lid;
            if (!TextUtils.isEmpty(qimei)) {
               msg = qimei;
            }

            if (!TextUtils.isEmpty(channelimei)) {
               msg = channelimei;
            }

            Logger3.info("CC_Channel", "cc startup channelimei: " + channelimei + ",qimei: " + qimei + ",lid: " + DeviceId.getLid() + ",use final imei to CC: " + msg);
            CcClient.getInstance().setImei(msg);
            // This runs on every qualifying Normal-mode fix, not only the first one.
            CcClient.getInstance().start();
         }

      }
   }

   @Override
   public int onStart(Looper workLooper) {
      // initFields has an empty body, so this call and the one in onStop have no effect.
      this.initFields();
      this.startFingerColl();
      // From here until onStop, onLocationSignal and onGsvSignal ignore their input.
      this.initialized = true;
      ContainerRegistry.register(this);
      return 0;
   }

   @Override
   public void onStop() {
      ContainerRegistry.unregister(this);
      if (this.motionProvider != null) {
         this.motionProvider.shutdown();
      }

      // Nulled after shutdown so that onGpsChanged2 stops forwarding fixes to it. startFullMode
      // obtains the singleton again.
      this.motionProvider = null;
      this.stopArDetect();
      this.stopFingerColl();
      this.initialized = false;
      // CcClient is stopped in every mode, although only Normal-mode fixes start it.
      CcClient.getInstance().stop();
      this.initFields();
   }

   public final AppInfo getAppInfo() {
      try {
         DeviceInfo deviceInfo = EngineRunState.getInstance(AppContext.getContext()).getDeviceInfo();
         return new AppInfo(deviceInfo.getAppName(), DeviceId.getAppVersion(), DeviceId.getPackageName());
      } catch (Throwable e) {
         Logger3.error("TxContainerPro", "getAppInfo error.", e);
         // Any failure while reading device or package details yields "unknown" placeholders
         // instead of an exception.
         return new AppInfo("unknown", "unknown", "unknown");
      }
   }

   public void refresh() {
      LooperWorker.checkSingleton();
   }

   @Override
   public void handleMessage(Message msg) {
   }

   public final void initFields() {
   }

   public void stopArDetect() {
      if (this.arDetector != null && this.arDetector.isRunning()) {
         this.arDetector.shutdown();
         Logger3.warn("LOC", "ar:[shutdown]");
      }

   }

   public void startFullMode() {
      // Does nothing unless the provider is running. In a car, the detector is refused and the
      // motion provider is skipped too.
      if (this.isRunning()) {
         if (Logger3.isEnabled()) {
            Logger3.debug("TxContainerPro", "startProviderInFullMode start");
         }

         this.startArDetect();
         HandlerThread databusThread = HandlerThreads.get("th_loc_databus");
         // The motion provider runs on the databus thread's looper. A missing thread or the in-car
         // state skips it, and the log line records whether the thread was missing.
         if (databusThread != null && !EngineRunState.getDefault().isInCar()) {
            this.motionProvider = MotionProvider.getInstance();
            this.motionProvider.startup(databusThread.getLooper());
            if (Logger3.isEnabled()) {
               Logger3.debug("TxContainerPro", "mMotionProvider startup");
            }
         } else if (Logger3.isEnabled()) {
            Logger3.debug("TxContainerPro", "startProviderInFullMode end: " + (databusThread == null));
         }

         if (Logger3.isEnabled()) {
            Logger3.debug("TxContainerPro", "startProviderInFullMode end");
         }

      }
   }

   public void startArDetect() {
      if (EngineRunState.getDefault().isInCar()) {
         Logger3.warn("LOC", "ar deny in car");
      } else {
         if (this.arDetector == null) {
            this.arDetector = ArDetector.getInstance(AppContext.getContext());
         }

         if (!this.arDetector.isRunning()) {
            // The cycle value "1000" is echoed in the log line below. GPS registration is turned
            // off both as a detector option and in ArFlags.
            this.arDetector.setOption("set_ar_detect_cycle", "1000");
            this.arDetector.setOption("set_ar_register_gps_type", "0");
            ArFlags.enabled = true;
            ArFlags.registerGps = false;
            Logger3.warn("LOC", "ar:[" + this.arDetector.getStatus() + ",1000," + ArDetector.getCapability() + "," + ArFlags.enabled + "]");
         }
      }
   }

   @Override
   public void onArStateChanged(int arCmd, Object obj) {
      if (this.arDetector != null) {
         // && binds tighter than ||, so this matches command 3, or command 1 with an Integer
         // payload of 2.
         if (arCmd == 3 || arCmd == 1 && (Integer)obj == 2) {
            boolean available;
            // The checker is available only when both registry states equal 1. The result reaches
            // the detector as the string "true" or "false".
            if (ContainerRegistry.permissionState == 1 && ContainerRegistry.sensorState == 1) {
               available = true;
            } else {
               available = false;
            }

            Logger3.warn("LOG", "setArAvailableChecker:" + available);
            this.arDetector.setOption("set_ar_open_available_checker", Boolean.toString(available));
         }
      }

   }

   public final synchronized void startFingerColl() {
      if (!this.fingerCollStarted) {
         this.fingerCollStarted = true;
         // An f_coll_item value of 1 or 2 creates a collector. Any other value leaves it null, so
         // nothing is started, while fingerCollStarted stays true until stopFingerColl.
         int coll = ConfigManager.getInstance().getInt("f_coll_item");
         if ((coll == 1 || coll == 2) && this.fingerCollector == null) {
            this.fingerCollector = new FingerCollector(AppContext.getContext());
         }

         if (this.fingerCollector != null) {
            HandlerThread thread = HandlerThreads.obtain("th_loc_extra");
            boolean driver = this.mode == LocationUpdateDispatcher.ProviderMode.Daemon;
            Logger3.info("TxContainerPro", "fc,set:" + coll + ",daemon:" + driver + ",version:" + FingerCollector.getVersion());
            // With value 2 the collector starts in every mode, and with value 1 only outside
            // Daemon mode. For example, value 1 in Daemon mode creates the collector but never
            // calls startup on it.
            if (coll == 2 || coll == 1 && !driver) {
               this.fingerCollector.setAppInfo(this.getAppInfo());
               this.fingerCollector.setOption("D_UP_U_TRACK_INFO", Boolean.toString(true));
               String upGpsForNavi = Boolean.toString(ConfigManager.getInstance().getBoolean("f_coll_up_gps_for_navi"));
               this.fingerCollector.setOption("D_UP_GPS_FOR_NAVI", upGpsForNavi);
               String col_uploadNet = ConfigManager.getInstance().getString("f_coll_up_net");
               this.fingerCollector.setOption("D_UP_NET", col_uploadNet);
               this.fingerCollector.setOption("D_WRITE_MAC", Boolean.toString(true));
               this.fingerCollector.setOption("D_UP_USE_HTTPS", "true");
               this.fingerCollector.setOption("D_SETING_OAID", DeviceInfo.getOaid());
               col_uploadNet = ConfigManager.getInstance().getString("f_coll_up_net_car");
               this.fingerCollector.setOption("D_UP_NET", col_uploadNet);
               FingerCollListener listener = new FingerCollListener();
               listener.setAppId(this.appId);
               this.fingerCollector.setListener(listener);
               // The collector runs on the looper of the shared "th_loc_extra" thread obtained
               // above.
               this.fingerCollector.startup(thread.getLooper());
               Logger3.info("TxContainerPro", "startupFingerColl");
            }

         }
      }
   }

   public synchronized void stopFingerColl() {
      if (this.fingerCollStarted) {
         this.fingerCollStarted = false;
         if (this.fingerCollector != null) {
            this.fingerCollector.shutdown();
            Logger3.info("TxContainerPro", "stopFingerDataColl");
            this.fingerCollector = null;
            // The thread is released only when a collector existed, which matches startFingerColl
            // obtaining it only in that case.
            HandlerThreads.release("th_loc_extra", 0L);
         }

      }
   }

   public void init(TencentLocationRequest request, String appId, LocationUpdateDispatcher.ProviderMode mode, int coorType) {
      this.request = request;
      this.mode = mode;
      this.appId = appId;
      this.coorType = coorType;
      Logger3.info("CC_Channel", "cc init mAppId: " + this.appId);
      String channelid = DeviceInfo.getChannelId();
      // A non-empty channel id overrides the appId that was passed in. The result becomes the
      // CcClient channel and is later given to the collector's listener.
      if (!TextUtils.isEmpty(channelid)) {
         this.appId = channelid;
      }

      Logger3.info("CC_Channel", "cc init channelid: " + channelid + ",use final channel to CC: " + this.appId);
      CcClient.setChannel(this.appId);
      CcClient.getInstance().setConfig("SET_CC_USE_HTTPS", "true");
   }

   public void setHttpInterceptInfo(int info) {
      try {
         if (Logger3.isEnabled()) {
            Logger3.debug("TxContainerPro", "setHttpInterceptInfo: " + info);
         }

         // -1 disables interception and 0 resets the client. Both return before the config is
         // read.
         if (info == -1 || info == 0) {
            Logger3.warn("HTTP_INT", "setInfo:" + info);
            if (info == -1) {
               EngineHttpClient.setEnabled(false, null);
            } else {
               EngineHttpClient.reset();
            }

            return;
         }

         String interceptConfig = ConfigManager.getInstance().getString("set_need_http_intercept");
         Logger3.warn("HTTP_INT", "setInfo:" + info + "&" + interceptConfig);
         // format: "1,<enabled>,<first value>,<second value>"
         if (interceptConfig.startsWith("1,")) {
            String[] split = interceptConfig.split(",");
            if (Boolean.parseBoolean(split[1])) {
               long firstValue = Long.parseLong(split[2]);
               long secondValue = Long.parseLong(split[3]);
               EngineHttpClient.setEnabled(true, new HttpInterceptRule("txsdk_fusion", firstValue, secondValue));
            } else {
               EngineHttpClient.setEnabled(false, null);
            }
         }
      } catch (Throwable e) {
         if (Logger3.isEnabled()) {
            Logger3.error("TxContainerPro", "setHttpInterceptInfo error.", e);
         }
      }

   }

   public void onCellChanged(CellInfo currentCell) {
      FingerCollector collector = this.fingerCollector;
      if (collector != null) {
         // The serving cell goes first in the list, followed by each neighbour. The network type
         // is passed as its enum ordinal.
         CellRecord currentCellRecord = new CellRecord(currentCell.mcc, currentCell.mnc, currentCell.lac, currentCell.cid, currentCell.rss, currentCell.networkType.ordinal());
         ArrayList<CellRecord> cellRecords = new ArrayList<>();
         cellRecords.add(currentCellRecord);

         for (CellInfo cellInfo : currentCell.getNeighbors()) {
            CellRecord record = new CellRecord(cellInfo.mcc, cellInfo.mnc, cellInfo.lac, cellInfo.cid, cellInfo.rss, cellInfo.networkType.ordinal());
            cellRecords.add(record);
         }

         collector.onCellChanged(currentCellRecord, cellRecords);
         Logger3.info("TxContainerPro", "onCellChanged");
      }

   }

   public void onWifiChanged(List<ScanResult> wifiList) {
      FingerCollector collector = this.fingerCollector;
      if (collector != null) {
         collector.onWifiChanged(wifiList);
         Logger3.info("TxContainerPro", "onWifiChanged");
      }

   }

   public void onLocationSignal(LocationSignal locationSignal) {
      // Acts only while the provider is not started and the signal is non-null. It starts
      // collection if needed, then converts the signal into a Location with the "gps" provider.
      if (!this.initialized && locationSignal != null) {
         this.startFingerColl();
         Location loc = new Location("gps");
         loc.setTime(locationSignal.getTimestamp());
         loc.setLatitude(locationSignal.getLatitude());
         loc.setLongitude(locationSignal.getLongitude());
         loc.setAltitude(locationSignal.getAltitude());
         loc.setBearing(locationSignal.getBearing());
         loc.setAccuracy(locationSignal.getAccuracy());
         loc.setSpeed(locationSignal.getSpeed());
         // The encrypted flag is passed in the coorType position of onGpsChanged2.
         this.onGpsChanged2(locationSignal.getIsEncrypted(), loc);
         Logger3.info("TxContainerPro", "setLocationSignal(LocationSignal locationSignal)");
      }
   }

   public void onGsvSignal(GsvSignal gsvSignal) {
      // Uses the same gating as onLocationSignal and also needs a non-null satellite list. Null
      // entries in that list are skipped below.
      if (!this.initialized && gsvSignal != null && gsvSignal.getSatelliteInfos() != null) {
         this.startFingerColl();
         String col_uploadNetCar = ConfigManager.getInstance().getString("f_coll_up_net_car");
         if (this.fingerCollector != null) {
            // Whenever a collector exists, D_UP_NET is overridden with the car-specific config.
            this.fingerCollector.setOption("D_UP_NET", col_uploadNetCar);
         }
         GnssSnapshot gnssSnapshot = new GnssSnapshot();
         gnssSnapshot.gnssType = gsvSignal.getGnssType();
         gnssSnapshot.tickTime = gsvSignal.getTickTime();
         gnssSnapshot.usedNum = gsvSignal.getUsedNum();
         ArrayList<SatelliteInfo> satelliteList = new ArrayList<>();
         int i = 0;

         while(i < gsvSignal.getSatelliteInfos().size()) {
            GsvSignalSatelliteInfo info = gsvSignal.getSatelliteInfos().get(i);
            if (info != null) {
               SatelliteInfo satelliteInfo = new SatelliteInfo();
               satelliteInfo.usedInFix = info.usedInFix();
               satelliteInfo.azimuth = info.getAzimuth();
               satelliteInfo.prn = info.getPrn();
               satelliteInfo.elevation = info.getElevation();
               satelliteInfo.snr = info.getSnrL1();
               satelliteInfo.constellationType = info.getConstellationType();
               satelliteList.add(satelliteInfo);
            }

            ++i;
         }

         gnssSnapshot.satellites = satelliteList;
         // Type 2 tells onGnssStatusChanged2 that the object is a GnssSnapshot.
         this.onGnssStatusChanged2(gnssSnapshot, 2);
         Logger3.info("TxContainerPro", "setGSVSignal(GsvSignal gsvSignal)");
      }
   }

   public void onGpsChanged2(int coorType, Location gpsLoc) {
      if (this.fingerCollector != null) {
         this.fingerCollector.onGpsChanged(coorType, gpsLoc);
      }

      // Fixes reach the motion provider only while it is started. After onStop it is null and is
      // skipped.
      if (this.motionProvider != null && this.motionProvider.isStarted()) {
         this.motionProvider.onLocation(gpsLoc);
      }

      Logger3.info("TxContainerPro", "onGpsChanged(int coorType, Location gpsLoc)");
   }

   public void onGnssStatusChanged2(Object gsvStatus, int type) {
      if (this.fingerCollector != null) {
         long ts = System.currentTimeMillis();
         // Type 1 expects a status event that wraps a platform GnssStatus, and type 2 expects a
         // GnssSnapshot. The collector receives codes 2 and 3 respectively, along with the current
         // wall-clock time. Any other type is only logged.
         if (type == 1) {
            this.fingerCollector.onGnssStatus(2, ts, (GnssStatus)((TxGnssStatusEvent)gsvStatus).gnssStatus);
         } else if (type == 2) {
            this.fingerCollector.onGnssSnapshot(3, ts, (GnssSnapshot)gsvStatus);
         }

         Logger3.info("TxContainerPro", "onGnssStatusChanged(Object gsvStatus, int type), type: " + type);
      }
   }
}
