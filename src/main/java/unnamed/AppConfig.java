/*
 * Keeps one lazily created, process-wide configuration that the application fills in by assigning
 * its public fields. Every ad call goes through adManager(), which fetches the AdManager singleton
 * and hands it the application context if it has none. The handlers it returns are then used to
 * set or clear screen callbacks. Native ads put into nativeAdList stay owned here until clearCache
 * destroys them. The context should be set before the first ad call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

/**
 * Configuration of the app's AdMob ads, filled by the application at start: ad unit ids, test
 * and consent settings, the ad-free purchase state and the ad handlers. Loading and showing ads
 * goes through AdManager, the app's ad front; this class hands it the configured context and
 * handlers.
 */
public class AppConfig {
    private static final String TAG = "AppConfig";
    private static AppConfig instance;

    /** Application context of the ads. */
    public Context context;
    /** Activity the consent form was shown over. */
    public Activity activity;

    public String rewardedLoadFailMessage;
    public String rewardedShowFailMessage;
    /**
     * Filled before setRequestConfiguration is called, which only logs the list.
     */
    public final ArrayList<String> testDeviceIds = new ArrayList<>();

    /** Shows the consent form as in the EEA, for testing. */
    public boolean forceEnableConsentForm;
    /** Hashed device id the consent test settings use. */
    public String consentTestId;
    /** Use the test ad unit ids. */
    public boolean testAdEnable;
    public boolean purchaseAdFree;
    public boolean adsDisabled;

    public BannerAdHandler bannerAdHandler;
    public String bannerAdUnitId;
    public String rewardedAdUnitId;

    /** Native ads loaded ahead of time. */
    public final ArrayList<NativeAd> nativeAdList = new ArrayList<>();

    /**
     * Synchronized, so two threads cannot create two instances; every later call returns the same
     * object.
     */
    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /** True when the user bought the ad-free purchase. */
    public boolean isPurchasedAdFree() {
        return purchaseAdFree;
    }

    /**
     * Applies the test device ids. The ad service stand-in takes no request configuration, so
     * they are only logged.
     */
    public void setRequestConfiguration() {
        Log.i(TAG, "setRequestConfiguration: testDeviceIds=" + testDeviceIds);
    }

    public InterstitialAdHandler getInterstitialHandler() {
        return adManager().getInterstitialAdHandler();
    }

    public RewardedAdHandler getRewardedAdHandler() {
        return adManager().getRewardedAdHandler();
    }

    public RewardedAdHandler getRewardedHandler() {
        return getRewardedAdHandler();
    }

    public boolean isRewardedAdLoaded() {
        return adManager().isRewardedAdLoaded();
    }

    public void loadBannerAd(FrameLayout container, Activity activity, AdPosition position) {
        adManager().loadBannerAd(container, activity, position);
    }

    public void loadInterstitialAd(AdEventType type) {
        adManager().loadInterstitialAd(type);
    }

    /** Shows the rewarded ad; the callback hears whether it was shown or is unavailable. */
    public void showRewardedAd(RewardedAdCallback callback, Activity activity) {
        // Set before showing, so this callback replaces any earlier one and is the one the handler
        // reports to.
        getRewardedAdHandler().callback = callback;
        adManager().showRewardedAd(null, activity);
    }

    public ArrayList<NativeAd> getNativeAdList() {
        return nativeAdList;
    }

    public void pause() {
        adManager().pause();
    }

    public void resume() {
        adManager().resume();
    }

    public void destroy() {
        adManager().destroy();
    }

    /** Drops the screens listening to the rewarded and interstitial ads. */
    public void removeListeners() {
        AdManager manager = adManager();
        // Both callbacks are nulled, so a screen that has closed stops receiving ad events.
        manager.getRewardedAdHandler().callback = null;
        manager.getInterstitialAdHandler().adCallback = null;
    }

    /** Forgets the ads loaded ahead of time. */
    public void clearCache() {
        for (NativeAd nativeAd : nativeAdList) {
            // Each ad is destroyed before the list is cleared, so its resources are released, not
            // just unreferenced.
            nativeAd.destroy();
        }
        nativeAdList.clear();
    }

    /** Stops the ad handlers and drops their references to screens. */
    public void stopServices() {
        // Does exactly what destroy() does.
        adManager().destroy();
    }

    /** The ad front, given this configuration's context when it has none yet. */
    private AdManager adManager() {
        AdManager manager = AdManager.getInstance();
        // Only the first context is passed on; once the manager has one, later changes here do not
        // reach it. The application context is used, so no activity is held.
        if (manager.context == null && context != null) {
            manager.context = context.getApplicationContext();
        }
        return manager;
    }
}
