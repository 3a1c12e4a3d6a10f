/*
 * Runs GNSS evaluation on a private HandlerThread. startEvaluate creates the thread, puts a
 * GpsHandler on its looper and starts the optional ScoreEvaluator there, and stopEvaluate tears
 * these down again. The send methods post Messages to that handler, which passes location,
 * enable/disable and raw-measurement events to logLocation, logGpsEvent and onMeasurements on the
 * background thread. Each of those methods first needs a device id from resolveDeviceId, then
 * turns the event into fixed-point numbers or comma-separated text. Sends made before
 * startEvaluate or after stopEvaluate are dropped, because the handler is null then.
 */
package app.scoring;

import android.location.GnssClock;
import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;

public class GpsEvaluator
{
  /**
   * The only constructor sets this to false, and it is final, so it stays false for the object's
   * whole life.
   */
  public final boolean enabled;
  /**
   * Volatile so that a value written by setOffsets on another thread is seen by logLocation on the
   * handler thread. logLocation scales it by 100 and then resets it to zero.
   */
  public volatile double longitudeOffset = 0.0D;

  public volatile double latitudeOffset = 0.0D;

  /**
   * Lets repeated startEvaluate or stopEvaluate calls return without doing anything.
   */
  public boolean started = false;

  public EngineRunState host = null;

  /**
   * The thread and handler are non-null only between startEvaluate and stopEvaluate.
   */
  public HandlerThread thread = null;

  public GpsEvaluator.GpsHandler handler = null;

  /**
   * Assigned from outside this class. While it is null, forwardMessage does nothing and the two
   * getters return fixed sentinels. stopEvaluate clears it, so it has to be set again before a
   * restart if it should run.
   */
  public ScoreEvaluator evaluator = null;
  public int statusCode = -1000;

  public LinkedBlockingDeque<?> pendingQueue = new LinkedBlockingDeque<>(20);

  public GpsEvaluator(EngineRunState paramConfigManager2)
  {
    this.enabled = false;
    this.host = paramConfigManager2;
    started = false;
  }

  /**
   * Emits 24 comma-separated fields ending in a semicolon. Locale.ENGLISH keeps '.' as the decimal
   * mark. Each optional value is written as a 1/0 flag and then the value, or NaN for floating
   * fields and -100 for carrier cycles when it is absent. For example, a missing carrier frequency
   * gives "0,NaN". The caller's suffix is appended as the last field.
   */
  public final String formatMeasurement(GnssMeasurement paramGnssMeasurement, String paramString)
  {
    return String.format(Locale.ENGLISH, "%d,%d,%.6f,%.2f,%d,%d,%d,%d,%.6f,%.6f,%d,%.6f,%s,%d,%.6f,%d,%d,%d,%.6f,%d,%.6f,%d,%.6f,%s;", new Object[] {
    
      paramGnssMeasurement.getConstellationType(),
      paramGnssMeasurement.getSvid(),
      paramGnssMeasurement.getCn0DbHz(),
      paramGnssMeasurement.getTimeOffsetNanos(),
      paramGnssMeasurement.getMultipathIndicator(),
      paramGnssMeasurement.getState(),
      paramGnssMeasurement.getReceivedSvTimeNanos(),
      paramGnssMeasurement.getReceivedSvTimeUncertaintyNanos(),
      paramGnssMeasurement.getPseudorangeRateMetersPerSecond(),
      paramGnssMeasurement.getPseudorangeRateUncertaintyMetersPerSecond(),
      paramGnssMeasurement.getAccumulatedDeltaRangeState(),
      paramGnssMeasurement.getAccumulatedDeltaRangeMeters(),
      paramGnssMeasurement.getAccumulatedDeltaRangeUncertaintyMeters(),
      Integer.valueOf(paramGnssMeasurement.hasCarrierFrequencyHz() ? 1 : 0),
      Float.valueOf(paramGnssMeasurement.hasCarrierFrequencyHz() ? paramGnssMeasurement.getCarrierFrequencyHz() : (0.0F / 0.0F)),
      Integer.valueOf(paramGnssMeasurement.hasCarrierCycles() ? 1 : 0),
      Long.valueOf(paramGnssMeasurement.hasCarrierCycles() ? paramGnssMeasurement.getCarrierCycles() : -100L),
      Integer.valueOf(paramGnssMeasurement.hasCarrierPhase() ? 1 : 0),
      Double.valueOf(paramGnssMeasurement.hasCarrierPhase() ? paramGnssMeasurement.getCarrierPhase() : (0.0D / 0.0D)),
      Integer.valueOf(paramGnssMeasurement.hasCarrierPhaseUncertainty() ? 1 : 0),
      Double.valueOf(paramGnssMeasurement.hasCarrierPhaseUncertainty() ? paramGnssMeasurement.getCarrierPhaseUncertainty() : (0.0D / 0.0D)),
      Integer.valueOf(paramGnssMeasurement.hasSnrInDb() ? 1 : 0),
      Double.valueOf(paramGnssMeasurement.hasSnrInDb() ? paramGnssMeasurement.getSnrInDb() : (0.0D / 0.0D)),
      paramString
      });

  }

  /**
   * Builds a placeholder record stamped with the current time. Its text and code match the initial
   * statusCode value.
   */
  public EvaluationRecord buildDefaultRecord()
  {
    return new EvaluationRecord(System.currentTimeMillis(), "-1000", -1000);
  }

  /**
   * These static bridges are called by GpsHandler, so they run on the evaluator's looper thread.
   */
  public static void dispatchLocation(GpsEvaluator paramGpsEvaluator, Location paramLocation, long paramLong)
  {
    paramGpsEvaluator.logLocation(paramLocation, paramLong);
  }

  public static void dispatchMeasurements(GpsEvaluator paramGpsEvaluator, GnssMeasurementsEvent paramGnssMeasurementsEvent)
  {
    paramGpsEvaluator.onMeasurements(paramGnssMeasurementsEvent);
  }

  public static void dispatchStatus(GpsEvaluator paramGpsEvaluator, String paramString)
  {
    paramGpsEvaluator.logGpsEvent(paramString);
  }

  /**
   * Writes "GnssClock" followed by 16 fields: timeNanos, the discontinuity count, and seven
   * flag/value pairs. An absent leap second or full bias is written as -100, and any other absent
   * value as NaN.
   */
  public final String formatClock(GnssClock paramGnssClock, Collection<GnssMeasurement> paramCollection)
  {
    return String.format(Locale.ENGLISH, "GnssClock,%d,%d,%.6f,%d,%d,%d,%d,%d,%d,%.6f,%d,%.6f,%d,%.6f,%d,%.6f", new Object[] {
    
      paramGnssClock.getTimeNanos(),
      Integer.valueOf(paramGnssClock.hasTimeUncertaintyNanos() ? 1 : 0),
      Double.valueOf(paramGnssClock.hasTimeUncertaintyNanos() ? paramGnssClock.getTimeUncertaintyNanos() : (0.0D / 0.0D)),
      paramGnssClock.getHardwareClockDiscontinuityCount(),
      Integer.valueOf(paramGnssClock.hasLeapSecond() ? 1 : 0),
      Integer.valueOf(paramGnssClock.hasLeapSecond() ? paramGnssClock.getLeapSecond() : -100),
      Integer.valueOf(paramGnssClock.hasFullBiasNanos() ? 1 : 0),
      Long.valueOf(paramGnssClock.hasFullBiasNanos() ? paramGnssClock.getFullBiasNanos() : -100L),
      Integer.valueOf(paramGnssClock.hasBiasNanos() ? 1 : 0),
      Double.valueOf(paramGnssClock.hasBiasNanos() ? paramGnssClock.getBiasNanos() : (0.0D / 0.0D)),
      Integer.valueOf(paramGnssClock.hasBiasUncertaintyNanos() ? 1 : 0),
      Double.valueOf(paramGnssClock.hasBiasUncertaintyNanos() ? paramGnssClock.getBiasUncertaintyNanos() : (0.0D / 0.0D)),
      Integer.valueOf(paramGnssClock.hasDriftNanosPerSecond() ? 1 : 0),
      Double.valueOf(paramGnssClock.hasDriftNanosPerSecond() ? paramGnssClock.getDriftNanosPerSecond() : (0.0D / 0.0D)),
      Integer.valueOf(paramGnssClock.hasDriftUncertaintyNanosPerSecond() ? 1 : 0),
      Double.valueOf(paramGnssClock.hasDriftUncertaintyNanosPerSecond() ? paramGnssClock.getDriftUncertaintyNanosPerSecond() : (0.0D / 0.0D))
      });

  }

  /**
   * Passes all four values to the evaluator unchanged.
   */
  public void forwardMessage(int paramInt1, int paramInt2, int paramInt3, Object paramObject)
  {
    if (this.evaluator != null)
    {
      this.evaluator.handleEvent(paramInt1, paramInt2, paramInt3, paramObject);
    }
  }

  public final void logGpsEvent(String paramString)
  {
    // Any Throwable, including one from the host's device info, is caught and logged, so a bad
    // event never reaches the handler thread's loop.
    try
    {
      String str = resolveDeviceId();
      // resolveDeviceId returns an empty string only when the host has no device info, so past
      // this check that info was non-null.
      if (TextUtils.isEmpty(str))
      {
        return;
      }
      String str1 = this.host.getDeviceInfo().getQq();
      String str2 = Objects.toString(DateFormat.format("yyyy-MM-dd kk:mm:ss", System.currentTimeMillis()));
       
      return;
    }
    catch (Throwable str)
    {
      Logger3.error("TxGpsEvaluate", "", str);
    }
  }

  // Falls back to the device id when the configured id is empty or the placeholder value
  public final String resolveDeviceId()
  {
    // The outcome depends on the configured id: when there is no device info the result is "", and
    // when the id is empty or equals the literal below the result is DeviceId.getId().
    if (this.host.getDeviceInfo() != null)
    {
      String str = this.host.getDeviceInfo().getDeviceId();
      if (!TextUtils.isEmpty(str))
      {
      	if(!str.equals("0123456789ABCDEF"))
        return str;
        return DeviceId.getId();
      }
      return DeviceId.getId();
    }
    return "";
  }

  public void sendMessageWithData(int paramInt, Object paramObject, Bundle paramBundle)
  {
    // Obtains a pooled Message from the handler and fills in what, obj and the bundle before
    // posting it.
    if (this.handler != null)
    {
      Message message = this.handler.obtainMessage();
      message.what = paramInt;
      message.obj = paramObject;

      message.setData(paramBundle);
      HandlerUtil.sendMessage(this.handler, message);
    }
  }

  public void sendMessageWithObj(int paramInt, Object paramObject)
  {
    if (this.handler != null)
    {
      Message message = this.handler.obtainMessage();
      message.what = paramInt;
      message.obj = paramObject;

      HandlerUtil.sendMessage(this.handler, message);
    }
  }

  public int getEvaluatorStatus()
  {
    // Returns the sentinel -8 when no evaluator is set.
    if (this.evaluator != null)
    {
      return this.evaluator.getStatus();
    }
    return -8;
  }

  public double getEvaluatorScore()
  {
    // Returns -1.0 when no evaluator is set.
    if (this.evaluator != null)
    {
      return this.evaluator.getScore();
    }
    return -1.0D;
  }

  /**
   * GpsHandler handles a location only when arg1 is 1, and it reads that location's time from the
   * bundle. That makes this the send variant that can deliver a location it will accept.
   */
  public void sendMessageWithArg(int paramInt1, Object paramObject, int paramInt2, Bundle paramBundle)
  {
    if (this.handler != null)
    {
      Message message = this.handler.obtainMessage();
      message.what = paramInt1;
      message.arg1 = paramInt2;
      message.obj = paramObject;

      message.setData(paramBundle);
      HandlerUtil.sendMessage(this.handler, message);
    }
  }

  public final void logLocation(Location paramLocation, long paramLong)
  {
    try
    {
      // Latitude and longitude are rounded to millionths of a degree. For example, 39.9087654 ×
      // 1e6 = 39908765.4, which rounds to 39908765.
      long i = Math.round(paramLocation.getLatitude() * 1000000.0D);
      long j = Math.round(paramLocation.getLongitude() * 1000000.0D);
      String str1 = resolveDeviceId();
      // Returning here skips the reset below, so the offsets carry over to the next location.
      if (TextUtils.isEmpty(str1))
      {
        return;
      }
      float f1 = paramLocation.getAccuracy();
      // Accuracy, altitude, speed, bearing and both offsets are each scaled by 100 and rounded.
      // For example, an accuracy of 12.34 m becomes 1234.
      int k = Math.round(100.0F * f1);
      double d1 = paramLocation.getAltitude();
      long m = Math.round(100.0D * d1);
      float f2 = paramLocation.getSpeed();
      int n = Math.round(100.0F * f2);
      float f3 = paramLocation.getBearing();
      int i1 = Math.round(100.0F * f3);
      double d2 = this.latitudeOffset;
      long i2 = Math.round(100.0D * d2);
      double d3 = this.longitudeOffset;
      long i3 = Math.round(100.0D * d3);
      String str2 = this.host.getDeviceInfo().getQq();
      String str4 = DateFormat.format("yyyy-MM-dd kk:mm:ss", paramLocation.getTime()).toString();
      long l1 = paramLocation.getTime();
      boolean bool = CoordinateConverter.active;
      if (bool)
      {
        int i4 = ContainerRegistry.mode;
      }
      double d4 = 0.0D;
      // Clearing both offsets after a handled location means one setOffsets call applies to one
      // location only.
      this.longitudeOffset = d4;
      this.latitudeOffset = d4;
      return;
    }
    catch (Throwable localThrowable)
    {
      String str3 = localThrowable.toString();
      // Logs only the Throwable's toString, with no stack trace.
      Logger3.warn("TxGpsEvaluate", str3);
    }
  }

  public final void onMeasurements(GnssMeasurementsEvent paramGnssMeasurementsEvent)
  {
    if (paramGnssMeasurementsEvent == null)
    {
      return;
    }

    // Initialises DeviceId before resolveDeviceId, because resolveDeviceId may fall back to
    // DeviceId.getId(). This check is for null, not for empty.
    DeviceId.init();
    if (resolveDeviceId() == null)
    {
      return;
    }
    String str1 = this.host.getDeviceInfo().getQq();
    DateFormat.format("yyyyMMdd_kkmmss", System.currentTimeMillis()).toString();
    long l = System.currentTimeMillis();
    GnssClock localGnssClock = paramGnssMeasurementsEvent.getClock();
    Collection localCollection = paramGnssMeasurementsEvent.getMeasurements();

    // The clock line is built before the empty check, so it is computed even for an event that has
    // no measurements.
    String str2 = formatClock(localGnssClock, localCollection);
    boolean bool = EmptyChecks.isEmptyCollection(localCollection);
    if (bool)
    {
      return;
    }
    int i = localCollection.size();
    Iterator localIterator = localCollection.iterator();
    while (localIterator.hasNext())
    {
      GnssMeasurement localGnssMeasurement = (GnssMeasurement)localIterator.next();
      Object[] arrayOfObject = new Object[0x2];
      boolean bool1 = localGnssMeasurement.hasAutomaticGainControlLevelDb();
      arrayOfObject[0x0] = Integer.valueOf(bool1 ? 1 : 0);

      // The AGC level defaults to NaN, so a measurement without it gives "0,NaN". One with it
      // might give "1,-2.500000", and that pair becomes the last field of formatMeasurement.
      double d = 0.0D / 0.0D;
      bool1 = localGnssMeasurement.hasAutomaticGainControlLevelDb();
      if (bool1)
        d = localGnssMeasurement.getAutomaticGainControlLevelDb();

      arrayOfObject[0x1] = Double.valueOf(d);
      String str3 = String.format(Locale.ENGLISH, "%d,%.6f", arrayOfObject);

      String str4 = formatMeasurement(localGnssMeasurement, str3);

    }
  }

  public void sendWhat(int paramInt)
  {
    if (this.handler != null)
    {
      Message localMessage = this.handler.obtainMessage();
      localMessage.what = paramInt;

      HandlerUtil.sendMessage(this.handler, localMessage);
    }
  }

  public void setOffsets(double paramDouble1, double paramDouble2)
  {
    this.latitudeOffset = paramDouble1;
    this.longitudeOffset = paramDouble2;
  }

  public void startEvaluate()
  {
    // The started flag makes a second call a no-op while the thread is running.
    if (this.started)
    {
      return;
    }
    Logger3.info("TxGpsEvaluate", "gps evaluate startup");
    // Creates the HandlerThread named "th_loc_extra" and the handler on its looper.
    this.thread = HandlerThreads.startThread("th_loc_extra");
    this.handler = new GpsHandler(this.thread.getLooper());
    if (this.evaluator != null)
      this.evaluator.start(this.thread.getLooper());

    this.started = true;
    Logger3.info("TxGpsEvaluate", "gps evaluate startup");
  }

  public void stopEvaluate()
  {
    if (this.started)
    {
      // Teardown runs in this order: stop the evaluator, drop every pending message (a null token
      // matches all of them), then quit the thread.
      if (this.evaluator != null)
      {
        this.evaluator.stop();
        this.evaluator = null;
      }
      if (this.handler != null)
      {
        this.handler.removeCallbacksAndMessages(null);
        this.handler = null;
      }
      // If the thread has already died, the field keeps its old reference until the next
      // startEvaluate replaces it.
      if ((this.thread != null) && (this.thread.isAlive()))
      {
        HandlerThreads.quitThread("th_loc_extra");
        this.thread = null;
      }
      this.started = false;
      Logger3.info("TxGpsEvaluate", "gps evaluate shutdown");
    }
  }
  /**
   * A non-static inner class, so it can pass GpsEvaluator.this to the static dispatch methods.
   */
  public class GpsHandler extends Handler
  {
    public GpsHandler(Looper looper)
    {
      super(looper);
    }

    /**
     * Message codes handled: 10007 carries a GnssMeasurementsEvent, 10002 and 10003 report GPS on
     * and off, and 10004 carries a Location. Any other code is ignored. Throwables are logged and
     * not rethrown.
     */
    public final void handleGnssMessage(Message paramMessage)
    {
      try
      {
        int i = paramMessage.what;
        switch (i)
        {
        default:
          break;
        case 10007:
          GnssMeasurementsEvent localGnssMeasurementsEvent = (GnssMeasurementsEvent)paramMessage.obj;
          GpsEvaluator.dispatchMeasurements(GpsEvaluator.this,localGnssMeasurementsEvent);
          break;
        case 10002:
          GpsEvaluator.dispatchStatus(GpsEvaluator.this,"gps is enabled");
          break;
        case 10003:
          GpsEvaluator.dispatchStatus(GpsEvaluator.this,"gps is disabled");
          break;
        case 10004:
          int j = paramMessage.arg1;
          if (j == 1)
          {
            Location localLocation = (Location)paramMessage.obj;
            // Message.getData creates an empty bundle when none was set. So the bundle is never
            // null here, and a missing "keygpsoritime" key yields 1, not 0.
            Bundle localBundle = paramMessage.getData();
            long l = 0L;
            if (localBundle != null)
              l = localBundle.getLong("keygpsoritime", 1L);
            GpsEvaluator.dispatchLocation(GpsEvaluator.this,localLocation,l);
          }
        }
      }
      catch (Throwable localThrowable)
      {
        Logger3.error("TxGpsEvaluate", "ERROR", localThrowable);
      }
    }

    @Override
    public void handleMessage(Message paramMessage)
    {
      // Handler.handleMessage does nothing by default; the real routing is in handleGnssMessage.
      super.handleMessage(paramMessage);
      handleGnssMessage(paramMessage);
    }
  }
}
