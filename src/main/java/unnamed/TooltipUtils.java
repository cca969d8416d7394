/*
 * Sets a view's tooltip text; View.setTooltipText exists only from API 26.
 */
package unnamed;

import android.view.View;

public abstract class TooltipUtils {

	public static void setTooltip(View view, CharSequence tooltip) {
		view.setTooltipText(tooltip);
	}
}
