/*
 * RealMatrix backed by a hash map of non-zero entries under single long keys. key checks bounds
 * and flattens row and column, and setEntry stores or removes. getEntry reports any missing key as
 * 0. getData and transpose decode each key with division and remainder by columns.
 */
package app.scoring;

import java.util.HashMap;
import java.util.Map;

/**
 * A matrix that keeps only its non-zero entries; MatrixUtils uses it above 4096 entries.
 */
public class SparseMatrix implements RealMatrix {
    public final int rows;
    public final int columns;
    /**
     * Entries keyed by row * columns + column.
     */
    public final Map<Long, Double> entries = new HashMap<>();

    public SparseMatrix(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    /**
     * Copies the given rows; all rows must be as long as the first.
     */
    public SparseMatrix(double[][] data) {
        // The column count comes from the first row, so the array needs at least one row; a later
        // row of another length throws DimensionMismatchException partway through copying.
        this(data.length, data[0].length);
        for (int i = 0; i < data.length; i++) {
            if (data[i].length != columns) {
                throw new DimensionMismatchException(data[i].length, columns);
            }
            for (int j = 0; j < columns; j++) {
                setEntry(i, j, data[i][j]);
            }
        }
    }

    public final long key(int row, int column) {
        if (row < 0 || row >= rows) {
            throw new IndexException(ErrorCode.ROW_INDEX, row, 0, rows - 1);
        }
        if (column < 0 || column >= columns) {
            throw new IndexException(ErrorCode.COLUMN_INDEX, column, 0, columns - 1);
        }
        // Widening to long before multiplying keeps rows times columns from overflowing int; in a
        // 3 x 4 matrix, entry (2, 1) gets key 2 * 4 + 1 = 9.
        return (long) row * columns + column;
    }

    @Override
    public int getRowDimension() {
        return rows;
    }

    @Override
    public int getColumnDimension() {
        return columns;
    }

    @Override
    public double getEntry(int row, int column) {
        Double value = entries.get(key(row, column));
        return value == null ? 0.0 : value;
    }

    @Override
    public void setEntry(int row, int column, double value) {
        // Writing 0 removes the key, so the map holds only non-zero values.
        if (value == 0.0) {
            entries.remove(key(row, column));
        } else {
            entries.put(key(row, column), value);
        }
    }

    @Override
    public double[][] getData() {
        double[][] data = new double[rows][columns];
        for (Map.Entry<Long, Double> entry : entries.entrySet()) {
            // Decoding key 9 with 4 columns gives row 9 / 4 = 2 and column 9 % 4 = 1.
            data[(int) (entry.getKey() / columns)][(int) (entry.getKey() % columns)] = entry.getValue();
        }
        return data;
    }

    @Override
    public RealMatrix transpose() {
        SparseMatrix result = new SparseMatrix(columns, rows);
        for (Map.Entry<Long, Double> entry : entries.entrySet()) {
            // Row and column swap places, and setEntry on the result checks them against its
            // swapped dimensions.
            result.setEntry((int) (entry.getKey() % columns), (int) (entry.getKey() / columns), entry.getValue());
        }
        return result;
    }
}
