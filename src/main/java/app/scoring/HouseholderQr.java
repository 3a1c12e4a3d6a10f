/*
 * Reduces a square matrix with Householder reflectors, working in place on the row arrays from
 * getData. Each step k zeroes the entries of row k beyond k+1, leaving the main diagonal in
 * diagonal and the off-diagonal values alpha in reflectorScales. The reflector vectors stay behind
 * in the matrix rows, and getQMatrix later replays them to build Q, which it caches. Only entries
 * on or above the diagonal are read in the rows below k, so the lower triangle is treated as a
 * mirror of the upper.
 */
package app.scoring;

import java.util.Arrays;

public class HouseholderQr {
	/**
	 * Overwritten by decompose. Afterwards row k holds the Householder vector of step k from
	 * column k+1 onward.
	 */
	public final double[][] matrix;
	/** Diagonal elements. */

	public final double[] diagonal;
	/** Scale factors corresponding to Householder transforms */

	public final double[] reflectorScales;
	/**
	* Q^T matrix cache.
	*/

	public RealMatrix qFactor;
	/**
	* Q Matrix.
	*/

	public RealMatrix qMatrix;
	/**
	* Matrix cache.
	*/

	public RealMatrix cache;

	public HouseholderQr(RealMatrix matrix) {
		if (!matrix.isSquare())
			throw new MatrixDimensionException(matrix.getRowDimension(), matrix.getColumnDimension());
		final int size = matrix.getRowDimension();
		this.matrix = matrix.getData();
		diagonal = new double[size];
		// One scale per reflector, and there are size - 1 of them. A 0×0 matrix makes this length
		// negative and the allocation throws.
		reflectorScales = new double[size - 1];
		qFactor = cache = qMatrix = null;
		// Runs at once, so every getter sees the reduced data.
		decompose();
	}

	/**
	* Returns the diagonal elements.
	* @return the diagonal elements.
	*/
	public double[] getDiagonal() {
		return diagonal;
	}

	/**
	* Returns the transpose of the Q matrix.
	* @return the transposed Q matrix.
	*/
	public RealMatrix getQFactor() {
		// Built from getQMatrix, so the first call to either method computes Q.
		if (qFactor == null) {
			qFactor = getQMatrix().transpose();
		}
		return qFactor;
	}

	/**
	* Returns matrix Q of the decomposition.
	* <p>Q is an orthogonal matrix    </p>
	* @return the Q matrix.
	*/
	public RealMatrix getQMatrix() {
		// Q is built once from the stored reflectors and then reused. Changing matrix afterwards
		// does not refresh it.
		if (qMatrix == null) {
			final int order = matrix.length;
			final double[][] q = new double[order][order];
			// Fill q with identity matrix and transform it backwards
			for (int k = order - 1; k >= 1; --k) {
				// Get Householder vector
				final double[] hK = matrix[k - 1];
				// Row k starts as an identity row. If the reflector is trivial, it stays that way.
				q[k][k] = 1;
				final double hKValue = hK[k];
				// Check if Householder vector is not trivial
				if (hKValue != 0) {
					// Apply Householder transform to Q with affected submatrix
					final double beta = 1 / (reflectorScales[k - 1] * hKValue);
					// beta and this diagonal value undo the normalization that decompose applied
					// when it subtracted alpha from the vector's first entry.
					q[k][k] = hKValue * (1 / reflectorScales[k - 1]) + 1;
					for (int j = k + 1; j < order; j++) {
						q[k][j] = hK[j] * (1 / reflectorScales[k - 1]);
					}
					// Householder vector is at the right part of the matrix
					for (int j = k + 1; j < order; j++) {
						double c = 0;
						for (int i = k + 1; i < order; i++) {
							c += q[j][i] * hK[i];
						}
						c *= beta;
						q[j][k] = hK[k] * c;
						for (int i = k + 1; i < order; i++) {
							q[j][i] += hK[i] * c;
						}
					}
				}
			}
			// First diagonal element is left untouched
			q[0][0] = 1;
			// Column 0 is never touched by any reflector, so its identity entry is set directly.
			// The accumulated array is then transposed to give Q.
			qMatrix = MatrixUtils.matrixOf(q).transpose();
		}
		return qMatrix;
	}

	/**
	* Returns the scale factors corresponding to the transformations.
	* @return the scale factors
	*/
	public double[] getScales() {
		return reflectorScales;
	}

	/**
	* Implementation of the Householder transformation.

	*/

	public final void decompose() {
		final int order = matrix.length;
		final double[] work = new double[order];
		// There are order - 1 steps. The last diagonal entry is copied after the loop.
		for (int k = 0; k < order - 1; ++k) {
			final double[] hK = matrix[k];
			// Store the diagonal element
			diagonal[k] = hK[k];
			// Compute squared norm of the Householder vector
			double norm = 0;
			for (int i = k + 1; i < order; i++) {
				norm += hK[i] * hK[i];
			}
			// Set alpha to be -|| x(k:N) ||
			final double alpha = hK[k + 1] > 0 ? -MathUtils.sqrt(norm) : MathUtils.sqrt(norm);
			// Store the scale factor
			reflectorScales[k] = alpha;
			// A zero alpha means the entries past k are already zero, so no reflector is applied
			// and none is recorded. For example, with hK[k+1] = 3 and norm 25, alpha is -5 because
			// its sign opposes hK[k+1]. hK[k+1] then becomes 8, and beta = -1/(-5·8) = 1/40.
			if (alpha != 0) {
				// In-place normalization of hK as in
				hK[k + 1] -= alpha;
				// Compute scalar beta and store it for future computations
				final double beta = -1 / (alpha * hK[k + 1]);
				// Initialize temporary vector
				Arrays.fill(work, k + 1, order, 0d);
				// Iterate on columns to compute work vector
				for (int i = k + 1; i < order; ++i) {
					// This pass builds work as the product of the trailing submatrix with hK,
					// reading only the upper triangle. Each off-diagonal hI[j] adds to both
					// work[i] and work[j].
					final double[] hI = matrix[i];
					final double hKI = hK[i];
					double cI = hI[i] * hKI;
					// Assign to Ri the result of Ai times hK, let Ai = Ri + Hi
					for (int j = i + 1; j < order; j++) {
						final double hIJ = hI[j];
						cI += hIJ * hK[j];
						work[j] += hIJ * hKI;
					}
					// Finalize computations for Ri
					work[i] = (work[i] + cI) * beta;
				}
				// Assign matrix with omitted H*r
				double cK2 = 0;
				// cK2 is the dot product of work and hK. It corrects work so that the rank-two
				// update below keeps the trailing block symmetric.
				for (int i = k + 1; i < order; i++) {
					cK2 += work[i] * hK[i];
				}
				final double hKK2 = beta / 2 * cK2;
				for (int i = k + 1; i < order; i++) {
					work[i] -= hKK2 * hK[i];
				}
				// The update writes only j ≥ i, matching the upper-triangle reads above.
				for (int i = k + 1; i < order; ++i) {
					final double hKI = hK[i];
					final double[] hI = matrix[i];
					for (int j = i; j < order; j++) {
						hI[j] -= hKI * work[j] + work[i] * hK[j];
					}
				}
			}
		}
		// The last row needs no reflector, so its diagonal entry is final as it stands.
		diagonal[order - 1] = matrix[order - 1][order - 1];
	}
}
