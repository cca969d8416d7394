package unnamed;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

public final class AdsSuccessListener implements Response.Listener {
	public final ObAdsAppsFragment fragment;

	public AdsSuccessListener(ObAdsAppsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResponse(Object response) {
		AdsResponse adsResponse = (AdsResponse) response;
		// Loading indicators stop before the liveness check, so they clear even if the fragment is
		// gone.
		if (fragment.progressBar != null) {
			fragment.progressBar.setVisibility(View.GONE);
		}

		if (fragment.swipeRefresh != null) {
			fragment.swipeRefresh.setRefreshing(false);
		}

		// Lists and views change only while the activity is alive and the fragment attached.
		if (ActivityUtils.isActivityAlive(fragment.activity4) && fragment.isAdded()) {
			// A missing or empty item list leaves the previous lists untouched.
			if (adsResponse.getData() != null && adsResponse.getData().getItems() != null && adsResponse.getData().getItems().size() != 0) {
				fragment.sliderItems.clear();
				fragment.firstFiveItems.clear();
				fragment.otherItems.clear();

				int i;
				// Items split by index: 0-4 to sliderItems, 5-9 to firstFiveItems, the rest to
				// otherItems; 12 items give 5, 5 and 2.
				for (i = 0; i < adsResponse.getData().getItems().size(); ++i) {
					if (i < 5) {
						fragment.sliderItems.add((AppInfo) adsResponse.getData().getItems().get(i));
					} else if (i >= 5 && i < 10) {
						fragment.firstFiveItems.add((AppInfo) adsResponse.getData().getItems().get(i));
					} else {
						fragment.otherItems.add((AppInfo) adsResponse.getData().getItems().get(i));
					}
				}

				if (fragment.pager != null) {
					if (fragment.sliderItems.size() > 0) {
						fragment.pager.setVisibility(View.VISIBLE);
						MultiTypePagerAdapter pagerAdapter = fragment.adsHelper = new MultiTypePagerAdapter(fragment.activity4, fragment.sliderItems, new ImageLoader(fragment.activity4), 1);
						fragment.pager.setAdapter(pagerAdapter);
						fragment.scheduleRefresh();
					} else {
						fragment.pager.setVisibility(View.GONE);
						AppUtils2.onSliderEmpty();
					}
				}

				if (fragment.firstAdapter != null) {
					fragment.firstAdapter.notifyDataSetChanged();
				}

				if (fragment.otherAdapter != null) {
					fragment.otherAdapter.notifyDataSetChanged();
				}
			}

			// With both the slider and the first group empty, the empty view is shown.
			if (fragment.sliderItems.size() == 0 && fragment.firstFiveItems.size() == 0) {
				ArrayList items = fragment.firstFiveItems;
				if (items != null && items.size() != 0) {
					fragment.emptyView.setVisibility(View.GONE);
				} else {
					fragment.emptyView.setVisibility(View.VISIBLE);
				}
			} else {
				ObAdsAppsFragment.updateVisibility(fragment);
			}
		}
	}
}
