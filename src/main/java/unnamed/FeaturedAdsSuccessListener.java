package unnamed;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

/**
 * Success side of the featured ads request of AdsFeaturedFragment: the first five ads go to the
 * horizontal list, the rest to the vertical list, as the apps and games tabs split theirs.
 */
public final class FeaturedAdsSuccessListener implements Response.Listener {
    public final AdsFeaturedFragment fragment;

    public FeaturedAdsSuccessListener(AdsFeaturedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        FeaturedAdsResponse featuredResponse = (FeaturedAdsResponse) response;
        AdsFeaturedFragment fragment = this.fragment;
        // The spinners stop even when the fragment is gone.
        if (fragment.errorProgress != null) {
            fragment.errorProgress.setVisibility(View.GONE);
        }
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.setRefreshing(false);
        }
        if (!ActivityUtils.isActivityValid(fragment.activity6) || !fragment.isAdded()) {
            return;
        }
        ArrayList<AppInfo> items = featuredResponse.getData() != null ? featuredResponse.getData().getItems() : null;
        if (items != null && items.size() != 0) {
            fragment.firstFiveItems.clear();
            fragment.otherItems.clear();
            for (int i = 0; i < items.size(); i++) {
                if (i < 5) {
                    fragment.firstFiveItems.add(items.get(i));
                } else {
                    fragment.otherItems.add(items.get(i));
                }
            }
            if (fragment.firstFiveAdapter != null) {
                fragment.firstFiveAdapter.notifyDataSetChanged();
            }
            if (fragment.otherListAdapter != null) {
                fragment.otherListAdapter.notifyDataSetChanged();
            }
        }
        if (fragment.emptyView != null) {
            fragment.emptyView.setVisibility(fragment.firstFiveItems.size() == 0 && fragment.otherItems.size() == 0 ? View.VISIBLE : View.GONE);
        }
        AdsFeaturedFragment.updateErrorVisibility(fragment);
    }
}
