/*
 * Parallel lists of variables and their amounts. Index i in one list always matches index i in the
 * other, and get and remove rely on that pairing.
 */
package solver;

import java.util.ArrayList;

/**
 * The terms of a row: each variable with the amount it is multiplied by, in insertion order.
 */
public final class RowVariables {
    public final ArrayList<SolverVariable> variables = new ArrayList<>();
    public final ArrayList<Float> values = new ArrayList<>();

    public int getCurrentSize() {
        return variables.size();
    }

    public SolverVariable getVariable(int index) {
        return variables.get(index);
    }

    public float getVariableValue(int index) {
        return values.get(index);
    }

    /**
     * The amount of the variable in the row, 0 when it is not in it.
     */
    public float get(SolverVariable variable) {
        // indexOf scans with equals, so a lookup takes time in proportion to the number of terms,
        // and only the first match is used.
        int index = variables.indexOf(variable);
        return index < 0 ? 0 : values.get(index);
    }

    public void remove(SolverVariable variable) {
        int index = variables.indexOf(variable);
        if (index >= 0) {
            // Both lists drop the same index to stay aligned; values.remove with an int picks the
            // by-index overload, not remove(Object).
            variables.remove(index);
            values.remove(index);
        }
    }
}
