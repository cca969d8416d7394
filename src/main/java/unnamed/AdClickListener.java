/*
 * Routes a click on an ad view to one of three actions, chosen by which constructor built the
 * listener. With a vertical-card adapter as owner, the AppInfo goes to that adapter's AdConfig.
 * With a native-ad manager as owner, the stored url opens in the manager's activity and install
 * analytics are sent for the stored id. With no owner, the AppInfo's own url and id are used, and
 * the view's context serves as the activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class AdClickListener implements View.OnClickListener {
   public final int kind;
   public final LinkTypeAdapter host;
   public final AppInfo ad;

   /** Other owners: an AdsCardAdapter (vertical ad card) or a NativeAdManager (in-house native ad). */
   public final Object owner;
   public final Integer adsId;
   public final String url;

   public AdClickListener(LinkTypeAdapter photoAdapter, AppInfo info, int value) {
      this.kind = value;
      this.host = photoAdapter;
      this.ad = info;
      // Owner stays null, so onClick reaches the switch on kind.
      this.owner = null;
      this.adsId = null;
      this.url = null;
   }

   /**
    * Card (kind 0) or install button (kind 1) of a vertical ad card; both hand the ad to the
    * adapter's click listener.
    */
   public AdClickListener(AdsCardAdapter adapter, AppInfo info, int position, VerticalAdViewHolder holder, int value) {
      this.kind = value;
      this.host = null;
      this.ad = info;
      this.owner = adapter;
      // These are read from info here, so a null info throws at construction rather than at click
      // time.
      this.adsId = info.getAdsId();
      this.url = info.getUrl();
   }

   /** A view of the in-house native ad; opens the ad's link. */
   public AdClickListener(NativeAdManager manager, Integer adsId, String url) {
      this.kind = 0;
      this.host = null;
      this.ad = null;
      this.owner = manager;
      this.adsId = adsId;
      this.url = url;
   }

   @Override
   public final void onClick(View v) {
      // Owner type is tested first; kind matters only when owner is null.
      if (this.owner instanceof AdsCardAdapter) {
         AdConfig clickListener = ((AdsCardAdapter) this.owner).adConfig;
         // With no AdConfig set, a card click does nothing.
         if (clickListener != null) {
            clickListener.onAdClick(this.ad);
         }
         return;
      }
      if (this.owner instanceof NativeAdManager) {
         // A null id or a null or empty url makes the click do nothing, and no analytics are sent.
         if (this.adsId != null && this.url != null && this.url.length() > 0) {
            AppUtils3.openUrl(((NativeAdManager) this.owner).activity, this.url);
            AppStoreHelper.getInstance().sendInstallAnalytics(this.adsId, 2, false);
         }
         return;
      }
      // Both branches act the same, so kind 0, 1 or any other value gives one behavior.
      switch(this.kind) {
      case 0:
      {
         AppInfo appInfo = this.ad;
         if(appInfo.getAdsId() != null && appInfo.getUrl() != null && appInfo.getUrl().length() > 0) {
            // Throws ClassCastException if the view's context is not an Activity.
            AppUtils3.openUrl((Activity)v.getContext(), appInfo.getUrl());
            AppStoreHelper.getInstance().sendInstallAnalytics(appInfo.getAdsId(), 2, false);
         }
         return;
      }
      default:
      {
         AppInfo appInfo = this.ad;
         if(appInfo.getAdsId() != null && appInfo.getUrl() != null && appInfo.getUrl().length() > 0) {
            AppUtils3.openUrl((Activity)v.getContext(), appInfo.getUrl());
            AppStoreHelper.getInstance().sendInstallAnalytics(appInfo.getAdsId(), 2, false);
         }
         return;
      }
      }
   }
}
