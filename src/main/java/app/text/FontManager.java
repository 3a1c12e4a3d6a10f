package app.text;

import androidx.arch.core.executor.TaskExecutor;

public final class FontManager extends TaskExecutor {
    public static volatile FontManager instance;

    public final FontLoaderState loaderState = new FontLoaderState();

    /**
     * Double-checked locking; the volatile field keeps a half-built instance from being seen.
     */
    public static FontManager getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (FontManager.class) {
            if (instance == null) {
                instance = new FontManager();
            }
        }
        return instance;
    }

    public FontManager() {
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        loaderState.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        loaderState.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return loaderState.isMainThread();
    }
}
