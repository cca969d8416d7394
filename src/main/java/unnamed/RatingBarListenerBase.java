package unnamed;

import android.view.View;
import android.widget.RatingBar;

/**
 * Base for dialogs that handle rating changes and clicks.
 */
public abstract class RatingBarListenerBase extends BaseDialog implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {

    protected RatingBarListenerBase() {
        super(null, 0);
    }
}
