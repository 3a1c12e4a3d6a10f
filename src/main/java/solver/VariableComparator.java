/*
 * A comparator that sorts solver variables by ascending tableau index.
 */
package solver;

import java.util.Comparator;

/**
 * Orders solver variables by their tableau index (kind 0).
 */
public final class VariableComparator implements Comparator<SolverVariable> {
    public final int kind;

    public VariableComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(SolverVariable a, SolverVariable b) {
        // Example: indices 3 and 7 give -4, so the variable with index 3 sorts first.
        return a.index - b.index;
    }
}
