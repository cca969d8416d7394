package unnamed;

import com.android.volley.Response;

import java.util.ArrayList;

/**
 * Answer with the font families of the free fonts tab (FamilyListResponse): stops the refresh
 * spinner, appends the families whose catalog id is not listed yet and updates the error and empty
 * views. Nothing else is done once the tab is gone.
 */
public final class FamilyListListener implements Response.Listener {
    public final FreeFontFragment fragment;

    public FamilyListListener(FreeFontFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object obj) {
        FamilyListResponse response = (FamilyListResponse) obj;
        FreeFontFragment tab = this.fragment;
        if (tab.swipeRefreshLayout != null) {
            tab.swipeRefreshLayout.setRefreshing(false);
        }
        if (!AnalyticsLogger.isActivityValid(tab.activity) || !tab.isAdded() || tab.fonts == null) {
            return;
        }
        if (response != null && response.getData() != null && response.getData().getFontFamily() != null) {
            // Ids are checked against the families listed before this answer.
            ArrayList<FontFamily> listed = new ArrayList<>(tab.fonts);
            int added = 0;
            for (FontFamily family : response.getData().getFontFamily()) {
                if (family == null || family.getCatalogId() == null) {
                    continue;
                }
                boolean known = false;
                for (FontFamily shown : listed) {
                    if (shown != null && shown.getCatalogId() != null
                            && shown.getCatalogId().intValue() == family.getCatalogId().intValue()) {
                        known = true;
                        break;
                    }
                }
                if (!known) {
                    tab.fonts.add(family);
                    added++;
                }
            }
            if (added > 0 && tab.adapter != null) {
                tab.adapter.notifyItemRangeInserted(tab.fonts.size() - added, added);
            }
        }
        if (tab.fonts.size() > 0) {
            FreeFontFragment.updateErrorView(tab);
        }
        FreeFontFragment.updateEmptyView(tab);
    }
}
