package com.tencent.gaya.foundation.internal;

import android.os.FileObserver;

import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Watches a directory and every directory below it, including ones created later; it watches
 * only while it has listeners.
 */
public class RecursiveFileObserver {

    public final String rootPath;
    public final FileEventDispatcher dispatcher = new FileEventDispatcher();
    public final Map<String, FileObserver> observers = new ConcurrentHashMap<>();

    public RecursiveFileObserver(String rootPath) {
        this.rootPath = rootPath;
    }

    public synchronized void addListener(FileEventListener listener) {
        dispatcher.listeners.add(listener);
        if (observers.isEmpty()) {
            watch(new File(rootPath));
        }
    }

    public synchronized void removeListener(FileEventListener listener) {
        dispatcher.listeners.remove(listener);
        if (dispatcher.listeners.isEmpty()) {
            for (FileObserver observer : observers.values()) {
                observer.stopWatching();
            }
            observers.clear();
        }
    }

    public final void watch(final File dir) {
        if (!dir.isDirectory() || observers.containsKey(dir.getAbsolutePath())) {
            return;
        }
        FileObserver observer = new FileObserver(dir) {
            @Override
            public void onEvent(int event, String name) {
                File target = name == null ? dir : new File(dir, name);
                int type = event & FileObserver.ALL_EVENTS;
                if (type == FileObserver.DELETE_SELF) {
                    observers.remove(dir.getAbsolutePath(), this);
                }
                if ((type == FileObserver.CREATE || type == FileObserver.MOVED_TO) && target.isDirectory()) {
                    watch(target);
                }
                dispatcher.dispatch(event, target.getAbsolutePath());
            }
        };
        observers.put(dir.getAbsolutePath(), observer);
        observer.startWatching();
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                watch(child);
            }
        }
    }
}
