/*
 * Four static string ids kept as plain ints; they are resource ids to resolve through the
 * resources, not the text itself.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * String resource ids that the in-house games page reads.
 * Each value is taken from the generated R class.
 */
public abstract class ObAdsActivityStringIds {

    public static final int app_name = R.string.app_name;
    public static final int category_game_id = R.string.category_game_id;
    public static final int err_error_list = R.string.err_error_list;
    public static final int plateform_id = R.string.plateform_id;
}
