/*
 * Holds a map-match feedback observer together with a Looper; both are null until assigned.
 */
package app.scoring;

import android.os.Looper;

import com.tencent.map.geolocation.routematch.api.MapMatchFeedbackObserver;

public class MatchFeedbackHolder
{
  public MapMatchFeedbackObserver observer = null;
  public Looper looper = null;
}
