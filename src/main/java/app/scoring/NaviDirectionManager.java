/*
 * Collects sensor direction, GPS bearing and navigation direction from the direction source,
 * location fixes, this class's direction listener method and the DataBus. It delivers them to the
 * registered navigation direction listeners. Sensor, GPS and filtered navi updates are first
 * checked by isSignificantChange against the last value sent. They then become messages 6001, 6002
 * or 6003 on a DirectionHandler, which stores the state and calls every listener on that handler's
 * looper while holding the manager's lock. start creates the handler and must run before anything
 * is delivered. shutdown unregisters the sources, stops the local pipeline and drops pending
 * messages.
 */
package app.scoring;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.map.geolocation.TencentDirectionListener;
import com.tencent.map.geolocation.TencentNaviDirectionListener;
import com.tencent.map.geolocation.databus.DataBus;
import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.map.geolocation.databus.base.DataListener;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class NaviDirectionManager extends DataListener implements TencentDirectionListener, TaskListener, PhonePoseProvider.CompassListener, DirectionFilter.FilterListener
{
  public static final String TAG = "wd";
  public static volatile NaviDirectionManager instance = null;
  /**
   * True from a successful startNavi until the next stopNavi. It keeps startNavi from registering
   * listeners twice and stopNavi from unregistering twice.
   */
  public boolean naviStarted = false;
  /**
   * A copy-on-write set, so the handler can iterate it while listeners are added or removed;
   * adding the same listener twice has no effect.
   */
  public Set<TencentNaviDirectionListener> listeners = new CopyOnWriteArraySet<>();
  /**
   * getDirectionPort returns this in native direction mode. Each navi message sets it from its
   * pose through poseToPort, and resetState sets it back to 8082.
   */
  public int nativePort = 8082;
  public DirectionHandler directionHandler;
  public Context appContext;
  /**
   * The last sensor, GPS and navi states sent to the handler. They are the baselines
   * isSignificantChange compares new values against.
   */
  public DirectionState sensorState = new DirectionState();
  public DirectionState gpsState = new DirectionState();
  public NaviState naviState = new NaviState();
  public PhonePoseProvider compassProvider;
  public ArDetector sensorProvider;
  public DirectionFilter smoother;
  /**
   * Directions from DirectionSource go into the filter as plain directions. They are kept apart
   * from navi directions, which arrive through this class's own onDirectionChange.
   */
  public TencentDirectionListener directionCallback = new TencentDirectionListener()
  {
    @Override
    public void onDirectionChange(double direction, int accuracy)
    {
      smoother.feedDirection(direction, accuracy);
    }
  };
  public DirectionSource directionSource = DirectionSource.getInstance();

  public static NaviDirectionManager getInstance(Context context)
  {
    if (instance == null)
    {
      synchronized (NaviDirectionManager.class)
      {

        if (instance == null)
        {
          instance = new NaviDirectionManager(context);
        }
      }
    }

    return instance;
  }

  public NaviDirectionManager(Context context)
  {
    this.sensorProvider = ArDetector.getInstance(context);
    this.compassProvider = new PhonePoseProvider(context);
    this.smoother = new DirectionFilter();
    this.appContext = context.getApplicationContext();
    // When checkArSupport returns non-zero, the AR detector is dropped, and startNavi and stopNavi
    // then skip registering with it.
    if (ArDetector.checkArSupport(context) != 0)
    {
      Logger3.debug(TAG, "not support Ar");
      this.sensorProvider = null;
    }

  }

  public final void dispatchNaviDirection(NaviState state)
  {

    // Does nothing until start has created the handler. The stored navi state is replaced only
    // when a message is actually sent, so small changes keep being compared against the last value
    // sent.
    if (this.directionHandler != null)
    {
      if (this.isSignificantChange(state, this.naviState))
      {
        Handler handler = this.directionHandler;
        Message message = handler.obtainMessage();
        message.what = 6003;
        Bundle bundle = new Bundle();
        bundle.putDouble("navi_direction", state.direction);
        bundle.putInt("navi_acc", state.accuracy);
        // The bundle has no pose and no fixed direction. handleNaviMessage therefore reads pose 0,
        // which sets nativePort to 8082, and a fixed direction of -1.
        bundle.putString("navi_provider", state.provider);
        // The time is stamped when the message is sent here, whereas DataBus messages carry the
        // sender's own time.
        bundle.putLong("navi_timems", System.currentTimeMillis());
        message.setData(bundle);
        handler.sendMessage(message);

        try
        {
          // A clone is stored, so later changes to the passed object do not move the baseline.
          this.naviState = (NaviState) state.clone();
        }

        catch (CloneNotSupportedException e)
        {
          e.printStackTrace();
        }

      }
    }
  }

  public final void dispatchGpsDirection(DirectionState state)
  {
    // Invalid GPS states are dropped before any comparison; the sensor and navi paths do no such
    // validity check.
    if (state.isValid())
    {

      Handler handler = this.directionHandler;
      if (handler != null)
      {

        if (this.isSignificantChange(state, this.gpsState))
        {

          Message message = handler.obtainMessage();
          message.what = 6002;
          Bundle bundle = new Bundle();
          bundle.putDouble("gps_bearing", state.direction);
          bundle.putInt("gps_acc", state.accuracy);
          message.setData(bundle);
          handler.sendMessage(message);
          try
          {
            this.gpsState = (DirectionState) state.clone();
          }

          catch (CloneNotSupportedException e)
          {
            e.printStackTrace();
          }

        }
      }
    }
  }

  public final void dispatchSensorDirection(DirectionState state)
  {

    if (this.directionHandler != null)
    {

      // Changes of at most one degree with unchanged accuracy are dropped here.
      if (!this.isSignificantChange(state, this.sensorState))
      {

      }
      else
      {

        Handler handler = this.directionHandler;
        Message message = handler.obtainMessage();
        message.what = 6001;
        Bundle bundle = new Bundle();
        bundle.putDouble("sensor_direction", state.direction);
        bundle.putInt("sensor_acc", state.accuracy);
        message.setData(bundle);
        handler.sendMessage(message);
        // The filter is told about a sensor update only when a message was sent, not when a small
        // change was suppressed.
        this.smoother.markSensorUpdate();

        try
        {
          this.sensorState = (DirectionState) state.clone();
        }

        catch (CloneNotSupportedException e)
        {
          e.printStackTrace();
        }

      }
    }
  }

  public int getDirectionPort()
  {
    ConfigManager config = ConfigManager.getInstance();
    // In native direction mode this returns the port taken from the latest navi message's pose;
    // otherwise it returns the compass provider's pose code.
    return config.getBoolean("enable_native_direction") ? this.nativePort : this.compassProvider.getPoseCode();
  }

  public void start(Handler handler)
  {
    try
    {
      Logger3.info(TAG, "Navi dir startup");
      // Listener callbacks then run on the looper of the handler passed in. A null handler throws
      // here, and the error is caught and logged below.
      this.directionHandler = new NaviDirectionManager.DirectionHandler(handler.getLooper());
      this.directionSource.addGyroListener(this);
      this.directionSource.addDirectionListener(this.directionCallback);
      DataBus.getDataBus().registerDataListener(this);
      // startNavi does nothing in native direction mode or when navi is already started. The
      // source registrations above happen either way.
      this.startNavi();
    } catch (Throwable error)
    {
      Logger3.error(TAG, "start navi direction error", error);
    }


  }

  public final void resetState()
  {
    this.sensorState = new DirectionState();
    this.gpsState = new DirectionState();
    this.naviState = new NaviState();
    // Resets the comparison baselines to fresh states and sets the port back to its default.
    this.nativePort = 8082;
  }

  public void shutdown()
  {
    Logger3.info(TAG, "Navi dir shutdown");
    DataBus.getDataBus().unregisterDataListener(this);
    this.directionSource.removeDirectionListener(this.directionCallback);
    this.directionSource.removeGyroListener(this);
    // stopNavi resets the stored states even when navi was never started.
    this.stopNavi();
    if (this.directionHandler != null)
    {
      // Pending direction messages are discarded. Nulling the handler makes later dispatch calls
      // send nothing until start runs again.
      this.directionHandler.removeCallbacksAndMessages((Object) null);
      this.directionHandler = null;
    }

  }

  public final boolean startNavi()
  {
    boolean nativeEnabled = ConfigManager.getInstance().getBoolean("enable_native_direction");
    // Native direction mode skips the whole local sensor pipeline, and the caller sees this as a
    // false return.
    if (!this.naviStarted && !nativeEnabled)
    {
      Logger3.debug(TAG, "nav start");
      if (this.sensorProvider != null)
      {
        this.sensorProvider.addListener(this);
      }

      this.compassProvider.start();
      this.compassProvider.addListener(this);
      this.smoother.start();
      this.smoother.addListener(this);
      this.naviStarted = true;
      return true;
    }
    else
    {

      return false;
    }
  }

  public final boolean stopNavi()
  {
    // The reset runs first, whether or not anything was started.
    this.resetState();
    if (this.naviStarted)
    {

      Logger3.debug(TAG, "nav stop");
      if (this.sensorProvider != null)
      {
        this.sensorProvider.removeListener(this);
      }

      this.compassProvider.removeListener(this);
      this.compassProvider.stop();
      this.smoother.removeListener(this);
      this.smoother.stop();
      this.naviStarted = false;
      return true;
    }
    else
    {

      return false;
    }
  }

  public synchronized void addListener(TencentNaviDirectionListener listener)
  {
    if (listener != null)
    {
      this.listeners.add(listener);
    }

  }

  public synchronized void removeListener(TencentNaviDirectionListener listener)
  {
// A null argument clears every listener, whereas addListener ignores null.
if (listener != null) {
        this.listeners.remove(listener);
      }

 else
      listeners.clear();
  }


  @Override
  public void onDirectionChange(double direction, int accuracy)
  {
    // A navi direction from the listener interface goes through the filter, and the filter's navi
    // state is what gets dispatched.
    this.smoother.feedNaviDirection(direction, accuracy);
    this.dispatchNaviDirection(this.smoother.getNaviState());
  }

  public DirectionState getSmoothedDirection()
  {

    // Null while the local pipeline is not running, which includes native direction mode.
    return this.naviStarted ? this.smoother.getGpsDirection() : null;
  }

  public NaviState getNaviState()
  {

    return this.naviState;
  }

  public DirectionState getSensorState()
  {

    return this.sensorState;
  }

  @Override
  public void onStart(LocationActivity activity)
  {
  }

  @Override
  public void onStop(LocationActivity activity)
  {
    if (activity != null)
    {
      // Only stop events reach the filter; start and update events are ignored.
      this.smoother.onActivity(activity);
    }

  }

  @Override
  public void onUpdate(LocationActivity activity)
  {
  }

  @Override
  public void onNaviState(NaviState navistate)
  {
    this.dispatchNaviDirection(navistate);
  }

  @Override
  public void onPose(int pose)
  {
    this.smoother.setPose(pose);
  }

  @Override
  public void updateInner(BaseBusData data)
  {
    // Other data types are ignored, and type 27 is cast to NaviDirectionData.
    if (data.getType() != 27)
    {
      return;
    }
    else
    {

      NaviDirectionData naviData = (NaviDirectionData) data;

      // NaN passes this range check
      if (!(naviData.direction < 0.0D) && !(naviData.direction > 360.0D))
      {
          // Any direction that passes the range check is sent every time, with no significance
          // check. The message carries the fixed direction, the pose and the sender's time.
          Message message = this.directionHandler.obtainMessage();
          message.what = 6003;
          Bundle bundle = new Bundle();
          bundle.putDouble("navi_direction", naviData.direction);
          bundle.putDouble("navi_fixed_dir", naviData.fixedDirection);
          bundle.putInt("navi_acc", naviData.accuracy);
          bundle.putString("navi_provider", naviData.provider);
          bundle.putLong("navi_timems", naviData.timeMs);
          bundle.putInt("navi_pose", naviData.pose);
          message.setData(bundle);
          this.directionHandler.sendMessage(message);
      }
    }
  }

  public void feedLocation(Location location)
  {
    if (location == null)
    {
      return;
    }
    else if (!LocationQualityChecker.isReliableFix(location))
    {
      Logger3.debug(TAG, "invalid gps, reject");

    }
    else
    {

      this.smoother.feedLocation(location);
      this.dispatchGpsDirection(this.smoother.getGpsDirection());
    }
  }

  public final boolean isSignificantChange(DirectionState current, DirectionState previous)
  {
    // If both states are navi states with different non-null providers, the change is significant
    // whatever the angle. Otherwise angleDiff must exceed 1.0 in magnitude, or the accuracy must
    // differ. A difference of exactly 1.0 with equal accuracy is dropped.
    if (current instanceof NaviState && previous instanceof NaviState)
    {
      String currentProvider = ((NaviState) current).provider;
      String previousProvider = ((NaviState) previous).provider;
      if (currentProvider != null && previousProvider != null && !currentProvider.equals(previousProvider))
      {
        return true;
      }
    }

    double difference = MathUtil.angleDiff(current.direction, previous.direction);
    return Math.abs(difference) > 1.0D || current.accuracy != previous.accuracy;
  }

  /**
   * Runs on the looper passed to start. Each handle method holds the manager's lock while it
   * stores state and calls listeners, so addListener and removeListener wait until a delivery has
   * finished.
   */
  public class DirectionHandler extends Handler
  {
    public DirectionHandler(Looper looper)
    {
      super(looper);
    }

    public final void handleSensorMessage(Message message)
    {
      Bundle data = message.getData();
      double direction = data.getDouble("sensor_direction");
      int accuracy = data.getInt("sensor_acc");
      synchronized (NaviDirectionManager.this)
      {
        Set currentListeners = NaviDirectionManager.this.listeners;
        // With no listeners the message is dropped without being logged or stored.
        if (currentListeners != null && currentListeners.size() > 0)
        {
          if (Logger3.isEnabled())
          {
            String tag = NaviDirectionManager.TAG;
            Locale locale = Locale.ENGLISH;
            byte argCount = 3;
            Object[] args = new Object[argCount];
            args[0] = direction;
            args[1] = accuracy;
            args[2] = currentListeners.size();
            String line = String.format(locale, "DIR_SEN|%.2f,%d,%d", args);
            Logger3.debug(tag, line);
          }

          NaviDirectionManager.this.sensorState.set(direction, accuracy);
          Iterator iterator = currentListeners.iterator();

          while (iterator.hasNext())
          {
            TencentNaviDirectionListener listener = (TencentNaviDirectionListener) iterator.next();
            listener.onSensorDirectionChange(direction, accuracy);
            // The sensor direction also stands in as the navi direction, with provider "sensor",
            // unless a valid navi state is at most 2100 ms old. Example: a navi state stamped 2000
            // ms ago suppresses it, while one stamped 2200 ms ago does not.
            if (NaviDirectionManager.this.naviState.isValid() && System.currentTimeMillis() - NaviDirectionManager.this.naviState.timeMs <= 2100L)
            {
              // a recent navi direction is still in effect
            }
            else
            {
              if (Logger3.isEnabled())
              {
                String tag = NaviDirectionManager.TAG;
                Locale locale = Locale.ENGLISH;
                Object[] args = new Object[3];
                args[0] = direction;
                args[1] = accuracy;
                args[2] = currentListeners.size();
                String line = String.format(locale, "DIR_SNAV|%.2f,%d,%d", args);
                Logger3.debug(tag, line);
              }

              listener.onNaviDirectionChange(direction, accuracy, "sensor");
            }
          }

        }
      }
    }

    public final void handleGpsMessage(Message message)
    {

      Bundle data = message.getData();
      double bearing = data.getDouble("gps_bearing");
      int accuracy = data.getInt("gps_acc");
      synchronized (NaviDirectionManager.this)
      {
        Set currentListeners = NaviDirectionManager.this.listeners;
        if (currentListeners != null && currentListeners.size() > 0)
        {
          if (Logger3.isEnabled())
          {
            String tag = NaviDirectionManager.TAG;
            Locale locale = Locale.ENGLISH;
            Object[] args = new Object[3];

            args[0] = bearing;
            args[1] = accuracy;
            args[2] = currentListeners.size();
            String line = String.format(locale, "DIR_GPS|%.2f,%d,%d", args);
            Logger3.debug(tag, line);
          }

          NaviDirectionManager.this.gpsState.set(bearing, accuracy);
          Iterator iterator = currentListeners.iterator();

          while (iterator.hasNext())
          {
            TencentNaviDirectionListener listener = (TencentNaviDirectionListener) iterator.next();
            listener.onGpsBearingChange(bearing, accuracy);
          }

        }
      }
    }

    /**
     * Poses 1, 2 and 3 map to ports 8081, 8083 and 8080. Any other pose, including a missing one
     * read as 0, maps to 8082, the same value resetState uses.
     */
    public static int poseToPort(int pose)
    {

      switch (pose)
      {
        case 1:
          return 8081;
        case 2:
          return 8083;
        case 3:
          return 8080;
        default:
          return 8082;
      }

    }

    public final void handleNaviMessage(Message message)
    {

      Bundle data = message.getData();
      double direction = data.getDouble("navi_direction");
      double fixedDirection = data.getDouble("navi_fixed_dir", -1.0D);
      int accuracy = data.getInt("navi_acc");
      int pose = data.getInt("navi_pose");

      // The port is updated before the listener check, so it changes even when no listener is
      // registered.
      NaviDirectionManager.this.nativePort = this.poseToPort(pose);
      String provider = data.getString("navi_provider");
      long timeMs = data.getLong("navi_timems");
      synchronized (NaviDirectionManager.this)
      {
        Set currentListeners = NaviDirectionManager.this.listeners;
        if (currentListeners != null && currentListeners.size() > 0)
        {
          if (Logger3.isEnabled())
          {
            String tag = NaviDirectionManager.TAG;
            Locale locale = Locale.ENGLISH;
            byte argCount = 4;
            Object[] args = new Object[argCount];
            args[0] = direction;
            args[1] = fixedDirection;
            args[2] = accuracy;
            args[3] = currentListeners.size();
            String line = String.format(locale, "DIR_NAV|%.2f,%.2f,%d,%d", args);
            Logger3.debug(tag, line);
          }

          // The navi state is cleared and rebuilt from the message, including its time. The 2100
          // ms window in handleSensorMessage reads that time.
          NaviDirectionManager.this.naviState.reset();
          NaviDirectionManager.this.naviState.setNavi(direction, accuracy, provider);
          NaviDirectionManager.this.naviState.fixedDirection = fixedDirection;
          NaviDirectionManager.this.naviState.timeMs = timeMs;
          Iterator iterator = currentListeners.iterator();

          while (iterator.hasNext())
          {
            TencentNaviDirectionListener listener = (TencentNaviDirectionListener) iterator.next();
            // A fixed direction of -1 means none was given, and the raw direction is reported
            // instead. Messages from dispatchNaviDirection carry no fixed direction, so it reads
            // as -1 and the raw direction is reported.
            double reported = fixedDirection != -1.0D ? fixedDirection : direction;
            listener.onNaviDirectionChange(reported, accuracy, provider);
          }

        }
      }
    }

    @Override
    public void handleMessage(Message message)
    {

      int what = message.what;

      // Unknown message codes are ignored.
      switch (what)
      {
        case 6001:
          this.handleSensorMessage(message);
          return;
        case 6002:
          this.handleGpsMessage(message);
          return;
        case 6003:
          this.handleNaviMessage(message);
          return;
        default:
      }
    }
  }
}
