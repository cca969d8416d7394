/*
 * Handles a click on an ad item, choosing the work by action code. Codes 0 and 1 read the AppInfo
 * at position from a MultiTypePagerAdapter's items, open its URL in the adapter's activity and
 * send install analytics for its ad id. Any other code passes the AppInfo at position in an
 * AdsCardAdapter's ads to that adapter's adConfig. The owner must be the adapter type that matches
 * the code, because it is cast without a check.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

public final class AdItemClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final int position;

    /**
     * The owner is held as Object so this one listener class can serve both adapter types.
     */
    public AdItemClickListener(int position, int action, Object owner) {
        this.action = action;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {

                final MultiTypePagerAdapter adapter = (MultiTypePagerAdapter)this.owner;
                ArrayList<AppInfo> pagerItems = (ArrayList<AppInfo>) adapter.items;

                // Action 0 continues only when the list exists, is not empty and holds a non-null
                // entry at position.
                if (pagerItems != null && (pagerItems == null || pagerItems.size() != 0)) {
                    if (pagerItems.get(this.position) != null) {
                        if (pagerItems.get(this.position).getAdsId() != null) {
                            // Codes 0 and 1 both need an ad id and a URL of at least two
                            // characters, so a one-character URL is ignored.
                            if (pagerItems.get(this.position).getUrl() != null && pagerItems.get(this.position).getUrl().length() > 1) {
                                AppInfo pagerItem = pagerItems.get(this.position);

                                ActivityUtils.openUrl((Activity) adapter.activity, pagerItem.getUrl());
                                AppStoreHelper.getInstance().sendInstallAnalytics(pagerItem.getAdsId(), 1, false);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {

                final MultiTypePagerAdapter adapter = (MultiTypePagerAdapter)this.owner;
                ArrayList<AppInfo> pagerItems = (ArrayList<AppInfo>) adapter.items;

                // Action 1 checks only the ad id and URL; it does not first check that the list or
                // the entry exists.
                if (pagerItems.get(this.position).getAdsId() != null && pagerItems.get(this.position).getUrl() != null && pagerItems.get(this.position).getUrl().length() > 1) {
                    final AppInfo appInfo = pagerItems.get(this.position);
                    ActivityUtils.openUrl((Activity) adapter.activity, appInfo.getUrl());
                    AppStoreHelper.getInstance().sendInstallAnalytics(appInfo.getAdsId(), 1, false);
                }
                return;
            }
            default: {
                AdsCardAdapter adapter = (AdsCardAdapter) this.owner;
                // With no adConfig, a click on an ads card does nothing.
                if (adapter.adConfig != null) {
                    adapter.adConfig.onAdClick((AppInfo) adapter.ads.get(this.position));
                }
            }
        }
    }
}
