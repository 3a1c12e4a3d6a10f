/*
 * Dense matrix of doubles kept as an array of row arrays, with its row and column counts stored
 * alongside. Instances come from an existing 2-D array, from a size (filled with zeros), or from
 * diagonal. copy, multiply and toFormattedString read the data and produce new matrices or text,
 * while set and getData allow changes in place.
 */
package app.scoring;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Matrix2 implements Cloneable, Serializable {
    public double[][] data;
    public int rows;
    public int cols;

    /**
     * Keeps the given array without copying it. Every row must be as long as the first. An empty
     * outer array throws at dArr[0].
     */
    public Matrix2(double[][] dArr) {
        this.rows = dArr.length;
        this.cols = dArr[0].length;
        for (int i = 0; i < this.rows; i++) {
            if (dArr[i].length != this.cols) {
                ErrorLog.fail("All rows must have the same length.");
                // If fail returns normally, throw null raises a NullPointerException, so a matrix
                // with rows of different lengths is never built.
                throw null;
            }
        }
        this.data = dArr;
    }

    public Matrix2(int i, int i2) {
        this.rows = i;
        this.cols = i2;
        // Creates an i by i2 array, every element 0.0.
        this.data = (double[][]) Array.newInstance(Double.TYPE, new int[]{i, i2});
    }

    /**
     * Returns the live array, so writing to it changes this matrix.
     */
    public double[][] getData() {
        return this.data;
    }

    /**
     * Copies element by element, so later changes to either matrix leave the other untouched.
     */
    public Matrix2 copy() {
        Matrix2 matrix2 = new Matrix2(this.rows, this.cols);
        double[][] data = matrix2.getData();
        for (int i = 0; i < this.rows; i++) {
            for (int i2 = 0; i2 < this.cols; i2++) {
                data[i][i2] = this.data[i][i2];
            }
        }
        return matrix2;
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * An r×c matrix times a c×k matrix gives an r×k result; for example, 2×3 times 3×4 gives 2×4.
     * If the inner sizes differ, it reports the failure and returns null.
     */
    public Matrix2 multiply(Matrix2 matrix2) {
        if (matrix2.rows != this.cols) {
            ErrorLog.fail("Matrix inner dimensions must agree.");
            return null;
        }
        Matrix2 matrix22 = new Matrix2(this.rows, matrix2.cols);
        double[][] data = matrix22.getData();
        // Copies one column of the right operand per output column, so the inner loop reads a flat
        // array instead of walking across rows.
        double[] dArr = new double[this.cols];
        for (int i = 0; i < matrix2.cols; i++) {
            for (int i2 = 0; i2 < this.cols; i2++) {
                dArr[i2] = matrix2.data[i2][i];
            }
            for (int i3 = 0; i3 < this.rows; i3++) {
                double d = 0.0d;
                for (int i4 = 0; i4 < this.cols; i4++) {
                    d += this.data[i3][i4] * dArr[i4];
                }
                data[i3][i] = d;
            }
        }
        return matrix22;
    }

    public double get(int i, int i2) {
        return this.data[i][i2];
    }

    public void set(int i, int i2, double d) {
        this.data[i][i2] = d;
    }

    /**
     * i is the field width and i2 the exact number of decimals. Locale.US makes the separator a
     * dot, and grouping is off, so 1234.5 with 2 decimals prints as 1234.50.
     */
    public String toFormattedString(int i, int i2) {
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
        decimalFormat.setMinimumIntegerDigits(1);
        decimalFormat.setMaximumFractionDigits(i2);
        decimalFormat.setMinimumFractionDigits(i2);
        decimalFormat.setGroupingUsed(false);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i3 = 0; i3 < this.rows; i3++) {
            for (int i4 = 0; i4 < this.cols; i4++) {
                String format = decimalFormat.format(this.data[i3][i4]);
                // Pads to the width with at least one space. With width 8, "1.50" gets 4 spaces,
                // while a value longer than the width still gets 1.
                int max = Math.max(1, i - format.length());
                for (int i5 = 0; i5 < max; i5++) {
                    // The first cell gets no padding. Rows are not separated, so the whole matrix
                    // comes out as one line.
                    if (i3 != 0 || i4 != 0) {
                        stringBuilder.append(' ');
                    }
                }
                stringBuilder.append(format);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * For example, [2, 3] gives [[2, 0], [0, 3]].
     */
    public static Matrix2 diagonal(double[] dArr) {
        int length = dArr.length;
        Matrix2 matrix2 = new Matrix2(length, length);
        double[][] data = matrix2.getData();
        for (int i = 0; i < length; i++) {
            for (int i2 = 0; i2 < length; i2++) {
                data[i][i2] = i == i2 ? dArr[i] : 0.0d;
            }
        }
        return matrix2;
    }
}
