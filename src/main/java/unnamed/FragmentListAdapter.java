package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList pendingFragments = new ArrayList();
    /** Page titles, one per page (kept empty-titled by the editor). */
    public final ArrayList titleList = new ArrayList();

    /** The page at the position. */
    public final Fragment getFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final Fragment createFragment(int i) {
        return (Fragment) fragments.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The id is the fragment's identity hash, so reinserting the same fragment object keeps
        // its id.
        return ((Fragment) fragments.get(i)).hashCode();
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final boolean containsItem(long j) {
        // Item ids are the fragments' hash codes (see getItemId), so an id counts as present
        // when a fragment in the list has that hash.
        for (Object fragment : fragments) {
            if (((Fragment) fragment).hashCode() == j) {
                return true;
            }
        }
        return false;
    }

    public FragmentListAdapter(FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public static void addFragment(FragmentListAdapter fragmentListAdapter, SubEditorFragment fragment, int i) {
        // A fragment already attached to a host, or an index of -1, is ignored; any other index
        // must lie within 0 to size or add throws.
        if (fragment.isAdded() || i == -1) {
            return;
        }
        ArrayList arrayList = fragmentListAdapter.fragments;
        arrayList.add(i, fragment);
        fragmentListAdapter.notifyItemInserted(i);
        // The range count is the whole list size, which reaches past the end for any index above
        // 0; the full refresh below covers everything anyway.
        fragmentListAdapter.notifyItemRangeChanged(i, arrayList.size());
        fragmentListAdapter.notifyDataSetChanged();
    }
}
