/*
 * Holds three view ids copied from the generated R.id entries. The chosen sort option is stored as
 * its view id, so these three are the only values that choice can take.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * View ids of the three sort options in the font list filter; the chosen option is kept as its
 * view id.
 * Each value is taken from the generated R class.
 */
public abstract class StringResources {

    public static final int txt_op_default = R.id.txt_op_default;
    public static final int txt_op_sort_AZ = R.id.txt_op_sort_AZ;
    public static final int txt_op_sort_ZA = R.id.txt_op_sort_ZA;
}
