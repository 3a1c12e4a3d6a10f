/*
 * Pairs an error code, wrapped in an Entry, with a message; details returns that message
 * unchanged.
 */
package results;

/**
 * An error the push plugin answers a pending call with: its code (the entry's key) and the
 * message handed to Dart as the error's details.
 */
public final class ErrorInfo {
    public final Entry entry;
    public final String message;

    public ErrorInfo(String key, String message) {
        // Entry stores the key as Object, so readers must cast it back to String.
        this.entry = new Entry(key);
        this.message = message;
    }

    public final String details() {
        return message;
    }

    public static final class Entry {
        public final Object key;

        public Entry(Object key) {
            this.key = key;
        }
    }
}
