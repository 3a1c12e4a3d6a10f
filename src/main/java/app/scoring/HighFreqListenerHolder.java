/*
 * Plain holder with no logic; callers read and write the two public fields directly, with no
 * locking.
 */
package app.scoring;

import android.os.Looper;

import com.tencent.map.fusionlocation.HighFreqLocInfoListener;

/**
 * Pairs a high-frequency location listener with the looper it is meant to use. Both are null until assigned.
 */
public class HighFreqListenerHolder
{
  public HighFreqLocInfoListener listener = null;
  public Looper looper = null;
}
