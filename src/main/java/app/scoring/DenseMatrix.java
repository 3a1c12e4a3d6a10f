/*
 * Keeps a RealMatrix as rows of a double[][]. The array constructor and getData copy every row, so
 * neither side aliases the other, while the public data field and setEntry edit the storage in
 * place. Transpose always builds a new matrix.
 */
package app.scoring;

/**
 * A matrix kept as a full two-dimensional array; MatrixUtils uses it up to 4096 entries.
 */
public class DenseMatrix implements RealMatrix {
    public final double[][] data;

    /**
     * Copies the given rows; all rows must be as long as the first.
     */
    public DenseMatrix(double[][] data) {
        this.data = new double[data.length][];
        for (int i = 0; i < data.length; i++) {
            // Every row is measured against row 0, so a ragged input throws with the bad length
            // first and the expected one second. An empty array gives a 0 by 0 matrix.
            if (data[i].length != data[0].length) {
                throw new DimensionMismatchException(data[i].length, data[0].length);
            }
            this.data[i] = data[i].clone();
        }
    }

    /**
     * Entries start at 0.0.
     */
    public DenseMatrix(int rows, int columns) {
        this.data = new double[rows][columns];
    }

    @Override
    public int getRowDimension() {
        return data.length;
    }

    @Override
    public int getColumnDimension() {
        // With no rows there is no first row to measure, so DenseMatrix(0, 5) reports 0 columns.
        return data.length == 0 ? 0 : data[0].length;
    }

    @Override
    public double getEntry(int row, int column) {
        // There is no range check here, so a bad index throws ArrayIndexOutOfBoundsException.
        return data[row][column];
    }

    @Override
    public void setEntry(int row, int column, double value) {
        data[row][column] = value;
    }

    @Override
    public double[][] getData() {
        double[][] copy = new double[data.length][];
        for (int i = 0; i < data.length; i++) {
            copy[i] = data[i].clone();
        }
        return copy;
    }

    @Override
    public RealMatrix transpose() {
        // Example: a 2 by 3 matrix gives a 3 by 2 one with result[j][i] = data[i][j].
        DenseMatrix result = new DenseMatrix(getColumnDimension(), getRowDimension());
        for (int i = 0; i < data.length; i++) {
            for (int j = 0; j < data[i].length; j++) {
                result.data[j][i] = data[i][j];
            }
        }
        return result;
    }
}
