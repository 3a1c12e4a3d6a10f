/*
 * Represents one solver variable: its tableau index, resolved value, nine coefficient slots used
 * while it sits in a GoalRow, and a list of rows that reference it. Rows register themselves
 * through addClient; setFinalValue and updateReferencesWithNewDefinition push a change to every
 * registered row and then empty the list, so each row hears of a given change once.
 */
package solver;

import androidx.constraintlayout.core.LinearSystem;

import java.util.Arrays;

public final class SolverVariable implements Comparable {

    public int strength = 0;

    // the index in the tableau
    public int index = -1;
    public int pivotIndex = -1;
    public int usageCount = 0;

    public boolean resolved = false;

    public int type;

    // The value of the variable after resolution
    public float value;

    public final float[] scratch = new float[9];

    /**
     * Nine-slot vector read and written by GoalRow; slot 8 is compared first when a pivot is
     * picked.
     */
    public final float[] coefficients = new float[9];
    /**
     * Rows referencing this variable, filled up to clientCount; capacity starts at 16 and doubles
     * when full.
     */
    public ArrayRow[] clients = new ArrayRow[16];
    public int clientCount = 0;

    public boolean inGoal;

    @Override
    public final int compareTo(Object o) {
        // Orders by tableau index, e.g. 3 against 7 gives -4, so a variable still at index -1
        // sorts first.
        return index - ((SolverVariable) o).index;
    }

    public final void reset() {
        // Prepares the object for reuse: client slots are nulled up to clientCount so dropped rows
        // are not held, and coefficients are zeroed so a later GoalRow merge starts from zero.
        type = 5;
        strength = 0;
        index = -1;
        pivotIndex = -1;
        value = 0;
        resolved = false;
        final int count = clientCount;
        for (int i = 0; i < count; i++) {
            clients[i] = null;
        }
        clientCount = 0;
        usageCount = 0;
        inGoal = false;

        Arrays.fill(coefficients, 0f);
    }

    public SolverVariable(int type) {
        this.type = type;
    }

    public final void addClient(ArrayRow client) {
        final int numClients = clientCount;
        // A row already listed, found by identity, is not added again.
        for (int i = 0; i < numClients; i++) {
            if (clients[i] == client) {
                return;
            }
        }
        if (clientCount >= clients.length) {
            clients = Arrays.copyOf(clients, clients.length * 2);
        }
        clients[clientCount] = client;
        clientCount++;
    }

    public final void removeClient(ArrayRow row) {
        int count = clientCount;
        // Later clients shift left so their order is kept; a row not in the list is ignored.
        for (int i = 0; i < count; i++) {
            if (clients[i] == row) {
                for (int j = i; j < count - 1; j++) {
                    clients[j] = clients[j + 1];
                }
                clientCount--;
                return;
            }
        }
    }

    public final void setFinalValue(LinearSystem system, float value) {
        this.value = value;
        this.resolved = true;
        final int count = clientCount;
        this.pivotIndex = -1;
        // Clients see the new value, resolved flag and reset pivotIndex because all three are set
        // before this loop.
        for (int i = 0; i < count; i++) {
            clients[i].updateFromVariable(system, this, false);
        }
        // once we set the final value, we won't need to use those
        // it will be safe to empty the list now
        clientCount = 0;
    }

    public final void updateReferencesWithNewDefinition(LinearSystem system, ArrayRow definition) {
        final int count = clientCount;
        // Each referencing row substitutes definition for this variable; the list is then emptied,
        // so a second call reaches no row.
        for (int i = 0; i < count; i++) {
            clients[i].updateFromRow(system, definition, false);
        }
        clientCount = 0;
    }

    @Override
    public final String toString() {
        return "" + index;
    }
}
