/*
 * Single-method callback that receives a Context through onAttach.
 */
package unnamed;

import android.content.Context;

public interface ContextCallback {
    void onAttach(Context context);
}
