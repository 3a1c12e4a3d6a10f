/*
 * Counts calls to increment and reports through the callback once the count passes limit. The
 * count is never reset, so every later call reports again.
 */
package app.scoring;

@Deprecated
public class CountLimiter {
    public int limit;
    public int count = 0;
    public final LimitCallback callback;

    public CountLimiter(int limit, LimitCallback callback) {
        if (callback == null) {
            throw new NullArgumentException();
        }
        this.limit = limit;
        this.callback = callback;
    }

    public int getCount() {
        return count;
    }

    public void increment() {
        int count = ++this.count;
        // The test is strictly greater: with limit 3, the callback first fires on the fourth
        // increment.
        if (count > limit) {
            callback.onLimitReached(limit);
        }
    }

    public interface LimitCallback {
        void onLimitReached(int limit);
    }
}
