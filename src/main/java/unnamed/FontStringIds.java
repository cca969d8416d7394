/*
 * A constant-only abstract class mirroring one generated string id; the text lives in resources.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * String resource id of the no-internet message.
 * Each value is taken from the generated R class.
 */
public abstract class FontStringIds {

    public static final int ob_cs_err_no_internet = R.string.ob_cs_err_no_internet;
}
