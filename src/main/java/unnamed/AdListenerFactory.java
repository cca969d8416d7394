/*
 * Routes full-screen ad lifecycle events back to the object that showed the ad, choosing the
 * handling by the integer kind fixed at construction. Kinds 0 to 4 treat owner as an
 * InterstitialAdHandler: on dismissal each clears one stored ad plus currentAd, reloads the same
 * ad type if asked to, then notifies adCallback. Any other kind treats owner as a
 * RewardedAdHandler, which always requests a fresh rewarded ad after dismissal. Owner and kind
 * must match, because each branch casts owner and a mismatch throws ClassCastException when the
 * callback fires.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdListenerFactory extends FullScreenContentCallback {

    /**
     * Selects the branch in both callbacks: 0 clears fiveAd, 1 fourAd, 2 saveAd, 3 editorAd, 4
     * cardClickAd, and any other value takes the rewarded path.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch, so the caller must pass an InterstitialAdHandler for
     * kinds 0 to 4 and a RewardedAdHandler otherwise.
     */
    public final Object owner;


    public AdListenerFactory(Object owner, int kind){
        this.kind=kind;
        this.owner=owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        switch (kind){
            case 0:
                AppLogger.log("YG","onAdDismissedFullScreenContent: getInstance_Of_FullScreenContentCallback_5");
                InterstitialAdHandler interstitial5Handler= (InterstitialAdHandler) owner;
                // Both references are dropped before any reload, so the handler holds no ad for
                // this slot until loadAd supplies one.
                interstitial5Handler.fiveAd = null;
                interstitial5Handler.currentAd = null;
                // Reload happens only when the handler set isRequiredNewInterstitial; the flag is
                // cleared before loadAd, so a later dismissal does not load again unless it is set
                // anew.
                if(interstitial5Handler.isRequiredNewInterstitial){
                    interstitial5Handler.isRequiredNewInterstitial=false;
                    interstitial5Handler.loadAd(AdEventType.INTERSTITIAL_5);
                }
                AppLogger.log("YG","onAdDismissedFullScreenContent : mInterstitialAd Closed");
                // adCallback is optional; the close notice comes after the reload request, so the
                // listener sees the slot already emptied.
                if(interstitial5Handler.adCallback!=null)
                    interstitial5Handler.adCallback.onAdClosed();
                break;
            case 1:
                AppLogger.log("YG","onAdDismissedFullScreenContent: getInstance_Of_FullScreenContentCallback_4");
                InterstitialAdHandler interstitial4Handler= (InterstitialAdHandler) owner;
                interstitial4Handler.fourAd = null;
                interstitial4Handler.currentAd = null;
                if(interstitial4Handler.isRequiredNewInterstitial){
                    interstitial4Handler.isRequiredNewInterstitial=false;
                    interstitial4Handler.loadAd(AdEventType.INTERSTITIAL_4);
                }
                AppLogger.log("YG","mInterstitialAd Closed");
                if(interstitial4Handler.adCallback!=null)
                   interstitial4Handler.adCallback.onAdClosed();
                break;
            case 2:
                AppLogger.log("YG","onAdDismissedFullScreenContent: getInstance_Of_FullScreenContentCallback_save");
                InterstitialAdHandler saveHandler= (InterstitialAdHandler) owner;
                saveHandler.saveAd = null;
                saveHandler.currentAd = null;
                if(saveHandler.isRequiredNewInterstitial){
                    saveHandler.isRequiredNewInterstitial=false;
                    saveHandler.loadAd(AdEventType.SAVE);
                }
                AppLogger.log("YG","mInterstitialAd Closed");
                if(saveHandler.adCallback!=null)
                    saveHandler.adCallback.onAdClosed();
                break;
                case 3:
                    AppLogger.log("YG","onAdDismissedFullScreenContent: getInstance_Of_FullScreenContentCallback_inside_editor");
                    InterstitialAdHandler editorHandler= (InterstitialAdHandler) owner;
                    editorHandler.editorAd = null;
                    editorHandler.currentAd = null;
                    if(editorHandler.isRequiredNewInterstitial){
                        editorHandler.isRequiredNewInterstitial=false;
                        editorHandler.loadAd(AdEventType.INSIDE_EDITOR);
                    }
                    AppLogger.log("YG","mInterstitialAd Closed");
                    if(editorHandler.adCallback!=null)
                        editorHandler.adCallback.onAdClosed();
                    break;

            case 4:
                AppLogger.log("YG","onAdDismissedFullScreenContent: getInstance_Of_FullScreenContentCallback_card_click");
                InterstitialAdHandler cardClickHandler= (InterstitialAdHandler) owner;
                cardClickHandler.cardClickAd = null;
                cardClickHandler.currentAd = null;
                // Card-click is the only branch that logs the reload flag before acting on it;
                // otherwise it matches the branches above.
                AppLogger.log("YG"," onAdDismissedFullScreenContent : isRequiredNewInterstitial:"+cardClickHandler.isRequiredNewInterstitial);
                if(cardClickHandler.isRequiredNewInterstitial){
                    cardClickHandler.isRequiredNewInterstitial=false;
                    cardClickHandler.loadAd(AdEventType.CARD_CLICK);
                }
                AppLogger.log("YG","mInterstitialAd Closed");
                if(cardClickHandler.adCallback!=null)
                    cardClickHandler.adCallback.onAdClosed();
                break;

            // Rewarded path reports dismissal through callback.onAdLoaded, and still drops the ad
            // and requests a new one when callback is null.
            default:
                AppLogger.log("fH", "onAdDismissedFullScreenContent: ");
                RewardedAdHandler rh= (RewardedAdHandler) owner;
                if(rh.callback!=null)
                    rh.callback.onAdLoaded();
                else
                    AppLogger.log("fH", "fullScreenContentCallback GETTING NULL.");
                if (rh.rewardedAd != null) {
                    rh.rewardedAd=null;
                }
                // Runs on every rewarded dismissal, unlike the interstitial branches, which reload
                // only when their flag is set.
                rh.requestRewardedAd();
                break;
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // On a failed show, interstitial kinds only tell adCallback to carry on without the ad;
        // stored ads, currentAd and the reload flag are left as they were and no load starts.
        switch (kind){
            case 0:
                AppLogger.log("YG"," onAdFailedToShowFullScreenContent getInstance_Of_FullScreenContentCallback_5: ");
                InterstitialAdHandler interstitial5Handler= (InterstitialAdHandler) owner;
                if(interstitial5Handler.adCallback!=null)
                    interstitial5Handler.adCallback.notLoadedYetGoAhead();
                break;
            case 1:
                AppLogger.log("YG"," onAdFailedToShowFullScreenContent :getInstance_Of_FullScreenContentCallback_4 ");
                InterstitialAdHandler interstitial4Handler= (InterstitialAdHandler) owner;
                if(interstitial4Handler.adCallback!=null)
                    interstitial4Handler.adCallback.notLoadedYetGoAhead();
                break;
            case 2:
                AppLogger.log("YG"," onAdFailedToShowFullScreenContent : getInstance_Of_FullScreenContentCallback_save");
                InterstitialAdHandler saveHandler= (InterstitialAdHandler) owner;
                if(saveHandler.adCallback!=null)
                    saveHandler.adCallback.notLoadedYetGoAhead();
                break;
            case 3:
                AppLogger.log("YG"," onAdFailedToShowFullScreenContent : getInstance_Of_FullScreenContentCallback_inside_editor");
                InterstitialAdHandler editorHandler= (InterstitialAdHandler) owner;
                if(editorHandler.adCallback!=null)
                    editorHandler.adCallback.notLoadedYetGoAhead();
                break;

            case 4:
                AppLogger.log("YG"," onAdFailedToShowFullScreenContent : getInstance_Of_FullScreenContentCallback_card_click");
                InterstitialAdHandler cardClickHandler= (InterstitialAdHandler) owner;
                if(cardClickHandler.adCallback!=null)
                    cardClickHandler.adCallback.notLoadedYetGoAhead();
                break;


            default:
                AppLogger.log("fH", " onAdFailedToShowFullScreenContent : ");
                // The rewarded path reports only a non-null adError, passing the ad unit id held
                // by the AdManager singleton.
                if (adError != null) {
                    RewardedAdHandler rh= (RewardedAdHandler) owner;
                    if(rh.callback!=null)
                        rh.callback.onAdFailedToShow(adError, AdManager.getInstance().adUnitId);
                }
                break;
        }


    }
}
