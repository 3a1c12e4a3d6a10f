/*
 * Contract for solvers that take the coefficients and right-hand side in one augmented matrix,
 * with b as the last column, and return the solution wrapped in Result.
 */
package app.scoring;

/**
 * Solves a least-squares system given as an augmented matrix [A | b]: the x that minimises
 * |A x - b|.
 */
public interface Solver {
    Result solve(Matrix2 system);

    class Result {
        public final Vector solution;

        public Result(Vector solution) {
            this.solution = solution;
        }

        public Vector getSolution() {
            return solution;
        }
    }
}
