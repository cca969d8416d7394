/*
 * Supplies fragments and tab titles to a pager in a mode chosen at construction. The activity
 * constructor always uses mode 4, reading count, fragments and titles from the activity's catalogs
 * and fragmentArgs lists. In that mode each instantiated fragment is kept in a SparseArray by
 * position until it is destroyed. The mode constructor backs its modes with ArrayLists of
 * fragments and titles and reads pages from them by index. In every mode, setPrimaryItem records
 * the page being shown in currentFragment.
 */
package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ui.activity.BusinessCardMainActivity;

import java.util.ArrayList;

public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public Fragment currentFragment;
    /**
     * getCount, getItem and getPageTitle treat 0 to 3 as list modes and any other value as the
     * activity mode.
     */
    public final int mode;
    /**
     * A SparseArray of live fragments in mode 4 and an ArrayList of page fragments otherwise,
     * typed Cloneable so one field fits both.
     */
    public final Cloneable fragmentList;
    /**
     * Holds the activity in mode 4 and an ArrayList of title strings otherwise, so each read casts
     * according to mode.
     */
    public final Object titleList;

    public TabPagerAdapter(BusinessCardMainActivity activity, androidx.fragment.app.FragmentManager fm) {
        super(fm);
        mode = 4;
        titleList = activity;
        fragmentList = new SparseArray<Fragment>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        switch (mode) {
            case 4:
                ((SparseArray) fragmentList).remove(position);
                super.destroyItem(container, position, object);
                return;
            default:
                super.destroyItem(container, position, object);
        }
    }

    @Override
    public final int getCount() {
        switch (mode) {
            case 1:
                return ((ArrayList) fragmentList).size();
            case 2:
                return ((ArrayList) fragmentList).size();
            case 3:
                return ((ArrayList) fragmentList).size();
            case 0:
                return ((ArrayList) fragmentList).size();
            default:
                // The page count follows catalogs while getItem reads fragmentArgs, so
                // fragmentArgs needs at least as many entries as catalogs.
                return ((BusinessCardMainActivity) titleList).catalogs.size();
        }
    }

    @Override
    public final Fragment getItem(int i) {
        switch (mode) {
            case 1:
                return (Fragment) ((ArrayList) fragmentList).get(i);
            case 2:
                return (Fragment) ((ArrayList) fragmentList).get(i);
            case 3:
                return (Fragment) ((ArrayList) fragmentList).get(i);
            case 0:
                return (Fragment) ((ArrayList) fragmentList).get(i);
            default:
                return (Fragment) ((BusinessCardMainActivity) titleList).fragmentArgs.get(i);
        }
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        switch (mode) {
            case 1:
                return (CharSequence) ((ArrayList) titleList).get(i);
            case 2:
                return (CharSequence) ((ArrayList) titleList).get(i);
            case 3:
                return (CharSequence) ((ArrayList) titleList).get(i);
            case 0:
                return (CharSequence) ((ArrayList) titleList).get(i);
            default:
                // Each title is the name of the category at the same index in catalogs.
                return ((Category) ((BusinessCardMainActivity) titleList).catalogs.get(i)).getName();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        switch (mode) {
            case 4:
                // Stores whatever the superclass returns, which can be a restored fragment rather
                // than a fresh getItem result, so the map points at the fragment actually shown.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                ((SparseArray) fragmentList).put(position, fragment);
                return fragment;
            default:
                return super.instantiateItem(container, position);
        }
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        switch (mode) {
            case 1:
                // Each mode points currentFragment at the page the pager marks primary, then lets
                // the superclass do its own primary-item handling.
                if (currentFragment != object) {
                    currentFragment = (Fragment) object;
                }
                super.setPrimaryItem(container, position, object);
                return;
            case 2:
                if (currentFragment != object) {
                    currentFragment = (Fragment) object;
                }
                super.setPrimaryItem(container, position, object);
                return;
            case 3:
                if (currentFragment != object) {
                    currentFragment = (Fragment) object;
                }
                super.setPrimaryItem(container, position, object);
                return;
            case 0:
                if (currentFragment != object) {
                    currentFragment = (Fragment) object;
                }
                super.setPrimaryItem(container, position, object);
                return;
            default:
                if (currentFragment != object) {
                    currentFragment = (Fragment) object;
                }
                super.setPrimaryItem(container, position, object);
        }
    }

    public TabPagerAdapter(androidx.fragment.app.FragmentManager fm, int mode) {
        super(fm);
        this.mode = mode;
        // Modes 1 to 3 and every other value build the same two empty lists.
        switch (mode) {
            case 1:
                fragmentList = new ArrayList<Fragment>();
                titleList = new ArrayList<String>();
                return;
            case 2:
                fragmentList = new ArrayList<Fragment>();
                titleList = new ArrayList<String>();
                return;
            case 3:
                fragmentList = new ArrayList<Fragment>();
                titleList = new ArrayList<String>();
                return;
            default:
                fragmentList = new ArrayList<Fragment>();
                titleList = new ArrayList<String>();
        }
    }
}
