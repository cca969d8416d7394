/*
 * Goal row of a linear constraint solver that keeps its variables in an array, each variable
 * carrying nine strength values. addToGoal and removeFromGoal maintain that array together with
 * each variable's inGoal flag, getPivotCandidate picks the variable whose strength vector is the
 * most negative, and updateFromRow substitutes a pivoted row into the goal by adding, updating or
 * dropping variables. The tempRow accessor is reused as scratch state by several methods, so their
 * calls must not overlap.
 */
package unnamed;

import java.util.Arrays;

public final class LinearSystemGoal extends SolverRow {
    public SolverVar[] variables;
    public int variableCount;
    /**
     * Scratch array used while the variables are re-sorted.
     */
    public SolverVar[] sortBuffer;
    public GoalAccessor tempRow;

    public LinearSystemGoal(ImageLoader cache) {
        super(cache);
        // Both arrays start with room for 128 variables.
        this.variables = new SolverVar[128];
        this.sortBuffer = new SolverVar[128];
        this.tempRow = new GoalAccessor(this);
    }

    public final void addToGoal(SolverVar variable) {
        int newCount = this.variableCount + 1;
        SolverVar[] goalVariables = this.variables;
        // Doubles the capacity when the array is full; for example, adding a 129th variable grows
        // it from 128 slots to 256.
        if (newCount > goalVariables.length) {
            SolverVar[] copyOf = Arrays.copyOf(goalVariables, goalVariables.length * 2);
            this.variables = copyOf;
            this.sortBuffer = Arrays.copyOf(copyOf, copyOf.length * 2);
        }
        SolverVar[] grownVariables = this.variables;
        int index = this.variableCount;
        grownVariables[index] = variable;
        this.variableCount = index + 1;
        if (this.variableCount > 1 && grownVariables[index].id > variable.id) {
            int count;
            int i = 0;
            while (true) {
                count = this.variableCount;
                if (i >= count) {
                    break;
                }
                this.sortBuffer[i] = this.variables[i];
                i++;
            }
            // Sorts only the first variableCount entries and leaves the slots past them untouched.
            Arrays.sort(this.sortBuffer, 0, count, new FontComparator(10));
            for (int j = 0; j < this.variableCount; j++) {
                this.variables[j] = this.sortBuffer[j];
            }
        }
        variable.inGoal = true;
        variable.addToRow(this);
    }

    /**
     * Compares strength arrays from index 8 down to 0, so index 8 weighs most. The first accepted
     * variable must have a negative value at its highest nonzero index; each later one must be
     * smaller than the current pick at the first index where they differ, which keeps its leading
     * value negative. Variables flagged in avoid, or with all strengths zero, are skipped.
     * Example: with the current pick at 8=0, 7=-2 and the next variable at 8=0, 7=-3, the next one
     * wins. Returns null when no variable qualifies.
     */
    @Override
    public final SolverVar getPivotCandidate(boolean[] avoid) {
        int candidate = -1;
        outer:
        for (int index = 0; index < this.variableCount; index++) {
            SolverVar[] goalVariables = this.variables;
            SolverVar variable = goalVariables[index];
            if (!avoid[variable.id]) {
                GoalAccessor accessor = this.tempRow;
                accessor.variable = variable;
                int strength = 8;
                if (candidate == -1) {
                    // the first candidate needs a negative leading strength
                    while (true) {
                        // All nine strengths are zero, so this variable is not a candidate.
                        if (strength < 0) {
                            continue outer;
                        }
                        float value = accessor.variable.strengths[strength];
                        if (value > 0.0F) {
                            continue outer;
                        }
                        if (value < 0.0F) {
                            break;
                        }
                        strength--;
                    }
                } else {
                    // later candidates must be smaller than the current one
                    SolverVar current = goalVariables[candidate];
                    while (true) {
                        if (strength >= 0) {
                            float currentValue = current.strengths[strength];
                            float value = accessor.variable.strengths[strength];
                            if (value == currentValue) {
                                strength--;
                                continue;
                            }
                            if (value < currentValue) {
                                break;
                            }
                        }
                        // Reached on a larger value or an exact tie, so a tie keeps the earlier
                        // variable.
                        continue outer;
                    }
                }
                candidate = index;
            }
        }
        if (candidate == -1) {
            return null;
        }
        return this.variables[candidate];
    }

    /**
     * Searches linearly by identity and shifts the tail left one slot to keep the order; does
     * nothing when the variable is absent.
     */
    public final void removeFromGoal(SolverVar variable) {
        int index = 0;
        while (true) {
            int count = this.variableCount;
            if (index < count) {
                if (this.variables[index] == variable) {
                    while (index < count - 1) {
                        SolverVar[] goalVariables = this.variables;
                        int next = index + 1;
                        goalVariables[index] = goalVariables[next];
                        index = next;
                    }
                    this.variableCount--;
                    variable.inGoal = false;
                    return;
                }
                index++;
            } else {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        String str = " goal -> (" + this.constantValue + ") : ";
        for (int i = 0; i < this.variableCount; i++) {
            this.tempRow.variable = this.variables[i];
            str = str + this.tempRow + " ";
        }
        return str;
    }

    /**
     * For each entry of row with factor value, a variable already in the goal has pivot strength
     * times value added to each of its nine strengths and is dropped once all of them are zero,
     * while a new variable receives pivot strength times value and is added. Magnitudes below 1e-4
     * become 0 so rounding noise leaves no near-zero terms. Example: 0.5 plus pivot 1 times -0.5
     * gives 0. The constant grows by the row constant times value, and the pivot leaves the goal
     * at the end.
     */
    @Override
    public final void updateFromRow(SolverRow row, boolean removeFromDefinition) {
        SolverVar pivot = row.variable;
        // A row without a pivot variable changes nothing.
        if (pivot == null) {
            return;
        }
        RowVariables entries = row.entries;
        int count = entries.getCurrentSize();
        for (int i = 0; i < count; i++) {
            SolverVar variable = entries.getVariable(i);
            float value = entries.getVariableValue(i);
            GoalAccessor accessor = this.tempRow;
            accessor.variable = variable;
            float[] pivotStrengths = pivot.strengths;
            if (variable.inGoal) {
                boolean allZero = true;
                for (int k = 0; k < 9; k++) {
                    float[] strengths = accessor.variable.strengths;
                    float previous = strengths[k];
                    if (Math.abs(strengths[k] = pivotStrengths[k] * value + previous) < 1.0E-4f) {
                        accessor.variable.strengths[k] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    SolverVar emptied = accessor.variable;
                    accessor.row.removeFromGoal(emptied);
                }
            } else {
                for (int k = 0; k < 9; k++) {
                    float strength = pivotStrengths[k];
                    if (strength != 0.0f) {
                        float scaled = strength * value;
                        if (Math.abs(scaled) < 1.0E-4f) {
                            scaled = 0.0f;
                        }
                        accessor.variable.strengths[k] = scaled;
                    } else {
                        accessor.variable.strengths[k] = 0.0f;
                    }
                }
                addToGoal(variable);
            }
            this.constantValue = (row.constantValue * value) + this.constantValue;
        }
        removeFromGoal(pivot);
    }
}
