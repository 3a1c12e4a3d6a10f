/*
 * Takes a system with rows rows and n+1 columns and returns n unknowns. The work is about rows·n²
 * to build the normal matrix and n³ to reduce it. No back substitution is needed, because
 * elimination clears each pivot column above as well as below.
 */
package app.scoring;

/**
 * Solves [A | b] through the normal equations (A^T A) x = A^T b by Gaussian elimination with
 * partial pivoting; a singular system leaves the unknowns it cannot fix at 0.
 */
public class DefaultSolver implements Solver {
    @Override
    public Result solve(Matrix2 system) {
        int rows = system.rows;
        // The last column holds b, so a system with 3 columns has 2 unknowns.
        int n = system.cols - 1;
        double[][] a = new double[n][n + 1];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j <= n; j++) {
                double sum = 0.0;
                for (int r = 0; r < rows; r++) {
                    // Entry (i, j) is the dot product of columns i and j over all rows. For j == n
                    // that is column i dotted with b, which gives the right-hand side A^T b.
                    sum += system.get(r, i) * system.get(r, j);
                }
                a[i][j] = sum;
            }
        }
        for (int col = 0; col < n; col++) {
            int pivot = col;
            // Picks the row at or below col with the largest magnitude in this column, so the
            // divisions below use the biggest available pivot.
            for (int r = col + 1; r < n; r++) {
                if (Math.abs(a[r][col]) > Math.abs(a[pivot][col])) {
                    pivot = r;
                }
            }
            double[] tmp = a[col];
            a[col] = a[pivot];
            a[pivot] = tmp;
            // A pivot under 1e-12 means this column is dependent on earlier ones. It is skipped,
            // and its unknown falls to 0 below.
            if (Math.abs(a[col][col]) < 1.0E-12) {
                continue;
            }
            for (int r = 0; r < n; r++) {
                if (r != col) {
                    double factor = a[r][col] / a[col][col];
                    for (int c = col; c <= n; c++) {
                        a[r][c] -= factor * a[col][c];
                    }
                }
            }
        }
        double[] x = new double[n];
        for (int i = 0; i < n; i++) {
            // Example: a diagonal 2 with right-hand entry 6 gives x = 3.
            x[i] = Math.abs(a[i][i]) < 1.0E-12 ? 0.0 : a[i][n] / a[i][i];
        }
        return new Result(new Vector(x));
    }
}
