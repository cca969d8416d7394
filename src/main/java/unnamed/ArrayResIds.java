/*
 * Re-exports one generated string-array resource id as a public static field of a holder class
 * that is never instantiated.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * String-array resource id of the test device ids for the ads SDK.
 * Each value is taken from the generated R class.
 */
public abstract class ArrayResIds {

    public static final int obadmob_test_device_ids_array = R.array.obadmob_test_device_ids_array;
}
