package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ui.activity.BusinessCardMainActivity;

import java.util.ArrayList;

/**
 * Fragment pager adapter whose behaviour is chosen by mode. Mode 4 reads count, fragments and
 * titles from the activity; other modes use the fragment and title lists held here.
 */
public final class TabPagerAdapter extends androidx.fragment.app.t {
    public Fragment currentPrimary;
    public final int mode;
    public final Cloneable fragmentMap;
    public final Object source;

    /**
     * Activity pages always use mode 4, with a SparseArray of instantiated fragments keyed by
     * position.
     */
    public TabPagerAdapter(BusinessCardMainActivity activity, androidx.fragment.app.FragmentManager fm) {
        super(fm);
        mode = 4;
        source = activity;
        fragmentMap = new SparseArray<Fragment>();
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        switch (mode) {
            // Removing the entry before delegating keeps the map limited to fragments currently
            // instantiated.
            case 4:
                ((SparseArray) fragmentMap).remove(position);
                super.a(container, position, object);
                return;
            default:
                super.a(container, position, object);
        }
    }

    @Override
    public final int c() {
        switch (mode) {
            case 1:
                // Fragments and titles are read by the same index, so both lists must grow
                // together.
                return ((ArrayList) fragmentMap).size();
            case 2:
                return ((ArrayList) fragmentMap).size();
            case 3:
                return ((ArrayList) fragmentMap).size();
            case 0:
                return ((ArrayList) fragmentMap).size();
            default:
                // Count comes from catalogs while fragments come from fragmentArgs, so index i
                // must mean the same page in both.
                return ((BusinessCardMainActivity) source).catalogs.size();
        }
    }

    @Override
    public final Fragment l(int i) {
        switch (mode) {
            case 1:
                return (Fragment) ((ArrayList) fragmentMap).get(i);
            case 2:
                return (Fragment) ((ArrayList) fragmentMap).get(i);
            case 3:
                return (Fragment) ((ArrayList) fragmentMap).get(i);
            case 0:
                return (Fragment) ((ArrayList) fragmentMap).get(i);
            default:
                return (Fragment) ((BusinessCardMainActivity) source).fragmentArgs.get(i);
        }
    }

    @Override
    public final CharSequence d(int i) {
        switch (mode) {
            case 1:
                return (CharSequence) ((ArrayList) source).get(i);
            case 2:
                return (CharSequence) ((ArrayList) source).get(i);
            case 3:
                return (CharSequence) ((ArrayList) source).get(i);
            case 0:
                return (CharSequence) ((ArrayList) source).get(i);
            default:
                return ((Category) ((BusinessCardMainActivity) source).catalogs.get(i)).getName();
        }
    }

    @Override
    public Object e(ViewGroup container, int position) {
        switch (mode) {
            case 4:
                // Records the fragment that super returns under its position, so it can be found
                // while the page exists.
                Fragment fragment = (Fragment) super.e(container, position);
                ((SparseArray) fragmentMap).put(position, fragment);
                return fragment;
            default:
                return super.e(container, position);
        }
    }

    @Override
    public final void i(ViewGroup container, int position, Object object) {
        switch (mode) {
            case 1:
                // Remember the primary page's fragment; the object must be a Fragment for the
                // cast.
                if (currentPrimary != object) {
                    currentPrimary = (Fragment) object;
                }
                super.i(container, position, object);
                return;
            case 2:
                if (currentPrimary != object) {
                    currentPrimary = (Fragment) object;
                }
                super.i(container, position, object);
                return;
            case 3:
                if (currentPrimary != object) {
                    currentPrimary = (Fragment) object;
                }
                super.i(container, position, object);
                return;
            case 0:
                if (currentPrimary != object) {
                    currentPrimary = (Fragment) object;
                }
                super.i(container, position, object);
                return;
            default:
                if (currentPrimary != object) {
                    currentPrimary = (Fragment) object;
                }
                super.i(container, position, object);
        }
    }

    /**
     * Every mode, including ones without their own case, starts with empty fragment and title
     * lists.
     */
    public TabPagerAdapter(androidx.fragment.app.FragmentManager fm, int mode) {
        super(fm);
        this.mode = mode;
        switch (mode) {
            case 1:
                fragmentMap = new ArrayList<Fragment>();
                source = new ArrayList<String>();
                return;
            case 2:
                fragmentMap = new ArrayList<Fragment>();
                source = new ArrayList<String>();
                return;
            case 3:
                fragmentMap = new ArrayList<Fragment>();
                source = new ArrayList<String>();
                return;
            default:
                fragmentMap = new ArrayList<Fragment>();
                source = new ArrayList<String>();
        }
    }
}
