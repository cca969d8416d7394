/*
 * Pager adapter backed by two parallel lists, fragments and titles; addFragment appends to both,
 * so index n in each refers to the same page. Every mode returns the same count, item and title.
 * Mode changes only saveState: mode 2 returns null, so no fragment state is handed back for
 * restoring. currentFragment follows the page the pager last made primary and is cleared when that
 * fragment is destroyed.
 */
package unnamed;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class TabFragmentAdapter extends FragmentStatePagerAdapter {
    public Fragment currentFragment;
    public final int mode;
    /**
     * getCount reads only the size of fragments, so titles needs an entry for every fragment;
     * otherwise getPageTitle throws IndexOutOfBoundsException for the missing index.
     */
    public final ArrayList fragments;
    public final ArrayList titles;

    public TabFragmentAdapter(final FragmentManager fragmentManager, final int mode) {
        super(fragmentManager);
        this.mode = mode;
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0: {
                return fragments.size();
            }
            case 1: {
                return fragments.size();
            }
            default: {
                return fragments.size();
            }
        }
    }

    @Override
    public final Fragment getItem(final int n) {
        switch (this.mode) {
            case 0: {
                return (Fragment)fragments.get(n);
            }
            case 1: {
                return (Fragment)fragments.get(n);
            }
            default: {
                return (Fragment)fragments.get(n);
            }
        }
    }

    @Override
    public final CharSequence getPageTitle(final int n) {
        switch (this.mode) {
            case 0: {
                return (CharSequence)titles.get(n);
            }
            case 1: {
                return (CharSequence)titles.get(n);
            }
            default: {
                return (CharSequence)titles.get(n);
            }
        }
    }

    @Override
    public Parcelable saveState() {
        switch (this.mode) {
            case 2: {
                // Mode 2 discards the saved states that the base adapter would otherwise return.
                return null;
            }
            default: {
                return super.saveState();
            }
        }
    }

    @Override
    public final void destroyItem(final ViewGroup viewGroup, final int n, final Object o) {
        switch (this.mode) {
            case 0: {
                // The fragment being destroyed is cleared from currentFragment before the base
                // class removes it.
                if (this.currentFragment == o) {
                    this.currentFragment = null;
                }
                super.destroyItem(viewGroup, n, o);
                break;
            }
            case 1: {
                if (this.currentFragment == o) {
                    this.currentFragment = null;
                }
                super.destroyItem(viewGroup, n, o);
                break;
            }
            default: {
                if (this.currentFragment == o) {
                    this.currentFragment = null;
                }
                super.destroyItem(viewGroup, n, o);
                break;
            }
        }
    }

    @Override
    public void setPrimaryItem(final ViewGroup viewGroup, final int n, final Object o) {
        // The field is assigned after super runs, so currentFragment always holds the object the
        // pager has just made primary.
        super.setPrimaryItem(viewGroup, n, o);
        this.currentFragment = (Fragment) o;
    }

    public void addFragment(final Fragment fragment, final String s) {
        fragments.add(fragment);
        // Both lists grow together here, but nothing notifies the pager of the new count.
        titles.add(s);
    }
}
