/*
 * Reduces a FileObserver mask to one event and fans it out to the listener set. It holds one
 * process-wide lock while a single event reaches all listeners.
 */
package com.tencent.gaya.foundation.internal;

import android.os.FileObserver;

import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Turns file observer masks into {@link FileEventListener.Event}s and hands them to the
 * listeners: each listener sees the raw event first and, unless it takes it, the matching
 * created/deleted/modified call. Events of all watchers are handed on one at a time, as Android
 * delivers them from its single observer thread.
 */
public class FileEventDispatcher {

    /**
     * Copy-on-write, so watchers can add or remove listeners while an event is being delivered;
     * the loop sees the set as it was when delivery began.
     */
    public final Set<FileEventListener> listeners = new CopyOnWriteArraySet<>();

    public static FileEventListener.Event toEvent(int mask) {
        // Bits outside ALL_EVENTS, such as the flag FileObserver adds for directory entries, are
        // cleared first. What remains must be exactly one event bit: for example, CREATE alone
        // gives CREATE, while a mask with two event bits matches no case and yields null.
        switch (mask & FileObserver.ALL_EVENTS) {
            case FileObserver.ACCESS:
                return FileEventListener.Event.ACCESS;
            case FileObserver.MODIFY:
                return FileEventListener.Event.MODIFY;
            case FileObserver.ATTRIB:
                return FileEventListener.Event.ATTRIB;
            case FileObserver.CLOSE_WRITE:
                return FileEventListener.Event.CLOSE_WRITE;
            case FileObserver.CLOSE_NOWRITE:
                return FileEventListener.Event.CLOSE_NOWRITE;
            case FileObserver.OPEN:
                return FileEventListener.Event.OPEN;
            case FileObserver.MOVED_FROM:
                return FileEventListener.Event.MOVED_FROM;
            case FileObserver.MOVED_TO:
                return FileEventListener.Event.MOVED_TO;
            case FileObserver.CREATE:
                return FileEventListener.Event.CREATE;
            case FileObserver.DELETE:
                return FileEventListener.Event.DELETE;
            case FileObserver.DELETE_SELF:
                return FileEventListener.Event.DELETE_SELF;
            case FileObserver.MOVE_SELF:
                return FileEventListener.Event.MOVE_SELF;
            default:
                return null;
        }
    }

    /**
     * Static, so every dispatcher shares it and two watchers never deliver at the same time.
     */
    public static final Object DELIVERY_LOCK = new Object();

    public void dispatch(int mask, String path) {
        FileEventListener.Event event = toEvent(mask);
        // Masks that are not a single known event are dropped without reaching any listener.
        if (event == null) {
            return;
        }
        synchronized (DELIVERY_LOCK) {
            deliver(event, path);
        }
    }

    public final void deliver(FileEventListener.Event event, String path) {
        for (FileEventListener listener : listeners) {
            deliverTo(event, path, listener);
        }
    }

    /**
     * The raw event first; unless the listener takes it, the matching created, deleted or
     * modified call.
     */
    public static void deliverTo(FileEventListener.Event event, String path, FileEventListener listener) {
        if (listener.onEvent(event, path)) {
            return;
        }
        // MODIFY itself reaches only onEvent; onModify comes once writing is done, on CLOSE_WRITE.
        // A move into the directory counts as created, and a move out, or a move of the watched
        // item itself, counts as deleted. ACCESS, OPEN and the remaining events get no second
        // call.
        switch (event) {
            case CREATE:
            case MOVED_TO:
                listener.onCreated(path);
                break;
            case MOVE_SELF:
            case DELETE:
            case DELETE_SELF:
            case MOVED_FROM:
                listener.onDeleted(path);
                break;
            case CLOSE_WRITE:
                listener.onModify(path);
                break;
            default:
                break;
        }
    }
}
