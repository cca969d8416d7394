package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * One load callback serves five interstitial slots, picked by mode: 0 card click, 1 "5", 2 "4", 3
 * save, any other value the editor slot.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final int mode;
    public final InterstitialAdHandler adManager;

    public AdLoadCallback(InterstitialAdHandler n, int n2) {
        this.mode = n2;
        this.adManager = n;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Each branch touches only its own slot's loading flag, ad and listener, plus the shared
        // loadingRequest and callback.
        InterstitialAdHandler n = this.adManager;
        switch (this.mode) {
            case 0: {
                LogUtil.log("YG", " onAdFailedToLoad : getInstance_Of_InterstitialAdLoadCallback_card_click");
                LogUtil.log("YG", " onAdFailedToLoad : getInstance_Of_InterstitialAdLoadCallback_card_click \n loadAdError : " + loadAdError.toString());
                // Clearing the loading flag and the ad lets a later request for this slot start
                // again instead of waiting on a failed load.
                n.cardClickLoading = false;
                n.cardClickAd = null;
                // loadingRequest is shared by all slots, so a failure in any slot clears it even
                // if another slot set it.
                n.loadingRequest = null;
                // The outer callback is optional; when it is null the failure is only logged.
                AdCallback n2 = n.adCallback;
                if (n2 != null) {
                    n2.onAdFailedToLoad(loadAdError);
                    break;
                }
                break;
            }
            case 1: {
                LogUtil.log("YG", " onAdFailedToLoad : getInstance_Of_InterstitialAdLoadCallback_5 \n loadAdError : " + loadAdError.toString());
                n.fiveLoading = false;
                n.fiveAd = null;
                n.loadingRequest = null;
                AdCallback n3 = n.adCallback;
                if (n3 != null) {
                    n3.onAdFailedToLoad(loadAdError);
                    break;
                }
                break;
            }
            case 2: {
                LogUtil.log("YG", " onAdFailedToLoad : getInstance_Of_InterstitialAdLoadCallback_4 \n loadAdError : " + loadAdError.toString());
                n.fourLoading = false;
                n.fourAd = null;
                n.loadingRequest = null;
                AdCallback n4 = n.adCallback;
                if (n4 != null) {
                    n4.onAdFailedToLoad(loadAdError);
                    break;
                }
                break;
            }
            case 3: {
                LogUtil.log("YG", " onAdFailedToLoad : getInstance_Of_InterstitialAdLoadCallback_save \n loadAdError : " + loadAdError.toString());
                n.saveLoading = false;
                n.saveAd = null;
                n.loadingRequest = null;
                AdCallback n5 = n.adCallback;
                if (n5 != null) {
                    n5.onAdFailedToLoad(loadAdError);
                    break;
                }
                break;
            }
            // Any mode outside 0 to 3 falls here, so an unexpected value is treated as the editor
            // slot.
            default: {
                LogUtil.log("YG", " onAdFailedToLoad : getInstance_Of_InterstitialAdLoadCallback_inside_editor \n loadAdError : " + loadAdError.toString());
                n.editorLoading = false;
                n.editorAd = null;
                n.loadingRequest = null;
                AdCallback n6 = n.adCallback;
                if (n6 != null) {
                    n6.onAdFailedToLoad(loadAdError);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd object) {
        // The SDK hands the loaded ad as an InterstitialAd for this callback
        // type.
        InterstitialAd interstitialAd = (InterstitialAd)object;
        InterstitialAdHandler n = this.adManager;
        switch (this.mode) {
            case 0: {
                LogUtil.log("YG", " onAdLoaded : getInstance_Of_InterstitialAdLoadCallback_card_click");
                n.cardClickLoading = false;
                n.cardClickAd = interstitialAd;
                // The full-screen listener is created once per slot and reused by every later ad
                // loaded into that slot.
                if (n.cardClickListener == null) {
                    // Listener modes do not match load modes: card click uses 4, "5" uses 0, "4"
                    // uses 1, save uses 2, editor uses 3.
                    n.cardClickListener = new AdListenerFactory(n, 4);
                }
                // The listener must be attached before the ad is shown, or show and dismiss events
                // for this slot are lost.
                interstitialAd.setFullScreenContentCallback(n.cardClickListener);
                break;
            }
            case 1: {
                LogUtil.log("YG", " onAdLoaded : getInstance_Of_InterstitialAdLoadCallback_5");
                n.fiveLoading = false;
                n.fiveAd = interstitialAd;
                if (n.fiveListener == null) {
                    n.fiveListener = new AdListenerFactory(n, 0);
                }
                interstitialAd.setFullScreenContentCallback(n.fiveListener);
                break;
            }
            case 2: {
                LogUtil.log("YG", " onAdLoaded : getInstance_Of_InterstitialAdLoadCallback_4");
                n.fourLoading = false;
                n.fourAd = interstitialAd;
                if (n.fourListener == null) {
                    n.fourListener = new AdListenerFactory(n, 1);
                }
                interstitialAd.setFullScreenContentCallback(n.fourListener);
                break;
            }
            case 3: {
                LogUtil.log("YG", " onAdLoaded : getInstance_Of_InterstitialAdLoadCallback_save");
                n.saveLoading = false;
                n.saveAd = interstitialAd;
                if (n.saveListener == null) {
                    n.saveListener = new AdListenerFactory(n, 2);
                }
                interstitialAd.setFullScreenContentCallback(n.saveListener);
                break;
            }
            default: {
                LogUtil.log("YG", " onAdLoaded : getInstance_Of_InterstitialAdLoadCallback_inside_editor");
                n.editorLoading = false;
                n.editorAd = interstitialAd;
                if (n.editorListener == null) {
                    n.editorListener = new AdListenerFactory(n, 3);
                }
                interstitialAd.setFullScreenContentCallback(n.editorListener);
                break;
            }
        }
    }
}
