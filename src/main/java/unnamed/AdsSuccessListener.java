/*
 * Handles a successful ads response for whichever fragment the constructor was given: the apps
 * fragment or the games fragment. It first stops the loading indicators. Then, if the host is
 * still usable, it splits the returned items by position into that fragment's slider, first and
 * other lists, rebuilds the slider pager adapter and notifies the list adapters. Finally it either
 * shows the empty view or lets the fragment update its own visibility. The response is cast to
 * AdsResponse without a check, so the request must deliver that type.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

public final class AdsSuccessListener implements Response.Listener {
	/**
	 * Null when the games constructor is used; onResponse relies on that to choose its branch.
	 */
	public final ObAdsAppsFragment fragment;
	/** Set instead of fragment when the answer is for the games tab. */
	public final AdsGamesFragment gamesFragment;

	public AdsSuccessListener(ObAdsAppsFragment fragment) {
		this.fragment = fragment;
		this.gamesFragment = null;
	}

	public AdsSuccessListener(AdsGamesFragment gamesFragment) {
		this.fragment = null;
		this.gamesFragment = gamesFragment;
	}

	@Override
	public final void onResponse(Object response) {
		AdsResponse adsResponse = (AdsResponse) response;
		// Games responses take their own path, so everything below assumes fragment is non-null.
		if (gamesFragment != null) {
			onGamesResponse(adsResponse);
			return;
		}
		// The progress bar and refresh spinner are stopped before the host check, so they stop
		// even when the fragment is no longer attached.
		if (fragment.progressBar != null) {
			fragment.progressBar.setVisibility(View.GONE);
		}

		if (fragment.swipeRefresh != null) {
			fragment.swipeRefresh.setRefreshing(false);
		}

		if (ActivityUtils.isActivityAlive(fragment.activity) && fragment.isAdded()) {
			// A missing or empty item list leaves all three lists untouched, so content from an
			// earlier load stays in place.
			if (adsResponse.getData() != null && adsResponse.getData().getItems() != null && adsResponse.getData().getItems().size() != 0) {
				// All three lists are cleared together so that a shorter response leaves no items
				// from the previous one.
				fragment.sliderItems.clear();
				fragment.firstFiveItems.clear();
				fragment.otherItems.clear();

				int i;
				// Position decides the bucket: with 12 items, indices 0-4 go to the slider, 5-9 go
				// to firstFiveItems and 10-11 go to otherItems.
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
						// A new pager adapter is built for every response and is also kept in
						// adsHelper; scheduleRefresh runs only after the adapter is attached to
						// the pager.
						MultiTypePagerAdapter pagerAdapter = fragment.adsHelper = new MultiTypePagerAdapter(fragment.activity, fragment.sliderItems, new ImageLoader(fragment.activity), 1);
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

			// Also reached when the response had no items, so lists kept from an earlier load
			// decide between the empty view and the normal layout.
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

	/**
	 * The games tab splits its ads the same way: 0-4 to the slider, 5-9 to the first list, the
	 * rest to the other list.
	 */
	private void onGamesResponse(AdsResponse adsResponse) {
		AdsGamesFragment games = this.gamesFragment;
		if (games.progressBar != null) {
			games.progressBar.setVisibility(View.GONE);
		}
		if (games.swipeRefresh != null) {
			games.swipeRefresh.setRefreshing(false);
		}
		// The indicators above are always stopped, but the lists are not touched once the activity
		// check fails or the fragment is detached.
		if (!ActivityUtils.isActivityValid(games.activity2) || !games.isAdded()) {
			return;
		}
		if (adsResponse.getData() != null && adsResponse.getData().getItems() != null && adsResponse.getData().getItems().size() != 0) {
			ArrayList<AppInfo> items = adsResponse.getData().getItems();
			games.sliderItems.clear();
			games.firstItems.clear();
			games.otherItems.clear();
			for (int i = 0; i < items.size(); ++i) {
				if (i < 5) {
					games.sliderItems.add(items.get(i));
				} else if (i < 10) {
					games.firstItems.add(items.get(i));
				} else {
					games.otherItems.add(items.get(i));
				}
			}
			if (games.adPager != null) {
				if (games.sliderItems.size() > 0) {
					games.adPager.setVisibility(View.VISIBLE);
					// The pager adapter is replaced on every response, and registerListener is
					// called only once the new adapter is set.
					games.pagerAdapter = new MultiTypePagerAdapter(games.activity2, games.sliderItems, new ImageLoader(games.activity2), 1);
					games.adPager.setAdapter(games.pagerAdapter);
					games.registerListener();
				} else {
					games.adPager.setVisibility(View.GONE);
				}
			}
			if (games.firstItemsAdapter != null) {
				games.firstItemsAdapter.notifyDataSetChanged();
			}
			if (games.otherItemsAdapter != null) {
				games.otherItemsAdapter.notifyDataSetChanged();
			}
		}
		// As in the apps path, this also runs for an empty response, so lists from an earlier load
		// decide the outcome.
		if (games.sliderItems.size() == 0 && games.firstItems.size() == 0) {
			if (games.emptyView != null) {
				games.emptyView.setVisibility(View.VISIBLE);
			}
		} else {
			AdsGamesFragment.updateVisibility(games);
		}
	}
}
