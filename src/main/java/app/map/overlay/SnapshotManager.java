/*
 * Queues snapshot requests for an nh map view and serves them when a GL10 is available. enqueue
 * adds a SnapshotRequest and calls G() on the view. capture reads the centered pixels for
 * currentRequest, and removeRequest marks that request removed, drops it from the queue and calls
 * d() on nh.c(view). The requests list is locked on itself, each request's status on the request,
 * and capture on the manager.
 */
package app.map.overlay;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.tencent.mapsdk.internal.es;
import com.tencent.mapsdk.internal.fi;
import com.tencent.mapsdk.internal.lo;
import com.tencent.mapsdk.internal.nh;

import java.nio.IntBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public final class SnapshotManager {
    public final nh mapView;

    /**
     * Pending SnapshotRequest objects; every access in this class synchronizes on this list.
     */
    public final ArrayList requests;

    /**
     * The request that capture serves; when it is null, capture does nothing.
     */
    public SnapshotRequest currentRequest;

    public SnapshotManager(nh mapView) {
        this.mapView = mapView;
        this.requests = new ArrayList();
    }

    public final synchronized void capture(GL10 gl) {
        SnapshotRequest request = this.currentRequest;
        boolean finished;
        if(request != null) {
            // Status 1 counts as finished and status 2 as removed; both are skipped, any other
            // status triggers a read.
            if(request.status != 1 && request.status != 2) {
                finished = false;
            } else {
                finished = true;
            }
        } else {
            finished = false;
        }

        // After the read, the request is removed, which sets its status to 2, so later capture
        // calls skip it.
        if(request != null && !finished) {
            this.readPixels(gl, request.width, request.height);
            this.removeRequest(this.currentRequest);
        }
    }

    /**
     * The request is added while the list is locked, and G() is called on the view only after the
     * lock is released.
     */
    public static void enqueue(SnapshotManager manager, es overlay, Rect area, fi target, int width, int height) {
        nh mapView = manager.mapView;
        SnapshotRequest request = new SnapshotRequest(overlay, area, width, height, target);
        synchronized(manager.requests) {
            manager.requests.add(request);
        }

        lo.b("snapshot addSnapshotRequest");
        manager.mapView.G();
    }

    public final void readPixels(GL10 gl, int width, int height) {
        // One int per pixel; width * height must fit in an int and in memory for both arrays.
        int size = width * height;
        int[] pixels = new int[size];
        int[] flipped = new int[size];
        IntBuffer buffer = IntBuffer.wrap(pixels);
        buffer.position(0);
        nh mapView = this.mapView;
        // The read rectangle is centered in the view's rect from nh.d. For example, a 1080x1920
        // view and a 400x300 snapshot give x = 340, y = 810.
        int x = (nh.d(mapView).width() - width) / 2;
        int y = (nh.d(this.mapView).height() - height) / 2;
        gl.glReadPixels(x, y, width, height, 6408, 5121, buffer);
        // Flip the rows vertically and swap the red and blue channels
        for(int row = 0; row < height; ++row) {
            for(int col = 0; col < width; ++col) {
                int pixel = pixels[row * width + col];
                // Bits 8-15 and 24-31 are kept and bits 0-7 are swapped with bits 16-23, so
                // 0xAABBCCDD becomes 0xAADDCCBB; source row 0 is written to row height-1.
                flipped[(height - row - 1) * width + col] = pixel & ~0xff00ff | pixel << 16 & 0xff0000 | pixel >> 16 & 0xff;
            }
        }

        try {
            Bitmap.createBitmap(flipped, width, height, Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            Bitmap.createBitmap(flipped, width, height, Bitmap.Config.RGB_565);
        }
    }


    public final void removeRequest(SnapshotRequest request) {
        if(request != null) {
            int status;
            synchronized(request) {
                status = request.status;
            }

            // A request that is already removed (status 2) returns at once, so a second call does
            // not touch the list or call d() again.
            if(status == 2) {
                return;
            }

            // The request is marked removed and its retries reset before it is taken out of the
            // queue.
            synchronized(request) {
                request.status = 2;
                request.retries = 0;
            }

            synchronized(this.requests) {
                this.requests.remove(request);
            }

            // Called after each removal, once the list lock has been released.
            nh.c(this.mapView).d();
        }
    }


}
