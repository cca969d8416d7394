/*
 * Keeps at most one loaded interstitial per slot so it is ready before it is needed. loadAd starts
 * a slot's load only when nothing is in flight and nothing is cached, and marks the slot as
 * loading; the slot's AdLoadCallback later fills or clears its fields. showAd takes the cached ad
 * as currentAd and lets AdTimer show it after a delay. When nothing is cached, it lets the caller
 * continue and starts a load instead. activity and adCallback keep the latest show request until
 * release.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Loads and shows the interstitial ads of the five slots of {@link AdEventType}. Each slot has its
 * ad unit id, load callback, loading flag, loaded ad and full-screen listener; the load callbacks
 * (AdLoadCallback) and listeners (AdListenerFactory) update the slot fields directly. Premium users
 * get no ads: a show request for them goes straight on.
 */
public final class InterstitialAdHandler {
    /** Application context the ads load with. */
    public Context context;
    /** Activity of the current show request; the ad is shown over it. */
    public Activity activity;
    /** Caller of the current show request; hears the progress, close and go-ahead calls. */
    public AdCallback adCallback;
    /** The ad being shown, or about to be. */
    public InterstitialAd currentAd;
    /** Request every slot loads with; made by {@link #initAdRequest()}. */
    public AdRequest adRequest;
    /** Request of the load in flight; a failed load clears it. */
    public AdRequest loadingRequest;
    /** Whether the slot of the shown ad loads a new one once it is dismissed. */
    public boolean isRequiredNewInterstitial;

    /**
     * A null or empty unit id keeps its slot from ever loading, because hasUnitId rejects it in
     * loadAd.
     */
    public String cardClickAdUnitId;
    public String saveAdUnitId;
    public String editorAdUnitId;
    public String fourthAdUnitId;
    public String fifthAdUnitId;

    /**
     * Each is created on the slot's first load and then reused for every later load of that slot.
     */
    public AdLoadCallback cardClickLoadCallback;
    public AdLoadCallback saveLoadCallback;
    public AdLoadCallback editorLoadCallback;
    public AdLoadCallback fourthLoadCallback;
    public AdLoadCallback fifthLoadCallback;

    /** Full-screen callbacks prepared for each slot at start-up. */
    public FullScreenContentCallback cardClickShowCallback;
    public FullScreenContentCallback saveShowCallback;
    public FullScreenContentCallback editorShowCallback;
    public FullScreenContentCallback fourthShowCallback;
    public FullScreenContentCallback fifthShowCallback;

    /** Full-screen listeners attached to each slot's loaded ad. */
    public AdListenerFactory cardClickListener;
    public AdListenerFactory saveListener;
    public AdListenerFactory editorListener;
    public AdListenerFactory fourListener;
    public AdListenerFactory fiveListener;

    /**
     * Set just before a load starts; nothing in this class clears them, so a slot stays blocked
     * until its load callback resets the flag.
     */
    public boolean cardClickLoading;
    public boolean saveLoading;
    public boolean editorLoading;
    public boolean fourLoading;
    public boolean fiveLoading;

    /**
     * A null value means the slot is not ready; isLoaded checks nothing else.
     */
    public InterstitialAd cardClickAd;
    public InterstitialAd saveAd;
    public InterstitialAd editorAd;
    public InterstitialAd fourAd;
    public InterstitialAd fiveAd;

    /**
     * Created on the first show of a ready ad and reused for every later show.
     */
    private AdTimer adTimer;

    /** An interstitial is ready once it has loaded; a shown one is dropped from its slot. */
    public static boolean isLoaded(InterstitialAd interstitialAd) {
        // Only non-null is checked, so a slot whose ad was shown must be set back to null, or the
        // same ad would count as ready again.
        return interstitialAd != null;
    }

    public final void initAdRequest() {
        adRequest = AdManager.getInstance().getAdRequest();
    }

    /**
     * Starts loading the slot's ad unless the user is premium, ads may not be requested, the slot
     * has no ad unit id, or it already holds or is loading an ad.
     */
    public final void loadAd(AdEventType type) {
        AdManager adManager = AdManager.getInstance();
        // A null context stops every load, so context must be set before loadAd can do anything.
        if (type == null || context == null || adManager.isPro() || !adManager.canRequestAds()) {
            return;
        }
        // Built lazily, so loads still work if initAdRequest was never called.
        if (adRequest == null) {
            initAdRequest();
        }
        // Load modes of AdLoadCallback: 0 card click, 1 "5", 2 "4", 3 save, 4 editor.
        switch (type) {
            case CARD_CLICK:
                // Calling loadAd(CARD_CLICK) twice in a row starts one request: the first call
                // sets cardClickLoading, and the second finds it true and does nothing. A cached
                // cardClickAd also blocks a new load, so a ready ad is never replaced.
                if (!cardClickLoading && cardClickAd == null && hasUnitId(cardClickAdUnitId)) {
                    if (cardClickLoadCallback == null) {
                        cardClickLoadCallback = new AdLoadCallback(this, 0);
                    }
                    cardClickLoading = true;
                    load(cardClickAdUnitId, cardClickLoadCallback);
                }
                break;
            case SAVE:
                if (!saveLoading && saveAd == null && hasUnitId(saveAdUnitId)) {
                    if (saveLoadCallback == null) {
                        saveLoadCallback = new AdLoadCallback(this, 3);
                    }
                    saveLoading = true;
                    load(saveAdUnitId, saveLoadCallback);
                }
                break;
            case INSIDE_EDITOR:
                if (!editorLoading && editorAd == null && hasUnitId(editorAdUnitId)) {
                    if (editorLoadCallback == null) {
                        editorLoadCallback = new AdLoadCallback(this, 4);
                    }
                    editorLoading = true;
                    load(editorAdUnitId, editorLoadCallback);
                }
                break;
            case INTERSTITIAL_4:
                if (!fourLoading && fourAd == null && hasUnitId(fourthAdUnitId)) {
                    if (fourthLoadCallback == null) {
                        fourthLoadCallback = new AdLoadCallback(this, 2);
                    }
                    fourLoading = true;
                    load(fourthAdUnitId, fourthLoadCallback);
                }
                break;
            case INTERSTITIAL_5:
                if (!fiveLoading && fiveAd == null && hasUnitId(fifthAdUnitId)) {
                    if (fifthLoadCallback == null) {
                        fifthLoadCallback = new AdLoadCallback(this, 1);
                    }
                    fiveLoading = true;
                    load(fifthAdUnitId, fifthLoadCallback);
                }
                break;
        }
    }

    /**
     * Shows the slot's ad over the activity after the AdTimer countdown, with the caller's progress
     * dialog up meanwhile. With no ad ready (or for a premium user, or while the ad manager is
     * paused) the caller is told to go ahead at once, and the slot starts loading for next time.
     */
    public final void showAd(Activity activity, AdCallback callback, AdEventType type, boolean isRequiredNewInterstitial) {
        // These are stored before any check, so even the not-ready path replaces the previous
        // request's activity and callback.
        this.activity = activity;
        this.adCallback = callback;
        this.isRequiredNewInterstitial = isRequiredNewInterstitial;
        AdManager adManager = AdManager.getInstance();
        InterstitialAd ad = getAd(type);
        // A paused manager only skips showing here; loadAd below still runs, and it checks the
        // premium and consent rules on its own.
        if (adManager.isPro() || adManager.isPaused() || !isLoaded(ad)) {
            currentAd = null;
            if (callback != null) {
                callback.notLoadedYetGoAhead();
            }
            // The caller has already been told to go ahead, so this load only serves the next
            // show; it does nothing if the slot is already loading.
            loadAd(type);
            return;
        }
        currentAd = ad;
        if (callback != null) {
            callback.showProgressDialog();
        }
        if (adTimer == null) {
            adTimer = new AdTimer(this);
        }
        // Every show waits the full delayMs, whatever pendingDelay was left holding from an
        // earlier show.
        adTimer.pendingDelay = adTimer.delayMs;
        adTimer.startPendingTimer();
    }

    /** Drops the screen of the last show request, so it is not kept once it is gone. */
    public final void release() {
        // currentAd and the timer are left as they are; only the references to the screen are
        // dropped.
        activity = null;
        adCallback = null;
    }

    private InterstitialAd getAd(AdEventType type) {
        if (type == null) {
            // A null type yields no ad, so showAd takes its go-ahead path, and loadAd then returns
            // at its own null check.
            return null;
        }
        switch (type) {
            case CARD_CLICK:
                return cardClickAd;
            case SAVE:
                return saveAd;
            case INSIDE_EDITOR:
                return editorAd;
            case INTERSTITIAL_4:
                return fourAd;
            case INTERSTITIAL_5:
                return fiveAd;
            default:
                return null;
        }
    }

    private static boolean hasUnitId(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty();
    }

    private void load(String adUnitId, AdLoadCallback loadCallback) {
        // Records which request is in flight before the load starts; it is always the shared
        // adRequest.
        loadingRequest = adRequest;
        InterstitialAd.load(context, adUnitId, adRequest, loadCallback);
    }
}
