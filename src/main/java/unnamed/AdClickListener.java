package unnamed;

import android.app.Activity;
import android.view.View;

public final class AdClickListener implements View.OnClickListener {
   public final int kind;
   public final LinkTypeAdapter host;
   public final AppInfo ad;

   public AdClickListener(LinkTypeAdapter photoAdapter, AppInfo info, int value) {
      this.kind = value;
      this.host = photoAdapter;
      this.ad = info;
   }

   @Override
   public final void onClick(View v) {
      // Both kinds run identical code.
      switch(this.kind) {
      case 0:
      {
         AppInfo appInfo = this.ad;
         // Acts only with an ad id and a non-empty URL; otherwise the click does nothing.
         if(appInfo.getAdsId() != null && appInfo.getUrl() != null && appInfo.getUrl().length() > 0) {
            // The host context must be an Activity, or the cast throws ClassCastException.
            AppUtils3.openUrl((Activity)this.host.context, appInfo.getUrl());
            AppStoreHelper.getInstance().trackAd(appInfo.getAdsId(), 2, false);
         }
         return;
      }
      default:
      {
         AppInfo appInfo = this.ad;
         if(appInfo.getAdsId() != null && appInfo.getUrl() != null && appInfo.getUrl().length() > 0) {
            AppUtils3.openUrl((Activity)this.host.context, appInfo.getUrl());
            AppStoreHelper.getInstance().trackAd(appInfo.getAdsId(), 2, false);
         }
         return;
      }
      }
   }
}
