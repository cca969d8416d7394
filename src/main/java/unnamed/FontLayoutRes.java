/*
 * A constant-only abstract class mirroring one generated layout id.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Layout resource id of the font sub-list item.
 * Each value is taken from the generated R class.
 */
public abstract class FontLayoutRes {

    public static final int ob_font_sub_list = R.layout.ob_font_sub_list;
}
