/*
 * Gathers the string ids the in-house ads pages read, as int constants with the same names as
 * their R entries; a removed string breaks compilation here.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * String resource ids that the in-house ads pages read (errors and catalogue ids).
 * Each value is taken from the generated R class.
 */
public abstract class ActivityStringIds {

    public static final int app_name = R.string.app_name;
    public static final int category_app_id = R.string.category_app_id;
    public static final int err_error_list = R.string.err_error_list;
    public static final int err_no_app_found = R.string.err_no_app_found;
    public static final int plateform_id = R.string.plateform_id;
}
