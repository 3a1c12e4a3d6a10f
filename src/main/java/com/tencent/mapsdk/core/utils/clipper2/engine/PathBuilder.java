/*
 * Turns each input path into a circular chain of OutRec vertices and marks where its y values
 * change direction. buildOutRecs sets flag bit 4 on each vertex after which y starts to rise. It
 * hands each vertex after which y starts to fall to enqueueOutRec, which wraps a vertex in a
 * PathBuffer at most once. In split mode the first and last vertices also get bits 1 and 2.
 */
package com.tencent.mapsdk.core.utils.clipper2.engine;

import com.tencent.mapsdk.internal.Clipper;
import com.tencent.mapsdk.internal.Path64;
import com.tencent.mapsdk.internal.PathBuffer;
import com.tencent.mapsdk.internal.PathList;
import com.tencent.mapsdk.internal.Point64;

import java.util.List;

public abstract class PathBuilder {
    // queues each record only once; flag bit 8 marks it as already queued
    public static void enqueueOutRec(ClipperBase.OutRec outRec, Clipper mClipper, boolean split, List<PathBuffer> pathBuffers) {
        if ((outRec.flags & 8) != 0) return;
        outRec.flags |= 8;
        PathBuffer buf = new PathBuffer(outRec, mClipper, split);
        pathBuffers.add(buf);
    }

    public static void buildOutRecs(PathList main, Clipper clipper, boolean split, List<PathBuffer> pathBuffers, List<ClipperBase.OutRec> outRecList) {
        for (Path64 path : main) {
            ClipperBase.OutRec first = null, prev = null;
            for (Point64 pt : path) {
                if (null == first) {
                    ClipperBase.OutRec current = new ClipperBase.OutRec(pt, null);
                    outRecList.add(current);
                    first = current;
                    prev = current;
                    continue;
                }
                // Consecutive repeats of a point are skipped, so no zero-length edge enters the
                // chain.
                if (!prev.pt.differsFrom(pt)) continue;

                ClipperBase.OutRec current = new ClipperBase.OutRec(pt, prev);
                outRecList.add(current);
                prev.next = current;
                prev = current;
            }

            //ignore paths with fewer than two vertices
            if (prev == null || prev.prev == null) continue;
            // drop a closing vertex that repeats the first one
            if (!split && first.pt.sameAs(prev.pt)) prev = prev.prev;
            prev.next = first;
            first.prev = prev;
            boolean goingUp;
            if (!split && (first == prev)) continue;
            if (split) {
                // Split paths take their direction from the first later vertex with a different y;
                // if none exists the walk returns to first and goingUp is true.
                ClipperBase.OutRec curr = first.next;
                while (first != curr && (curr.pt.y == first.pt.y)) curr = curr.next;
                goingUp = curr.pt.y <= first.pt.y;
                if (goingUp) {
                    first.flags = 1;
                    enqueueOutRec(first, clipper, true, pathBuffers);
                } else first.flags = 5;
            } else {
                while (!first.equals(prev) && (prev.pt.y == first.pt.y)) prev = prev.prev;
                if (first.equals(prev)) continue; //ignore completely flat paths
                goingUp = prev.pt.y > first.pt.y;
            }
            boolean startGoingUp = goingUp;
            prev = first;
            ClipperBase.OutRec curr = first.next;
            // Example, closed square (0,0),(10,0),(10,10),(0,10): the backward walk stops at
            // (0,10), so goingUp starts true; y rises after (10,0), which gets bit 4, and goingUp
            // turns false.
            while (!first.equals(curr)) {
                if (curr.pt.y > prev.pt.y && goingUp) {
                    prev.flags |= 4;
                    goingUp = false;
                } else if (curr.pt.y < prev.pt.y && !goingUp) {
                    enqueueOutRec(prev, clipper, split, pathBuffers);
                    goingUp = true;
                }
                prev = curr;
                curr = curr.next;
            }
            if (split) {
                prev.flags |= 2;
                if (goingUp) prev.flags |= 4;
                else enqueueOutRec(prev, clipper, split, pathBuffers);
            } else if (goingUp != startGoingUp) {
                if (startGoingUp) {
                    enqueueOutRec(prev, clipper, false, pathBuffers);
                } else prev.flags |= 4;
            }
        }
    }
}
