/*
 * One instance per process, made by the first getInstance call with that call's context; later
 * contexts are ignored. Lookups run on the calling thread through Downloader's query.
 */
package app.scoring;

import android.content.Context;

/**
 * The offline locator: a request's serving cell is located from the downloaded offline data.
 */
public class Locator {
    public static volatile Locator instance;
    public final Context context;

    public Locator(Context context) {
        this.context = context;
    }

    public static Locator getInstance(Context context) {
        // Double-checked with the volatile field, so only one instance is ever made.
        if (instance == null) {
            synchronized (Locator.class) {
                if (instance == null) {
                    instance = new Locator(context);
                }
            }
        }
        return instance;
    }

    /** The offline position of the request's cell, or null. */
    public LocationFix locate(LocationRequest request) {
        if (request == null || request.getCell() == null) {
            return null;
        }
        // Downloader is reached with this locator's context, the one from its first creation.
        return Downloader.getInstance(context).query(request.getCell());
    }

    /** Locates the request and writes the position into result (left as it is when there is none). */
    public void scheduleRequest(LocationRequest request, LocationFix result) {
        LocationFix fix = locate(request);
        // Only the five position fields are copied; with no fix or no target, result stays
        // unchanged.
        if (fix == null || result == null) {
            return;
        }
        result.latitude = fix.latitude;
        result.longitude = fix.longitude;
        result.accuracy = fix.accuracy;
        result.time = fix.time;
        result.provider = fix.provider;
    }
}
