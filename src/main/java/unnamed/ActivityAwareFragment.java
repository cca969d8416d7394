/*
 * Keeps a reference to the host Activity while the fragment is attached and calls
 * AppUtils2.onAttached each time one is stored. The Context overload stores any Activity context.
 * The Activity overload stores it only below API 23. onDetach clears the field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;

public class ActivityAwareFragment extends Fragment {
    public Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            AppUtils2.onAttached();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        this.activity = null;
        super.onDetach();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23 && (activity instanceof Activity)) {
            this.activity = activity;
            AppUtils2.onAttached();
        }
    }
}
