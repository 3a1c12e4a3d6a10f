/*
 * Binder proxy that hands its binder, descriptor and int to its base class.
 */
package app.result;

import android.os.IBinder;

public final class BinderSession extends binder.BaseBinderProxy {
  public BinderSession(IBinder iBinder, String descriptor, int i) {
    super(iBinder, descriptor, i);
  }
}
