/*
 * Row-and-column access interface for real matrices; isSquare is derived from the two dimensions,
 * so implementations supply only the basic accessors, getData and transpose.
 */
package app.scoring;

/**
 * A real matrix of the engine's numeric code, stored dense or sparse (see MatrixUtils.matrixOf).
 */
public interface RealMatrix {
    int getRowDimension();

    int getColumnDimension();

    double getEntry(int row, int column);

    void setEntry(int row, int column, double value);

    /**
     * @return a new array holding a copy of the entries, one inner array per row.
     */
    double[][] getData();

    RealMatrix transpose();

    default boolean isSquare() {
        return getRowDimension() == getColumnDimension();
    }
}
