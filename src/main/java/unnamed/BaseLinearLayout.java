package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Base class for a {@link LinearLayoutCompat} that is {@link Themeable}.
 */
public abstract class BaseLinearLayout extends LinearLayoutCompat implements Themeable {

	protected BaseLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
