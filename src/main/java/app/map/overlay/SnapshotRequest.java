/*
 * One snapshot job. The overlay, area, target and output size are fixed when it is built, while
 * status and retries can change afterwards.
 */
package app.map.overlay;

import android.graphics.Rect;

import com.tencent.mapsdk.internal.es;
import com.tencent.mapsdk.internal.fi;

public final class SnapshotRequest {
        public final int width;
        public final int height;
        public final fi target;
        public final es overlay;
        public final Rect area;
        /**
         * Starts at 0. SnapshotManager treats 1 as finished and 2 as removed, skips both in
         * capture, and sets 2 when it removes a request.
         */
        public int status;
        public int retries;

        public SnapshotRequest(es overlay, Rect area, int width, int height, fi target) {
            this.retries = 0;
            this.overlay = overlay;
            this.area = area;
            this.target = target;
            this.width = width;
            this.height = height;
            this.status = 0;
        }
}
