/*
 * Bundles a match-result listener with a looper as two public fields that callers set and read
 * directly.
 */
package app.scoring;

import android.os.Looper;

import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;

/**
 * Pairs a match-result listener with the looper it is meant to use. Both are null until assigned.
 */
public class MatchResultListenerHolder
{
  public PosMatchResultListener listener = null;
  public Looper looper = null;
}
