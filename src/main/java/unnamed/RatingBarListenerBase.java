/*
 * Abstract dialog that acts as its own rating-change and click listener; subclasses supply both
 * handlers.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import androidx.appcompat.app.AppCompatDialog;

public abstract class RatingBarListenerBase extends AppCompatDialog implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {

    protected RatingBarListenerBase(Context context) {
        // A theme id of 0 lets the dialog use its default theme.
        super(context, 0);
    }
}
