/*
 * Receives the result of an interstitial ad load for one of five ad slots on the shared
 * InterstitialAdHandler and writes that result back into the handler's per-slot fields. The mode
 * chosen at construction picks the slot: 0 card click, 1 five, 2 four, 3 save, and any other value
 * the editor slot. On failure the slot's loading flag and ad are cleared, the handler's
 * loadingRequest is nulled and the error is forwarded to the handler's AdCallback if one is set.
 * On success the ad is stored and wired to a per-slot full-screen listener that the handler keeps
 * and reuses.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Slot selector fixed at construction; every value outside 0 to 3 falls through to the editor
     * slot in both callbacks.
     */
    public final int mode;
    /**
     * Handler whose fields this callback writes; loadingRequest is a single field shared by all
     * slots, so a failure in any slot clears it.
     */
    public final InterstitialAdHandler adManager;

    public AdLoadCallback(InterstitialAdHandler adManager, int mode) {
        this.mode = mode;
        this.adManager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Each branch applies the same resets to its own slot before notifying: loading flag
        // false, ad null, shared loadingRequest null. Because this happens first, an AdCallback
        // that reacts by starting a new load already sees the slot idle and empty.
        InterstitialAdHandler handler = this.adManager;
        switch (this.mode) {
            case 0: {
                LogUtil.log("YG", " onAdFailedToLoad : getInstance_Of_InterstitialAdLoadCallback_card_click");
                LogUtil.log("YG", " onAdFailedToLoad : getInstance_Of_InterstitialAdLoadCallback_card_click \n loadAdError : " + loadAdError.toString());
                handler.cardClickLoading = false;
                handler.cardClickAd = null;
                handler.loadingRequest = null;
                AdCallback adCallback = handler.adCallback;
                // With no AdCallback registered the failure is only logged and the slot is left
                // reset.
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad(loadAdError);
                    break;
                }
                break;
            }
            case 1: {
                LogUtil.log("YG", " onAdFailedToLoad : getInstance_Of_InterstitialAdLoadCallback_5 \n loadAdError : " + loadAdError.toString());
                handler.fiveLoading = false;
                handler.fiveAd = null;
                handler.loadingRequest = null;
                AdCallback adCallback = handler.adCallback;
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad(loadAdError);
                    break;
                }
                break;
            }
            case 2: {
                LogUtil.log("YG", " onAdFailedToLoad : getInstance_Of_InterstitialAdLoadCallback_4 \n loadAdError : " + loadAdError.toString());
                handler.fourLoading = false;
                handler.fourAd = null;
                handler.loadingRequest = null;
                AdCallback adCallback = handler.adCallback;
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad(loadAdError);
                    break;
                }
                break;
            }
            case 3: {
                // The save slot follows the same reset-then-notify order as the slots above.
                LogUtil.log("YG", " onAdFailedToLoad : getInstance_Of_InterstitialAdLoadCallback_save \n loadAdError : " + loadAdError.toString());
                handler.saveLoading = false;
                handler.saveAd = null;
                handler.loadingRequest = null;
                AdCallback adCallback = handler.adCallback;
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad(loadAdError);
                    break;
                }
                break;
            }
            default: {
                // Reached for mode 4 and for any other unexpected value, all of which share the
                // editor slot fields.
                LogUtil.log("YG", " onAdFailedToLoad : getInstance_Of_InterstitialAdLoadCallback_inside_editor \n loadAdError : " + loadAdError.toString());
                handler.editorLoading = false;
                handler.editorAd = null;
                handler.loadingRequest = null;
                AdCallback adCallback = handler.adCallback;
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad(loadAdError);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAdHandler handler = this.adManager;
        // The listener mode differs from the load mode: card click 0 uses listener 4, five 1 uses
        // 0, four 2 uses 1, save 3 uses 2, and editor uses 3. Keep both tables in step when adding
        // or moving a slot.
        switch (this.mode) {
            case 0: {
                LogUtil.log("YG", " onAdLoaded : getInstance_Of_InterstitialAdLoadCallback_card_click");
                handler.cardClickLoading = false;
                handler.cardClickAd = interstitialAd;
                // The listener is created once per handler and slot, then reused for every later
                // ad loaded into that slot.
                if (handler.cardClickListener == null) {
                    handler.cardClickListener = new AdListenerFactory(handler, 4);
                }
                // Attaching the callback right after loading, before the ad is shown, lets the
                // listener receive this ad's full-screen show and dismiss events.
                interstitialAd.setFullScreenContentCallback(handler.cardClickListener);
                break;
            }
            case 1: {
                LogUtil.log("YG", " onAdLoaded : getInstance_Of_InterstitialAdLoadCallback_5");
                handler.fiveLoading = false;
                handler.fiveAd = interstitialAd;
                if (handler.fiveListener == null) {
                    handler.fiveListener = new AdListenerFactory(handler, 0);
                }
                interstitialAd.setFullScreenContentCallback(handler.fiveListener);
                break;
            }
            case 2: {
                LogUtil.log("YG", " onAdLoaded : getInstance_Of_InterstitialAdLoadCallback_4");
                handler.fourLoading = false;
                handler.fourAd = interstitialAd;
                if (handler.fourListener == null) {
                    handler.fourListener = new AdListenerFactory(handler, 1);
                }
                interstitialAd.setFullScreenContentCallback(handler.fourListener);
                break;
            }
            case 3: {
                LogUtil.log("YG", " onAdLoaded : getInstance_Of_InterstitialAdLoadCallback_save");
                handler.saveLoading = false;
                handler.saveAd = interstitialAd;
                if (handler.saveListener == null) {
                    handler.saveListener = new AdListenerFactory(handler, 2);
                }
                interstitialAd.setFullScreenContentCallback(handler.saveListener);
                break;
            }
            default: {
                LogUtil.log("YG", " onAdLoaded : getInstance_Of_InterstitialAdLoadCallback_inside_editor");
                handler.editorLoading = false;
                handler.editorAd = interstitialAd;
                if (handler.editorListener == null) {
                    handler.editorListener = new AdListenerFactory(handler, 3);
                }
                interstitialAd.setFullScreenContentCallback(handler.editorListener);
                break;
            }
        }
    }
}
