/*
 * Bundles a 10 Hz listener with a looper as two public fields that callers assign and read
 * directly.
 */
package app.scoring;

import android.os.Looper;

import com.tencent.map.geolocation.routematch.api.PosMatchResultListener_10hz;

/**
 * Pairs a 10 Hz match-result listener with the looper it is meant to use. Both are null until assigned.
 */
public class MatchResult10hzListenerHolder
{
  public PosMatchResultListener_10hz listener = null;
  public Looper looper = null;
}
