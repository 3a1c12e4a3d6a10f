/*
 * Groups scored items by repeatedly merging the two clusters whose centroids are closest. It
 * starts with one cluster per item and stops when one cluster is left or the closest pair is more
 * than 300 apart. Distances come from PointCluster.distanceTo, measured against the other
 * cluster's centroid.
 */
package app.scoring;

import java.util.ArrayList;
import java.util.List;

public class AgglomerativeClusterer {
    public static List<PointCluster> clusterScans(ArrayList<ScoredItem> allScans) {
        // Null or empty input returns null, not an empty list.
        if (allScans != null && !allScans.isEmpty()) {
            ArrayList<PointCluster> cl = new ArrayList<PointCluster>();
            for (ScoredItem it :
                    allScans) {
                PointCluster exCluster = new PointCluster();
                exCluster.add(it);
                exCluster.computeCentroid();
                cl.add(exCluster);
            }
            // Each round scans every pair, so a full run over n items costs up to about n³
            // distance calls.
            while (cl.size() > 1) {
                //find minimum pairs
                int clSize = cl.size();
                int minI = 0, minJ = 0;
                double minDist = Double.MAX_VALUE;
                for (int i = 0; i < clSize; i++) {
                    for (int j = i + 1; j < clSize; j++) {
                        PointCluster ci = cl.get(i);
                        PointCluster cj = cl.get(j);
                        double disij = ci.distanceTo(cj.centroid);
                        if (disij < minDist) {
                            minDist = disij;
                            minI = i;
                            minJ = j;
                        }
                    }
                }
                //closest pair too far apart to merge
                if (minDist > 300) {
                    // Merging stops here and every remaining cluster is returned. For example,
                    // with centroids at 0, 100 and 500 on a line, 0 and 100 merge, and then the
                    // closest gap is about 450, so two clusters come back.
                    break;
                }

                // The merged cluster gets a new centroid from the union of both item lists.
                PointCluster newCluster = new PointCluster();
                for (ScoredItem it :
                        cl.get(minI).items
                ) {
                    newCluster.add(it);
                }
                for (ScoredItem it :
                        cl.get(minJ).items
                ) {
                    newCluster.add(it);
                }
                newCluster.computeCentroid();
                // The merged cluster is appended at the end, so minI and minJ still point at the
                // two source clusters.
                cl.add(newCluster);
                // minJ is removed first because it is larger than minI. Removing minI first would
                // shift minJ down by one and drop the wrong cluster.
                cl.remove(minJ);
                cl.remove(minI);
            }
            return cl;
        } else return null;
    }
}
