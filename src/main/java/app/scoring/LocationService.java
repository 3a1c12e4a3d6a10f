/*
 * Process-wide entry point over one PdrLocationProvider. getInstance creates the instance once,
 * which also initializes AppContext, and every other method forwards to the provider. startUp only
 * clears the provider's listener, getStatus is the call that starts the provider and returns its
 * code, and shutDown stops it.
 */
package app.scoring;

import android.content.Context;
import android.location.Location;

import java.util.ArrayList;

public class LocationService
{
    public static volatile LocationService instance = null;
    public PdrLocationProvider engine;

    public LocationService(Context context)
    {
        AppContext.init(context);

        engine = new PdrLocationProvider(context);
    }

    public static LocationService getInstance(Context context)
    {
        // Double-checked locking on the volatile instance. A null context throws only while no
        // instance exists yet; once one exists, the context argument is ignored.
        if (instance == null)
        {
            synchronized (LocationService.class) {
                if (instance == null)
                {
                    if (context != null)
                    {
                        instance = new LocationService(context);
                    } else
                    {
                        throw new NullPointerException("context is null");
                    }
                }
            }
        }
        return instance;
    }

    public void startUp()
    {
        engine.clearListener();
    }

    public int getStatus()
    {
        return this.engine.start();
    }

    public void shutDown()
    {
        this.engine.stop();
    }

    public void feedLocation(Location location)
    {
        this.engine.pushLocation(location);
    }


    public void feedSensors(int type, ArrayList<GeoPoint2> points)
    {
        this.engine.pushNaviLine(type, points);
    }

    public boolean isReady()
    {
        return this.engine.isRunning();
    }

    public void setListener(PdrManager.LocationCallback callback)
    {
       this.engine.setListener(callback);
    }
}
