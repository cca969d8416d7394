/*
 * Holds a single static int for the font picker's menu; the abstract class carries no instance
 * state.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Menu resource id of the font picker base screen.
 * Each value is taken from the generated R class.
 */
public abstract class MenuIds {

    public static final int ob_font_menu_base = R.menu.ob_font_menu_base;
}
