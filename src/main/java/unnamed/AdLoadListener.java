/*
 * Reacts to a native ad load: each result is logged under tag cH, and a failed load hides the ad's
 * parent view through NativeAdManager when AppConfig has no native ads to fall back on.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadListener extends AdListener {
    public final View adView;
    public final NativeAdManager nativeAdManager;
    public final FrameLayout container;
    /**
     * The only constructor sets this to false, so the hide check below runs on every failure.
     */
    public final boolean suppressFallback;

    public AdLoadListener(
            NativeAdManager nativeAdManager,
            FrameLayout container
    ) {
        this.nativeAdManager = nativeAdManager;
        this.suppressFallback = false;
        this.container = container;
        // adView stays null, so hideNativeParentView is given a null view along with the
        // container.
        this.adView = null;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        LogUtil.error("cH", "UnifiedNativeAdView" + " onAdFailedToLoad()" + ":" + loadAdError.getCode());
        int errorCode = loadAdError.getCode();
        // Codes 0 to 3 each add a debug line naming the error; any other code skips it but still
        // reaches the fallback check.
        if (errorCode == 0) {
            LogUtil.debug("cH", " UnifiedNativeAdView " + " onAdFailedToLoad : > ERROR_CODE_INTERNAL_ERROR");
        } else if (errorCode == 1) {
            LogUtil.debug("cH", " UnifiedNativeAdView " + " onAdFailedToLoad : > ERROR_CODE_INVALID_REQUEST");
        } else if (errorCode == 2) {
            LogUtil.debug("cH", "UnifiedNativeAdView" + " onAdFailedToLoad : > ERROR_CODE_NETWORK_ERROR");
        } else if (errorCode == 3) {
            LogUtil.debug("cH", " UnifiedNativeAdView " + " onAdFailedToLoad : > ERROR_CODE_NO_FILL ");
        }
        if (!suppressFallback) {
            // A null or empty native ad list hides the view; a non-empty list leaves it as it is.
            if (AppConfig.getInstance().getNativeAdList() == null || AppConfig.getInstance().getNativeAdList().size() == 0) {
                this.nativeAdManager.getClass();
                NativeAdManager.hideNativeParentView(adView, container);
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        LogUtil.debug("cH", "UnifiedNativeAdView onAdLoaded()");
        super.onAdLoaded();
    }
}
