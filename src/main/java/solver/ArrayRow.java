/*
 * An abstract solver row. Subclasses choose pivots and merge rows. The shared updateFromVariable
 * folds a variable's solved value into the constant and drops its term, so rows shrink as
 * variables are solved.
 */
package solver;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.LinearSystem;

/**
 * A row of the solver's tableau: variable = constant + sum of the variables' terms.
 */
public abstract class ArrayRow {
    // The variable this row defines, or null for a row that defines none
    public SolverVariable variable;
    public float constant;
    public final RowVariables variables;

    public ArrayRow(Cache cache) {
        variables = new RowVariables();
    }

    public abstract SolverVariable pickPivot(boolean[] exclude);

    public abstract boolean isEmpty();

    public abstract void updateFromRow(LinearSystem system, ArrayRow base, boolean simplify);

    /**
     * A variable that got its final value moves into the constant and leaves the row.
     */
    public void updateFromVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
        // get returns 0 for a variable not in the row; the constant then stays the same and remove
        // does nothing.
        float value = variables.get(variable);
        // Example: a term 2·x with x solved to 5 adds 10 to the constant.
        constant += variable.value * value;
        variables.remove(variable);
        // When set, the variable also stops listing this row as a client, so both sides drop the
        // link together.
        if (removeFromDefinition) {
            variable.removeClient(this);
        }
    }
}
