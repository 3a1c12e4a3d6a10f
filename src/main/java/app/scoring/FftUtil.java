/*
 * Overwrites a complex sequence, held as two parallel double arrays, with its discrete Fourier
 * transform, using the exponent -2πi·k·t/n and no 1/n scaling. Power-of-two lengths take the
 * iterative Cooley-Tukey path: bit-reversal reordering, then butterflies of doubling span. Any
 * other length falls back to the O(n²) direct sum. The length comes from re, so im must be at
 * least as long.
 */
package app.scoring;

/**
 * The discrete Fourier transform in place on a real and an imaginary part: radix-2 for lengths
 * that are a power of two, the direct sum otherwise.
 */
public class FftUtil {
    public static void fft(double[] re, double[] im) {
        int n = re.length;
        // Lengths 0 and 1 are already their own transform.
        if (n < 2) {
            return;
        }
        // n & (n - 1) clears the lowest set bit and leaves zero only for powers of two: 8 & 7 is
        // 0, while 6 & 5 is 4.
        if ((n & (n - 1)) != 0) {
            dft(re, im);
            return;
        }
        // Builds j as i with its bits reversed and swaps each pair once (only when i < j). For n =
        // 8 this swaps 1 with 4 and 3 with 6, and leaves 2 in place.
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double t = re[i];
                re[i] = re[j];
                re[j] = t;
                t = im[i];
                im[i] = im[j];
                im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            // This is the twiddle step for the current span. cr + i·ci starts at 1 and is
            // multiplied by the step after each butterfly, instead of calling cos and sin again.
            double angle = -2.0 * Math.PI / len;
            double wr = Math.cos(angle);
            double wi = Math.sin(angle);
            for (int start = 0; start < n; start += len) {
                double cr = 1.0;
                double ci = 0.0;
                for (int k = 0; k < len / 2; k++) {
                    int a = start + k;
                    int b = a + len / 2;
                    double tr = re[b] * cr - im[b] * ci;
                    double ti = re[b] * ci + im[b] * cr;
                    re[b] = re[a] - tr;
                    im[b] = im[a] - ti;
                    re[a] += tr;
                    im[a] += ti;
                    double next = cr * wr - ci * wi;
                    ci = cr * wi + ci * wr;
                    cr = next;
                }
            }
        }
    }

    public static void dft(double[] re, double[] im) {
        int n = re.length;
        double[] outRe = new double[n];
        double[] outIm = new double[n];
        for (int k = 0; k < n; k++) {
            for (int t = 0; t < n; t++) {
                // Sums go into separate output arrays because the input is still read for later k.
                double angle = -2.0 * Math.PI * k * t / n;
                outRe[k] += re[t] * Math.cos(angle) - im[t] * Math.sin(angle);
                outIm[k] += re[t] * Math.sin(angle) + im[t] * Math.cos(angle);
            }
        }
        System.arraycopy(outRe, 0, re, 0, n);
        System.arraycopy(outIm, 0, im, 0, n);
    }
}
