/*
 * Keeps a fixed-size ring of cosine similarities between pairs of 3-axis vectors and, once the
 * ring is full, reports what share of them are nearly parallel.
 */
package app.scoring;

public class CosineWindow {

    public double[] ratios;
    public int size;

    public int index = 0;
    public boolean filled = false;

    public CosineWindow(int size) {
        this.size = size;
        ratios = new double[size];
    }

    /**
     * Drops the sample without advancing when either vector has zero norm, which avoids dividing
     * by zero. Otherwise it writes the cosine at index, wraps around, and sets filled when the
     * first pass reaches the last slot.
     */
    public void addSample(float[] acc1, float[] acc2) {
        float dot = acc1[0] * acc2[0] + acc1[1] * acc2[1] + acc1[2] * acc2[2];
        double dr = MathUtil.norm(acc1) * MathUtil.norm(acc2);
        if (dr == 0) {
            return;
        }
        ratios[index] = dot / dr;
        if (!filled) {
            if (index + 1 == size) {
                filled = true;
            }
        }
        index = (index + 1) % size;
    }

    public void reset() {
        index = 0;
        filled = false;
        ratios = new double[size];
    }

    /**
     * Returns -1 until size samples exist, then the fraction of stored cosines at or above 0.965;
     * e.g. size 10 with 3 values below gives 1 - 3/10 = 0.7.
     */
    public double getLowRatio() {
        if (!filled) {
            return -1.0d;
        }
        double count = 0;
        for (double r : ratios) {
            if (r < 0.965) {
                count += 1;
            }
        }
        return 1d - count / ratios.length;
    }
}
