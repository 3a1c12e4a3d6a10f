/*
 * Keeps the solver's objective row as a list of SolverVariable references, each carrying nine
 * coefficient slots, plus the inherited constant. updateFromRow substitutes another row's
 * definition into those coefficients, adding or dropping variables as their slots become nonzero
 * or zero, and pickPivot then compares the listed variables' coefficient vectors to choose one.
 * One VariableAccessor cursor is repointed at each variable before it is read or written, so its
 * target only matters within the current step.
 */
package solver;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.LinearSystem;

import java.util.Arrays;

import accessor.VariableAccessor;

/**
 * A row containing objective function values.
 * */
public final class GoalRow extends ArrayRow {

    /**
     * Variables in the goal occupy slots 0 to size-1; only those slots are read.
     */
    public SolverVariable[] rows;
    /**
     * Scratch array that addVariable uses when re-sorting rows.
     */
    public SolverVariable[] rowsCopy;
    public int size;
    /**
     * Single cursor shared by pickPivot, updateFromRow and toString.
     */
    public VariableAccessor cursor;

    public GoalRow(Cache mLinkedListPool) {
        super(mLinkedListPool);
        rows = new SolverVariable[128];
        rowsCopy = new SolverVariable[128];
        cursor = new VariableAccessor(this);
    }

    @Override
    public final SolverVariable pickPivot(boolean[] exclude) {
        // Chooses the non-excluded variable whose coefficients are lexicographically smallest
        // (highest slot first); the first choice must have a negative leading coefficient.
        int pivot = -1;
        candidates:
        for (int i = 0; i < size; i++) {
            SolverVariable current = rows[i];
            // exclude is indexed by tableau index, so it must be longer than the largest index of
            // any listed variable.
            if (!exclude[current.index]) {
                VariableAccessor cursor = this.cursor;
                cursor.variable = current;

                int pivotSign = pivot;

                // With no pivot yet, a variable whose highest nonzero slot is positive is skipped,
                // and an all-zero vector never qualifies.
                if (pivotSign == -1) {
                    for (int j = 8; j >= 0; j--) {
                        float currentValue = ((SolverVariable) cursor.variable).coefficients[j];
                        if (currentValue > 0) {
                            continue candidates;
                        }
                        if (currentValue < 0) {
                            pivotSign = i;
                            break;
                        }
                    }
                } else {
                    // Later candidates are only compared with the pivot: the smaller value at the
                    // highest differing slot wins, and equal vectors keep the earlier one. For
                    // example, a pivot with slot 8 = 0 and slot 7 = -1 loses to a candidate with
                    // slot 8 = -0.5. Anything smaller than a negative-leading vector is itself
                    // negative-leading, so the result keeps that property.
                    SolverVariable pivotElement = rows[pivotSign];
                    for (int j = 8; j >= 0; j--) {
                        float pivotValue = pivotElement.coefficients[j];
                        float currentValue = ((SolverVariable) cursor.variable).coefficients[j];
                        if (currentValue == pivotValue) {
                            continue;
                        }
                        if (currentValue < pivotValue) {
                            pivotSign = i;
                        }
                        break;
                    }
                }
                pivot = pivotSign;
            }
        }
        // Null means every variable was excluded or none had a negative leading coefficient.
        return pivot == -1 ? null : rows[pivot];
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final void updateFromRow(LinearSystem system, ArrayRow base, boolean simplify) {
        SolverVariable definingVar = base.variable; // base's variable
        // A base row with no defining variable has nothing to substitute, so the goal is left
        // unchanged.
        if (definingVar == null) {
            return;
        }

        float[] baseCoefficients = definingVar.coefficients;
        RowVariables variables = base.variables;
        int numVars = variables.getCurrentSize();
        // For each term (var, rowValue) of base, the defining variable's nine coefficients scaled
        // by rowValue are merged into var's coefficients.
        for (int i = 0; i < numVars; i++) {
            SolverVariable var = variables.getVariable(i); // the variable being effected
            float rowValue = variables.getVariableValue(i); // the amount to multiply it by

            // loop over all of base variables, duplicating onto itself
            VariableAccessor cursor = this.cursor;

            // add the duplicated row onto itself
            cursor.variable = var;
            // A variable already in the goal accumulates: a slot holding 1.5 plus base coefficient
            // 3 times rowValue -0.5 gives 0, and once every slot is within 0.0001 of zero the
            // variable is dropped through the cursor's goal reference.
            if (((SolverVariable) cursor.variable).inGoal) {
                boolean removeFromDefiningRow = true;
                for (int j = 0; j < 9; j++) {
                    float value = baseCoefficients[j] * rowValue;
                    float v = ((SolverVariable) cursor.variable).coefficients[j] + value;
                    if (Math.abs(v) < 0.0001F) {
                        v = 0; // Basically zero
                    } else {
                        removeFromDefiningRow = false;
                    }
                    ((SolverVariable) cursor.variable).coefficients[j] = v;
                }
                if (removeFromDefiningRow) {
                    ((GoalRow) cursor.goal).removeVariable((SolverVariable) cursor.variable);
                }
            } else {

                // A variable not yet in the goal has its slots overwritten rather than added to,
                // so leftover values from earlier use are discarded, and then it joins the goal.
                for (int j = 0; j < 9; j++) {
                    if (baseCoefficients[j] != (float) 0) {
                        float value = baseCoefficients[j] * rowValue;
                        if (Math.abs(value) < 0.0001F) {
                            value = (float) 0; // Basically zero
                        }
                        ((SolverVariable) cursor.variable).coefficients[j] = value;
                    } else {
                        ((SolverVariable) cursor.variable).coefficients[j] = (float) 0;
                    }
                }
                addVariable(var);
            }

            // The constant shifts by base.constant times rowValue once per term.
            constant += base.constant * rowValue;
        }
        // The defining variable then leaves the goal; this does nothing if it was never in it.
        removeVariable(definingVar);
    }

    /*--------------------------------------------------------
        Goal Specific Functions
    --------------------------------------------------------*/

    public final void addVariable(SolverVariable v) {
        // When rows is full its capacity doubles, e.g. from 128 to 256, and rowsCopy is
        // reallocated alongside it.
        if (size + 1 > rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
            rowsCopy = Arrays.copyOf(rows, rows.length * 2);
        }
        // No duplicate check is made here; updateFromRow only adds variables whose inGoal flag is
        // false.
        rows[size] = v;
        size++;
        // When this branch runs, rows is copied into rowsCopy, sorted there with
        // VariableComparator(0), and copied back.
        if (size > 1 && rows[size - 1].index > v.index) {
            for (int i = 0; i < size; i++) {
                rowsCopy[i] = rows[i];
            }
            Arrays.sort(rowsCopy, 0, size, new VariableComparator(0));
            for (int i = 0; i < size; i++) {
                rows[i] = rowsCopy[i];
            }
        }
        // Marking inGoal and registering this row as a client lets the variable's later
        // setFinalValue or redefinition reach this row.
        v.inGoal = true;
        v.addClient(this);
    }

    public final void removeVariable(SolverVariable v) {
        // Matches by identity, shifts later entries left so their order is kept, and clears
        // inGoal; a variable not in the goal is ignored.
        for (int i = 0; i < size; i++) {
            if (rows[i] == v) {
                for (int j = i; j < size - 1; j++) {
                    rows[j] = rows[j + 1];
                }
                size--;
                v.inGoal = false;
                return;
            }
        }
    }

    /*--------------------------------------------------------
        Overrode
    --------------------------------------------------------*/

    @Override
    public final String toString() {
        // Prints the constant followed by each variable as rendered through the cursor, e.g. "
        // goal -> (2.0) : " then one entry per variable.
        String result = "" + " goal -> (" + constant + ") : ";
        for (int i = 0; i < size; i++) {
            cursor.variable = rows[i];
            result += cursor + " ";
        }
        return result;
    }
}
