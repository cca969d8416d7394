package unnamed;

import android.view.View;

/**
 * Callback run on a view inside a list holder; the return value tells whether it was handled.
 */
public interface ActionPerformer {
    boolean perform(View view, BaseViewHolder baseViewHolder);
}
