package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;

import java.util.ArrayList;

public final class FontCatalogListener implements Response.Listener {
    public final FreeFontFragment2 fragment;

    public FontCatalogListener(FreeFontFragment2 freeFontFragment2) {
        this.fragment = freeFontFragment2;
    }

    @Override
    public final void onResponse(Object obj) {
        FamilyListResponse familyListResponse = (FamilyListResponse) obj;
        FreeFontFragment2 freeFontFragment2 = this.fragment;
        SwipeRefreshLayout swipeRefreshLayout = freeFontFragment2.swipeRefresh;
        // The refresh spinner stops before the liveness check, so it stops even after the fragment
        // is detached.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        int i = 0;
        if (AnalyticsLogger.isActivityAlive(freeFontFragment2.activity8) && freeFontFragment2.isAdded()) {
            // A response without families leaves the list unchanged but still updates the empty
            // and error views below.
            if (familyListResponse.getData() != null && familyListResponse.getData().getFontFamily() != null && StringUtils.fontFamilyCount(familyListResponse) > 0) {
                DebugLog.log();
                ArrayList<FontFamily> fontFamily = familyListResponse.getData().getFontFamily();
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(freeFontFragment2.fonts);
                freeFontFragment2.fonts.size();
                DebugLog.log();
                // Append only catalogs that are not already listed
                for (FontFamily next : fontFamily) {
                    int intValue = next.getCatalogId().intValue();
                    boolean z = false;
                    // Ids are checked against a copy taken before this response, so repeats within
                    // one response are all appended.
                    for (FontFamily fontFamily2 : (ArrayList<FontFamily>) arrayList) {
                        if (fontFamily2 != null && fontFamily2.getCatalogId().intValue() == intValue) {
                            z = true;
                        }
                    }
                    if (!z) {
                        freeFontFragment2.fonts.add(next);
                        i++;
                    }
                }
                if (i > 0 && freeFontFragment2.adapter != null) {
                    freeFontFragment2.adapter.notifyItemRangeInserted(freeFontFragment2.adapter.fonts.size() - i, i);
                    DebugLog.log();
                    View view = freeFontFragment2.fontList;
                    if (view != null) {
                        view.getContext();
                    }
                }
            }
            ArrayList arrayList2 = freeFontFragment2.fonts;
            // With no catalogs at all, only the empty view is updated. With some, the error view
            // is updated first.
            if (arrayList2 == null || arrayList2.size() <= 0) {
                DebugLog.log();
                ArrayList arrayList3 = freeFontFragment2.fonts;
                if (arrayList3 != null && arrayList3.size() == 0) {
                    FreeFontFragment2.updateEmptyView(freeFontFragment2);
                    return;
                }
                return;
            }
            FreeFontFragment2.updateErrorView(freeFontFragment2);
            FreeFontFragment2.updateEmptyView(freeFontFragment2);
        }
    }
}
