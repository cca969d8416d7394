/*
 * Solver variable that tracks the rows referring to it in a growable array without duplicates.
 * Rows register through addDependency and leave through removeDependency; resolve substitutes a
 * given row into every dependent and then forgets them all, and reset returns the object to an
 * unknown, empty state so it can be reused.
 */
package unnamed;

import java.util.Arrays;

public final class RowVariable {
    public VariableType type;
    public int start = -1;
    public int end = -1;
    public int count = 0;
    public float value;

    /**
     * Both arrays hold nine floats; reset zeroes only scratch.
     */
    public final float[] weights;
    public final float[] scratch;
    public SolverRow[] dependents;
    public int dependentCount;
    public int depth;
    public boolean dirty;

    public boolean hasGoal = false;

    public RowVariable(VariableType type) {
        this.type = type;
        float[] fArr = new float[9];
        this.weights = fArr;
        this.scratch = new float[9];
        // Starts with room for 16 rows; only the first dependentCount slots are live.
        this.dependents = new SolverRow[16];
        this.dependentCount = 0;
        this.depth = 0;
    }

    /**
     * A linear scan rejects a row already present by identity; when full the array doubles, e.g.
     * the 17th row grows it from 16 to 32 slots.
     */
    public final void addDependency(SolverRow row) {
        int i = 0;
        while (true) {
            int i2 = this.dependentCount;
            if (i < i2) {
                if (this.dependents[i] == row) {
                    return;
                }
                i++;
            } else {
                SolverRow[] rowArr = this.dependents;
                if (i2 >= rowArr.length) {
                    this.dependents = Arrays.copyOf(rowArr, rowArr.length * 2);
                }
                SolverRow[] rowArr3 = this.dependents;
                int i3 = this.dependentCount;
                rowArr3[i3] = row;
                this.dependentCount = i3 + 1;
                return;
            }
        }
    }

    /**
     * Removes the first identical row and shifts later ones left, keeping their order; an absent
     * row changes nothing.
     */
    public final void removeDependency(SolverRow row) {
        int i = this.dependentCount;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.dependents[i2] == row) {
                int i3 = i2;
                while (i3 < i - 1) {
                    SolverRow[] rowArr = this.dependents;
                    rowArr[i3] = rowArr[i3 + 1];
                    i3++;
                }
                this.dependentCount--;
                return;
            }
        }
    }

    public final void reset() {
        this.type = VariableType.UNKNOWN;
        this.count = 0;
        this.hasGoal = false;
        this.start = -1;
        this.end = -1;
        this.value = 0.0f;
        int i = this.dependentCount;
        for (int i2 = 0; i2 < i; i2++) {
            SolverRow[] rowArr = this.dependents;
            rowArr[i2] = null;
        }
        this.dependentCount = 0;
        this.depth = 0;
        this.dirty = false;
        Arrays.fill(this.scratch, 0.0f);
    }

    /**
     * Each dependent gets substitute(row, false) before the count drops to zero, so none of them
     * is tracked afterwards.
     */
    public final void resolve(SolverRow row) {
        int i = this.dependentCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.dependents[i2].substitute(row, false);
        }
        this.dependentCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.start;
    }
}
