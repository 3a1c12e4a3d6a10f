/*
 * A base class with no-op defaults, so subclasses override only what they need; Event lists the
 * raw kinds of change.
 */
package com.tencent.gaya.foundation.api.comps.tools.files;

/**
 * Hears changes below a watched path. {@link #onEvent} sees every raw event first; returning true
 * stops the default handling.
 */
public abstract class FileEventListener {

    public enum Event {
        ACCESS, MODIFY, ATTRIB, CLOSE_WRITE, CLOSE_NOWRITE, OPEN, MOVED_FROM, MOVED_TO, CREATE,
        DELETE, DELETE_SELF, MOVE_SELF
    }

    public boolean onEvent(Event event, String path) {
        // Returning false by default lets every event reach the default handling.
        return false;
    }

    public void onCreated(String path) {
    }

    public void onDeleted(String path) {
    }

    public void onModify(String path) {
    }
}
