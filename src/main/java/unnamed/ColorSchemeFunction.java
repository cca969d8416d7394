/*
 * Function that turns a DynamicScheme into one MaterialDynamicColors value, picked by an index
 * fixed at construction. Each index from 0 to 28 maps to its own static accessor, and any other
 * index, including a negative one, falls to W1. A single instance therefore always applies the
 * same accessor to whatever scheme it is given.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeFunction implements Function
{
    /**
     * Chooses the accessor for every apply call; it cannot change after construction.
     */
    public final int index;


    public ColorSchemeFunction(int index)
    {
        this.index = index;
    }


    @Override
    public final Object apply(Object arg)
    {
        switch (this.index)
        {
            case 0:
                return MaterialDynamicColors.a1((DynamicScheme)arg);
            case 1:
                return MaterialDynamicColors.N1((DynamicScheme)arg);
            case 2:
                return MaterialDynamicColors.p1((DynamicScheme)arg);
            case 3:
                return MaterialDynamicColors.c((DynamicScheme)arg);
            case 4:
                return MaterialDynamicColors.O0((DynamicScheme)arg);
            case 5:
                return MaterialDynamicColors.j0((DynamicScheme)arg);
            case 6:
                return MaterialDynamicColors.H1((DynamicScheme)arg);
            case 7:
                return MaterialDynamicColors.R1((DynamicScheme)arg);
            case 8:
                return MaterialDynamicColors.b((DynamicScheme)arg);
            case 9:
                return MaterialDynamicColors.l0((DynamicScheme)arg);
            case 10:
                return MaterialDynamicColors.Y0((DynamicScheme)arg);
            case 11:
                return MaterialDynamicColors.F((DynamicScheme)arg);
            case 12:
                return MaterialDynamicColors.T0((DynamicScheme)arg);
            case 13:
                return MaterialDynamicColors.w1((DynamicScheme)arg);
            case 14:
                return MaterialDynamicColors.P0((DynamicScheme)arg);
            case 15:
                return MaterialDynamicColors.X((DynamicScheme)arg);
            case 16:
                return MaterialDynamicColors.C1((DynamicScheme)arg);
            case 17:
                return MaterialDynamicColors.R((DynamicScheme)arg);
            case 18:
                return MaterialDynamicColors.t0((DynamicScheme)arg);
            case 19:
                return MaterialDynamicColors.v0((DynamicScheme)arg);
            case 20:
                return MaterialDynamicColors.L((DynamicScheme)arg);
            case 21:
                return MaterialDynamicColors.Y1((DynamicScheme)arg);
            case 22:
                return MaterialDynamicColors.P((DynamicScheme)arg);
            case 23:
                return MaterialDynamicColors.d((DynamicScheme)arg);
            case 24:
                return MaterialDynamicColors.K((DynamicScheme)arg);
            case 25:
                return MaterialDynamicColors.S0((DynamicScheme)arg);
            case 26:
                return MaterialDynamicColors.X0((DynamicScheme)arg);
            case 27:
                return MaterialDynamicColors.p0((DynamicScheme)arg);
            case 28:
                return MaterialDynamicColors.h0((DynamicScheme)arg);
            // Reached for every index outside 0 to 28, so an out-of-range index still returns a
            // value instead of failing.
            default:
                return MaterialDynamicColors.W1((DynamicScheme)arg);
        }
    }
}
