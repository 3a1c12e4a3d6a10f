/*
 * Describes a matrix text layout with six immutable strings. DEFAULT puts braces around the matrix
 * and each row and uses commas for both separators. getInstance always returns that one shared
 * object rather than a new format.
 */
package app.scoring;

/**
 * The text layout of a matrix: the brackets around the whole matrix and around each row, and the
 * separators between rows and between the entries of a row.
 */
public class MatrixFormat {
    public static final MatrixFormat DEFAULT = new MatrixFormat("{", "}", "{", "}", ",", ",");

    public final String prefix;
    public final String suffix;
    public final String rowPrefix;
    public final String rowSuffix;
    public final String rowSeparator;
    public final String columnSeparator;

    public MatrixFormat(String prefix, String suffix, String rowPrefix, String rowSuffix, String rowSeparator, String columnSeparator) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.rowPrefix = rowPrefix;
        this.rowSuffix = rowSuffix;
        this.rowSeparator = rowSeparator;
        this.columnSeparator = columnSeparator;
    }

    public static MatrixFormat getInstance() {
        return DEFAULT;
    }
}
