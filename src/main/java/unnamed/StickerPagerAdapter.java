/*
 * Serves pages straight from two parallel lists that the host fills through addFragment, so a list
 * index is both the page position and the title position. getItemPosition always answers
 * POSITION_NONE. As a result, notifyDataSetChanged after changing the lists makes the pager
 * destroy and rebuild every page. setPrimaryItem keeps currentFragment pointing at the page being
 * shown.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Tab pages of a fragment's ViewPager (sticker catalogs, sticker tools, shape tabs): the host
 * fills fragments and titles, one title per page, and may clear and refill them to rebuild the
 * tabs. currentFragment is the page the pager shows.
 */
public class StickerPagerAdapter extends FragmentStatePagerAdapter {

    public final Fragment hostFragment;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    /** The same two lists under the names BackgroundFragment uses. */
    public final ArrayList<Fragment> fragmentList = fragments;
    public final ArrayList<String> titleList = titles;
    public Fragment currentFragment;

    public StickerPagerAdapter(Fragment hostFragment, FragmentManager fragmentManager) {
        // Only the shown page is resumed; the others are held at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.hostFragment = hostFragment;
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        // Adding both together keeps one title per page. After adding, the host must call
        // notifyDataSetChanged for the pager to see the change.
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the end throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : "";
    }

    /** Pages are rebuilt from the lists, so none is kept across a data change. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this repeatedly; the field changes only when a different page becomes
        // primary.
        if (currentFragment != object) {
            currentFragment = (Fragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }
}
