package app.scoring;

/**
 * 矩阵工具类.
 *
 */
public class MatrixUtils {

    public static final MatrixFormat DEFAULT_FORMAT = MatrixFormat.getInstance();

    /** A format for matrices. */
    public static final MatrixFormat MATRIX_FORMAT =
            new MatrixFormat("[", "]", "", "", "; ", ", ");

    /**
     * 将一个二维double数组对应的实体矩阵转化为矩阵.
     * @param data 输入数组.
     * @return 一个包括数组内容的矩阵
     * @throws NullArgumentException 如果 {@code data} 或其第一行是 null.
     *
     */
    public static RealMatrix matrixOf(final double[][] data) {
        // Only the first row is null-checked. An empty outer array makes data[0] throw
        // ArrayIndexOutOfBoundsException instead.
        if (data == null || data[0] == null) {
            throw new NullArgumentException();
        }

        final int rowDimension = data.length;
        // The column count comes from row 0. Other rows are assumed to be the same length.
        final int columnDimension = data[0].length;

        //得到一个密集矩阵
        if (rowDimension * columnDimension <= 4096) {
            return new DenseMatrix(data);
        }

        //得到一个稀疏矩阵
        return new SparseMatrix(data);
    }

    /**
     * 创建一个空的m*n的零矩阵.
     * @return A new {@code RealMatrix} with specified dimensions.
     * @param m Row dimension.
     * @param n Column dimension.
     */
    public static RealMatrix zeroMatrix(int m, int n) {
        // m * n is int and can overflow for very large sizes.
        if (m * n <= 4096) {
            return new DenseMatrix(m, n);
        } else {
            return new SparseMatrix(m, n);
        }
    }

    /**
     * 创建一个基于double数组数组的对角矩阵
     * @param v 对角线上的值.
     * @return 与给定值构建的对角矩阵
     */
    public static RealMatrix diagonalOf(final double[] v) {
        final RealMatrix m = zeroMatrix(v.length, v.length);
        for (int i = 0; i < v.length; ++i) {
            m.setEntry(i, i, v[i]);
        }
        return m;
    }

    /**
     * 对比一个矩阵是否关于 {@code eps} 是对称的.
     *
     * @param matrix 需要判断是否对称的矩阵 .
     * @param eps 相对影响值的领域范围.
     * @return 矩阵是对称的.
     */
    public static boolean isSymmetric(RealMatrix matrix, double eps) {
        return isSymmetric(matrix, eps, false);
    }

    /**
     * 检验矩形索引到一个矩阵(例如 {@code row} and {@code column}).
     *
     * @param matrix 需要判断与矩阵维度不匹配的矩阵
     * @param row Row index.
     * @param column Column index.
     * @throws IndexException if the index is not valid.
     */
    public static void checkIndex(LocationStateProvider matrix, int row, int column) {
        checkRowIndex(matrix, row);
        checkColumnIndex(matrix, column);
    }

    /**
     * 对比一个矩阵是否关于 {@code eps} 是对称的. 返回 {@code true}
     * 当且仅当 {@code isSymmetric} 当前矩阵, 当 {@code throwException} 是 {@code true},
     * 对称的异常作为第一个切换的距离对比.
     *
     * @param matrix 需要判断是否对称的矩阵
     * @param eps 相对影响值的领域范围
     * @param raiseException Whether to raise an exception if the matrix is not symmetric.
     * @return 如果矩阵是对称的返回 {@code true}; 否则返回 {@code false}
     * @see NotSymmetricException
     */
    public static boolean isSymmetric(RealMatrix matrix, double eps,
                                      boolean raiseException) {
        final int rows = matrix.getRowDimension();
        if (rows != matrix.getColumnDimension()) {
            if (raiseException) {
                throw new MatrixDimensionException(rows,
                        matrix.getColumnDimension());
            }
            return false;
        }
        for (int i = 0; i < rows; i++) {
            for (int j = i + 1; j < rows; j++) {
                final double mij = matrix.getEntry(i,j);
                final double mji = matrix.getEntry(j, i);
                // This test is relative. For example, with eps = 1e-6, 1000 and 1000.0005 pass,
                // because 0.0005 <= 0.001. Two exact zeros always pass.
                if (MathUtils.abs(mij - mji) >
                        MathUtils.max(MathUtils.abs(mij),
                                MathUtils.abs(mji)) * eps) {
                    if (raiseException) {
                        throw new NotSymmetricException(i, j, eps);
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 查看矩阵的行维数 {@code matrix}.
     *
     * @param matrix 需要判断与矩阵维度不匹配的矩阵
     * @param row Row index to check.
     * @throws IndexException if the index is not valid.
     */
    public static void checkRowIndex(LocationStateProvider matrix, int row) {
        if (row < 0 ||
                row >= matrix.getMinCount()) {
            throw new IndexException(ErrorCode.ROW_INDEX, row, 0, matrix.getMinCount() - 1);
        }
    }

    /**
     * 查看 {@code matrix}查看矩阵的列维度.
     *
     * @param matrix 需要判断与矩阵维度不匹配的矩阵.
     * @param column Column index to check.
     * @throws IndexException if the index is not valid.
     */
    public static void checkColumnIndex(LocationStateProvider matrix, int column) {
        if (column < 0 ||
                column >= matrix.getMaxCount()) {
            throw new IndexException(ErrorCode.COLUMN_INDEX, column, 0,  matrix.getMaxCount() - 1);
        }
    }

    /**
     * 检查两个矩阵相互作用.
     *
     * @param left 第一个矩阵.
     * @param right 第二个矩阵.
     * @throws DimensionMismatchException 如果矩阵行列数对不上.
     */
    public static void checkMultiplicationCompatible(
            LocationStateProvider left,
            LocationStateProvider right) {
        // An inner dimension mismatch throws; otherwise the method returns normally.
        if (left.getMaxCount() !=
                right.getMinCount()) {
            throw new DimensionMismatchException(left.getMaxCount(),
                    right.getMinCount());
        }
    }
}
