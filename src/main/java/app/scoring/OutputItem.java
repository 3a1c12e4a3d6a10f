/*
 * Immutable pair of a matrix and a vector; the constructor stores both references exactly as
 * given.
 */
package app.scoring;

/**
 * What a Converter makes of an InputItem: a matrix or a vector (see VectorTransform).
 */
public class OutputItem {
    public final RealMatrix matrix;
    public final Vector vector;

    public OutputItem(RealMatrix matrix, Vector vector) {
        this.matrix = matrix;
        this.vector = vector;
    }
}
