/*
 * Pairs ascending float keys with integer values and resamples the pairs at new keys. An exact key
 * returns its value. A key outside the range clamps to the first or last value. A key in between
 * blends the two neighbouring values through ColorBlender, weighted by its relative position.
 * Equality and hashing compare both arrays by content.
 */
package unnamed;

import java.util.Arrays;

public final class KeyframeTable {
    public final float[] keys;
    public final int[] values;

    public KeyframeTable(float[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }

    /**
     * Copies element by element into this table's existing arrays, for as many elements as the
     * source has values. This table's arrays must be at least that long, and the source's keys
     * must be as long as its values, otherwise an index exception is thrown.
     */
    public final void copyFrom(KeyframeTable keyframeTable) {
        for (int i = 0; i < keyframeTable.values.length; i++) {
            float[] fArr = keyframeTable.keys;
            this.keys[i] = fArr[i];
            this.values[i] = keyframeTable.values[i];
        }
    }

    /**
     * Arrays.binarySearch needs this.keys sorted ascending. The returned table keeps the passed
     * fArr itself as its keys.
     */
    public final KeyframeTable sample(float[] fArr) {
        int[] iArr = new int[fArr.length];
        for (int i = 0; i < fArr.length; i++) {
            float f = fArr[i];
            float[] fArr2 = this.keys;
            int binarySearch = Arrays.binarySearch(fArr2, f);
            int[] values = this.values;
            int i2;
            if (binarySearch >= 0) {
                i2 = values[binarySearch];
            } else {
                // insertion point of the missing key
                int insertionPoint = -(binarySearch + 1);
                // An insertion point of 0 means the key lies below the first key. One equal to the
                // length means it lies above the last key. Both cases clamp to the end value.
                if (insertionPoint == 0) {
                    i2 = values[0];
                } else if (insertionPoint == values.length) {
                    i2 = values[values.length - 1];
                } else {
                    // With keys {0, 1} and sample 0.25, binarySearch returns -2, so the insertion
                    // point is 1. values[0] and values[1] are then blended with fraction (0.25 -
                    // 0) / (1 - 0) = 0.25.
                    int previous = insertionPoint - 1;
                    float start = fArr2[previous];
                    i2 = ColorBlender.blend((f - start) / (fArr2[insertionPoint] - start), values[previous], values[insertionPoint]);
                }
            }
            iArr[i] = i2;
        }
        return new KeyframeTable(fArr, iArr);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || KeyframeTable.class != obj.getClass()) {
            return false;
        }
        KeyframeTable keyframeTable = (KeyframeTable) obj;
        if (!Arrays.equals(this.keys, keyframeTable.keys) || !Arrays.equals(this.values, keyframeTable.values)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines the keys' hash times 31 with the values' hash, which stays consistent with
        // equals comparing both arrays.
        return Arrays.hashCode(this.values) + (Arrays.hashCode(this.keys) * 31);
    }
}
