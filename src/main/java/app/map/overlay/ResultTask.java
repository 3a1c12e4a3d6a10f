/*
 * Runnable that holds an mh owner, a key, an mf and a level. When run, it forwards all four to the
 * static mh.a. AsyncRequestHolder stores an instance of it as the runnable it submits.
 */
package app.map.overlay;

import com.tencent.mapsdk.internal.mf;
import com.tencent.mapsdk.internal.mh;

public final class ResultTask implements Runnable {
    public final int level;
    public final mh owner;
    public final String key;
    public final mf listener;
    public ResultTask(mh owner, String key, mf listener, int level) {
        super();
        this.owner = owner;
        this.key = key;
        this.listener = listener;
        this.level = level;
    }

    @Override
    public final void run() {
        mh.a(this.owner, this.key, this.listener, this.level);
    }

}
