/*
 * Inflates a static page with no logic; attachToRoot is false because the fragment manager adds
 * the returned view to the container itself.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bg.resumemaker.R;

/**
 * Page 2 of the user guide (UserGuideActivity), shown from its layout user_guide_second.
 */
public class SecondGuideFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.user_guide_second, container, false);
    }
}
