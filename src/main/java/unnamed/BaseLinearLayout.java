package unnamed;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Base class for a {@link LinearLayoutCompat} that is {@link Themeable}.
 */
public abstract class BaseLinearLayout extends LinearLayoutCompat implements Themeable {

	protected BaseLinearLayout() {
		super(null, null);
	}
}
