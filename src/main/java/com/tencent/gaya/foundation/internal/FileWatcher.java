/*
 * Reports changes to one file path by observing its parent directory and passing on only events
 * for that file's name. The observer is made when the first listener arrives, then stopped and
 * dropped after the last listener is removed, so a later listener starts a fresh one.
 */
package com.tencent.gaya.foundation.internal;

import android.os.FileObserver;

import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener;

import java.io.File;

/**
 * Watches one file through its parent directory; it watches only while it has listeners.
 */
public class FileWatcher {

    public final File file;
    public final FileEventDispatcher dispatcher = new FileEventDispatcher();
    public FileObserver observer;

    public FileWatcher(String path) {
        this.file = new File(path);
    }

    public synchronized void addListener(FileEventListener listener) {
        dispatcher.listeners.add(listener);
        File parent = file.getParentFile();
        // A path without a parent, such as a bare file name, never gets an observer, although the
        // listener is still kept.
        if (observer == null && parent != null) {
            observer = new FileObserver(parent) {
                @Override
                public void onEvent(int event, String name) {
                    if (file.getName().equals(name)) {
                        dispatcher.dispatch(event, file.getAbsolutePath());
                    }
                }
            };
            observer.startWatching();
        }
    }

    public synchronized void removeListener(FileEventListener listener) {
        dispatcher.listeners.remove(listener);
        if (dispatcher.listeners.isEmpty() && observer != null) {
            observer.stopWatching();
            observer = null;
        }
    }
}
