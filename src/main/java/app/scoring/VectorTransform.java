/*
 * A Converter that maps a double array to a RealMatrix or a Vector.
 */
package app.scoring;

public interface VectorTransform extends Converter {
    public RealMatrix transformScalar(final double[] array);
    public Vector transformVector(final double[] array1D);
}
