/*
 * Holds a variable and a goal object in public fields. toString prints the variable's coefficients
 * inside brackets, followed by the variable itself.
 */
package accessor;

import solver.SolverVariable;

/**
 * Cursor over one goal-row variable: the variable it points at and the goal row it belongs to.
 */
public final class VariableAccessor {
    public Object variable;
    public Object goal;

    public VariableAccessor(Object goal) {
        this.goal = goal;
    }

    @Override
    public String toString() {
        // Prints the nine goal slots and the variable, e.g. "[ 0.0 0.0 ... ] 3".
        String result = "[ ";
        // With no variable set, the result is "[ ] null".
        if (variable != null) {
            float[] coefficients = ((SolverVariable) variable).coefficients;
            for (float coefficient : coefficients) {
                result += coefficient + " ";
            }
        }
        return result + "] " + variable;
    }
}
