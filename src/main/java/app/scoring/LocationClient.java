/*
 * Base for clients of an Api that either register with a shared ClientManager or run unmanaged, in
 * which case a non-internal Api starts its own ServiceAdapter at construction. The managed flag,
 * fixed in the constructor, routes the later calls. When managed, dispatch, readiness, sync and
 * event listeners go through the manager. Otherwise callbacks run directly or on the given
 * Handler, isReady returns true and event listeners are ignored. R is the concrete subclass type,
 * so the dispatch methods chain.
 */
package app.scoring;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class LocationClient<O extends Api.Options, R extends LocationClient> {
    public Context context;
    public Api<O> api;

    public O option;

    public ClientManager manager;
    public ClientListener listener;

    public boolean managed;

    public abstract void onResult(ParcelData result);

    /**
     * context and api must be non-null; option and listener are stored as given. Registration runs
     * inside this constructor, so the manager receives this before any subclass constructor body
     * has run.
     */
    public LocationClient(Context context,
                          Api<O> api,
                          O option,
                          ClientListener listener,
                          boolean managed) {
        Checks.requireNonNullWithMessage(context, "Null context is not permitted.");
        Checks.requireNonNullWithMessage(api, "Api must not be null.");

        this.context = context;
        this.api = api;
        this.option = option;
        this.listener = listener;
        this.managed = managed;
        if (managed) {
            manager = ClientManager.getInstance(this.context);
            manager.register(this, listener);
        } else {
            if (!api.isInternal()) {
                ServiceAdapter serviceAdapter = new ServiceAdapter(this.context, this.context.getPackageName(), getTag(), 0, false, null);
                serviceAdapter.start();
            }
        }
    }

    /**
     * On the unmanaged path a null callback is ignored. A null handler runs the callback
     * synchronously on the calling thread; otherwise it is posted to the handler's thread.
     */
    public R dispatchTo(final ClientCallback callback, Handler handler) {
        if (managed) {
            manager.post(this, callback, handler);
        } else {
            if (callback != null) {
                if (handler == null) {
                    callback.onCallback();
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onCallback();
                        }
                    });
                }
            }
        }
        return (R) this;
    }

    public Api<O> getApi() {
        return this.api;
    }

    public String getTag() {
        return "";
    }

    public boolean isReady() {
        if (managed) {
            return ClientManager.isConnected(this);
        }
        return true;
    }

    /**
     * Registers again with the same listener captured at construction; does nothing when
     * unmanaged.
     */
    public void sync() {
        if (managed) {
            manager.register(this, listener);
        }
    }

    public R dispatch(ClientCallback callback) {
        // Targets the main Looper, so an unmanaged callback is posted and runs later, even when
        // dispatch is called from the main thread.
        return dispatchTo(callback, new Handler(Looper.getMainLooper()));
    }

    public R dispatchEvent(final EventCallback callback) {
        return dispatchEventTo(callback, new Handler(Looper.getMainLooper()));
    }

    public R dispatchEventTo(final EventCallback callback, Handler handler) {
        if (managed) {
            ClientManager.addListener(this, callback, handler);
        }
        return (R) this;
    }

}
