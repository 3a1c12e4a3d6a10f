/*
 * Process-wide holder for a Context that is set once and then kept.
 */
package appcontext;

import android.content.Context;

public final class AppContextHolder {
  public static final AppContextHolder INSTANCE = new AppContextHolder();

  public Context context = null;

  public final synchronized void initContext(Context context) {
    // Only the first non-null context is stored; later calls and null arguments change nothing.
    if (this.context == null) {
      if (context == null) return;
      // Prefers the application context and falls back to the given context if that is null.
      if (context.getApplicationContext() != null) {
        context = context.getApplicationContext();
      }
      this.context = context;
    }
  }
}
