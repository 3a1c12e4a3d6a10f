/*
 * Keeps shared static origin and destination coordinate pairs and recomputes their offset into
 * resultCoords through MathUtil.computeOffset whenever either pair is set.
 */
package app.scoring;

public class MapOffset {
    public static double resultCoords[];
    public static double originCoords[];
    public static double destCoords[];

    public static void recalculate() {
        // A fresh zeroed array each time, so the result stays 0,0 until both pairs are set.
        resultCoords = new double[2];
        if (originCoords != null && destCoords != null) {
            MathUtil.computeOffset(destCoords[0], destCoords[1], originCoords[0], originCoords[1], resultCoords);
        }
    }

    public static double[] getResult() {
        return (resultCoords == null ? new double[2] : resultCoords);
    }

    public static void setDestCoords(double[] coords) {
        MapOffset.destCoords = coords;
        recalculate();
    }

    public static void setOriginCoords(double[] coords) {
        MapOffset.originCoords = coords;
        recalculate();
    }
}
