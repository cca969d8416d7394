/*
 * Keeps one process-wide AdManager that screens call to fill banner and native slots, preload and
 * show interstitials by slot, and show the rewarded ad. The first activity that calls in gives its
 * application context, which is then handed to the interstitial and rewarded handlers when they
 * are first created. Each request first checks the premium state from PurchaseManager and, for
 * native ads, the consent state from the User Messaging Platform. Screens call release or destroy
 * when they go away, so the handlers and the native manager drop their activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The app's ad front: banners, the interstitial slots (through {@link InterstitialAdHandler}), the
 * rewarded ad (through RewardedAdHandler) and native ads, behind one shared instance. Premium
 * users (PurchaseManager) get no ads, and no ad is requested before consent allows it.
 */
public final class AdManager {
    /**
     * Created on the first getInstance call and kept for the whole process.
     */
    private static AdManager instance;

    /** Application context of the ads; taken from the first activity that asks for an ad. */
    public Context context;
    /** Ad unit id of the rewarded ad last asked for; reported with a failed show. */
    public String adUnitId;
    /** Text the reward listeners get when no rewarded ad is available. */
    public String adUnavailableInfo;

    /**
     * Created on first use by getInterstitialAdHandler and shared by every slot.
     */
    private InterstitialAdHandler interstitialAdHandler;
    private RewardedAdHandler rewardedAdHandler;
    private NativeAdManager nativeAdManager;
    /**
     * Set by pause, cleared by resume and read through isPaused.
     */
    private boolean paused;

    /**
     * synchronized so that two threads asking first cannot each create an instance.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** The part of the ad front that serves native ads (loadNativeAd): the shared instance. */
    public static AdManager getNativeAdManager() {
        return getInstance();
    }

    /** True for a premium user, who sees no ads. */
    public final boolean isPro() {
        return PurchaseManager.getInstance().isPurchased();
    }

    public final boolean isProUser() {
        return isPro();
    }

    /** True once the user's consent state allows ad requests. */
    public final boolean canRequestAds() {
        // False while context is still null, i.e. until some activity has asked for an ad, even if
        // consent was given earlier.
        return context != null && UserMessagingPlatform.getConsentInformation(context).canRequestAds();
    }

    public final AdRequest getAdRequest() {
        // A new request with no extras each time.
        return new AdRequest.Builder().build();
    }

    public final RewardedAdHandler getRewardedAdHandler() {
        if (rewardedAdHandler == null) {
            rewardedAdHandler = new RewardedAdHandler();
        }
        // The context is filled in only when missing, so a handler created before any activity
        // called in gets it on a later call.
        if (rewardedAdHandler.context == null) {
            rewardedAdHandler.context = context;
        }
        return rewardedAdHandler;
    }

    public final boolean isRewardedAdLoaded() {
        return getRewardedAdHandler().isAdLoaded();
    }

    /**
     * Fills the banner slot. A premium user gets no banner, and the ad service fills none, so the
     * slot is collapsed, as the ad library does when a banner fails to load.
     */
    public final void loadBanner(FrameLayout container, Activity activity, AdPosition position) {
        // Taking the context here lets later consent checks work even though no banner is
        // requested.
        takeContext(activity);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    public final void loadBannerAd(FrameLayout container, Activity activity, AdPosition position) {
        loadBanner(container, activity, position);
    }

    public final void loadAdaptiveBanner(FrameLayout container, Activity activity, AdPosition position) {
        loadBanner(container, activity, position);
    }

    /** Starts loading the interstitial of the slot, so it is ready when the slot's moment comes. */
    public final void loadInterstitial(AdEventType type) {
        getInterstitialAdHandler().loadAd(type);
    }

    public final void loadInterstitialAd(AdEventType type) {
        loadInterstitial(type);
    }

    public final void preloadInterstitial(AdEventType type) {
        loadInterstitial(type);
    }

    /** The slot's moment is near (a card list is open): its interstitial is loaded ahead. */
    public final void trackEvent(AdEventType type) {
        loadInterstitial(type);
    }

    /**
     * Shows the slot's interstitial over the activity, or tells the callback to go ahead when none
     * is ready. With isRequiredNewInterstitial the slot loads a new ad once this one is dismissed.
     */
    public final void showInterstitial(Activity activity, AdCallback callback, AdEventType type, boolean isRequiredNewInterstitial) {
        // The context is taken before the handler is fetched, so a newly created handler starts
        // with it.
        takeContext(activity);
        getInterstitialAdHandler().showAd(activity, callback, type, isRequiredNewInterstitial);
    }

    public final void showInterstitialAd(Activity activity, AdCallback callback, AdEventType type, boolean isRequiredNewInterstitial) {
        showInterstitial(activity, callback, type, isRequiredNewInterstitial);
    }

    public final void showAd(Activity activity, AdCallback callback, AdEventType type, boolean isRequiredNewInterstitial) {
        showInterstitial(activity, callback, type, isRequiredNewInterstitial);
    }

    /**
     * Shows the rewarded ad when one is loaded; the reward goes to the rewarded handler's listener.
     * Otherwise the handler requests one and, as it is asked to show directly, reports the ad as
     * unavailable when it cannot. The listener is the screen asking; it becomes the rewarded
     * handler's callback (when given) and hears the outcome through it.
     */
    public final void showRewardedAd(RewardedAdListener listener, Activity activity) {
        takeContext(activity);
        // A premium user or a null activity gets no callback at all, not even the unavailable
        // message.
        if (isPro() || activity == null) {
            return;
        }
        // The message is read from resources once and kept for later failures.
        if (adUnavailableInfo == null) {
            adUnavailableInfo = activity.getString(StringResIds.obadmob_rewarded_ad_failt_to_load);
        }
        RewardedAdHandler handler = getRewardedAdHandler();
        // A null listener keeps the handler's earlier callback.
        if (listener != null) {
            handler.callback = listener;
        }
        adUnitId = handler.adUnitId;
        if (handler.isAdLoaded()) {
            // isShowing is set before show, so the handler's events see the ad as on screen.
            handler.isShowing = true;
            handler.rewardedAd.show(activity, handler.listener);
        } else {
            handler.isDirectShowOnRetry = true;
            handler.requestRewardedAd();
        }
    }

    /**
     * Fills the native ad placeholder: a loaded ad is laid out into it, and when none loads (the
     * ad service fills none) or the user is premium, the placeholder is hidden.
     */
    public final void loadNativeAd(Activity activity, FrameLayout container) {
        takeContext(activity);
        if (container == null) {
            return;
        }
        // Without consent no request is made, and the placeholder is hidden as it is when loading
        // fails.
        if (activity == null || isPro() || !canRequestAds()) {
            NativeAdManager.hideNativeParentView(container, container);
            return;
        }
        if (nativeAdManager == null) {
            // Kept across calls so one manager lays out every native ad; only its activity is
            // replaced each time.
            nativeAdManager = new NativeAdManager();
        }
        NativeAdManager manager = nativeAdManager;
        manager.activity = activity;
        // The project configures no native ad unit id.
        AdLoader adLoader = new AdLoader.Builder(activity, "")
                .forNativeAd(nativeAd -> manager.displayLiveNative(container, container, nativeAd, 2, true))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        NativeAdManager.hideNativeParentView(container, container);
                    }
                })
                .build();
        // Loading is asynchronous, so the placeholder stays as it is until the ad arrives or the
        // failure listener hides it.
        adLoader.loadAd(getAdRequest());
    }

    /** The screen went to the background: no full-screen ad opens until {@link #resume()}. */
    public final void pause() {
        paused = true;
    }

    public final void resume() {
        paused = false;
    }

    /** Drops the references to the screen that is going away. */
    public final void release() {
        // Only the activity references are cleared; the handlers and the shared context stay for
        // the next screen.
        if (interstitialAdHandler != null) {
            interstitialAdHandler.release();
        }
        if (nativeAdManager != null) {
            nativeAdManager.activity = null;
        }
    }

    /** Drops the screen references and the native ad manager with them. */
    public final void destroy() {
        release();
        // The next loadNativeAd call creates a new manager.
        nativeAdManager = null;
    }

    final boolean isPaused() {
        return paused;
    }

    final InterstitialAdHandler getInterstitialAdHandler() {
        if (interstitialAdHandler == null) {
            interstitialAdHandler = new InterstitialAdHandler();
        }
        if (interstitialAdHandler.context == null) {
            interstitialAdHandler.context = context;
        }
        return interstitialAdHandler;
    }

    /**
     * Only the first non-null source sets the field, and it keeps the application context so the
     * singleton holds no activity.
     */
    private void takeContext(Context source) {
        if (context == null && source != null) {
            context = source.getApplicationContext();
        }
    }
}
