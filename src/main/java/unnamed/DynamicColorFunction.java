/*
 * Maps a DynamicScheme to the result of one static MaterialDynamicColors method, chosen by a
 * selector fixed at construction. One class can thus stand in for many different method
 * references, each instance carrying its own selector. The raw Function type means apply takes and
 * returns Object, so a wrong argument type fails only when it is called.
 */
package unnamed;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Fixed for the lifetime of the instance, so every apply call on one object runs the same
     * branch of the switch.
     */
    public final int selector;

    public DynamicColorFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object sourceObj) {
        // Throws ClassCastException when given anything other than a DynamicScheme; a null
        // argument passes the cast and is handed on to the chosen method.
        com.google.android.material.color.utilities.DynamicScheme source = (com.google.android.material.color.utilities.DynamicScheme) sourceObj;
        // Selectors 0 through 28 each map to their own method; nothing checks the value at
        // construction, so any int is accepted.
        switch (selector) {
            case 0: return com.google.android.material.color.utilities.MaterialDynamicColors.y1(source);
            case 1: return com.google.android.material.color.utilities.MaterialDynamicColors.R0(source);
            case 2: return com.google.android.material.color.utilities.MaterialDynamicColors.D0(source);
            case 3: return com.google.android.material.color.utilities.MaterialDynamicColors.i1(source);
            case 4: return com.google.android.material.color.utilities.MaterialDynamicColors.q(source);
            case 5: return com.google.android.material.color.utilities.MaterialDynamicColors.z(source);
            case 6: return com.google.android.material.color.utilities.MaterialDynamicColors.M1(source);
            case 7: return com.google.android.material.color.utilities.MaterialDynamicColors.o1(source);
            case 8: return com.google.android.material.color.utilities.MaterialDynamicColors.l1(source);
            case 9: return com.google.android.material.color.utilities.MaterialDynamicColors.M0(source);
            case 10: return com.google.android.material.color.utilities.MaterialDynamicColors.j1(source);
            case 11: return com.google.android.material.color.utilities.MaterialDynamicColors.k1(source);
            case 12: return com.google.android.material.color.utilities.MaterialDynamicColors.A(source);
            case 13: return com.google.android.material.color.utilities.MaterialDynamicColors.I0(source);
            case 14: return com.google.android.material.color.utilities.MaterialDynamicColors.N0(source);
            case 15: return com.google.android.material.color.utilities.MaterialDynamicColors.U0(source);
            case 16: return com.google.android.material.color.utilities.MaterialDynamicColors.T(source);
            case 17: return com.google.android.material.color.utilities.MaterialDynamicColors.U1(source);
            case 18: return com.google.android.material.color.utilities.MaterialDynamicColors.W(source);
            case 19: return com.google.android.material.color.utilities.MaterialDynamicColors.r(source);
            case 20: return com.google.android.material.color.utilities.MaterialDynamicColors.D1(source);
            case 21: return com.google.android.material.color.utilities.MaterialDynamicColors.d0(source);
            case 22: return com.google.android.material.color.utilities.MaterialDynamicColors.k0(source);
            case 23: return com.google.android.material.color.utilities.MaterialDynamicColors.u0(source);
            case 24: return com.google.android.material.color.utilities.MaterialDynamicColors.O(source);
            case 25: return com.google.android.material.color.utilities.MaterialDynamicColors.x0(source);
            case 26: return com.google.android.material.color.utilities.MaterialDynamicColors.q0(source);
            case 27: return com.google.android.material.color.utilities.MaterialDynamicColors.b1(source);
            case 28: return com.google.android.material.color.utilities.MaterialDynamicColors.J0(source);
            // Covers every selector outside 0 to 28, negatives included; for example both 29 and
            // -1 return E(source).
            default: return com.google.android.material.color.utilities.MaterialDynamicColors.E(source);
        }
    }
}
