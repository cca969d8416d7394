/*
 * Drives the end of an interstitial-ad wait. The countdown settings live here, and a TimerHandler
 * built on this instance receives message 1 when startPendingTimer arms a new deadline. When the
 * wait ends, showAdOrProceed hides the progress dialog, then either shows the loaded ad or, if any
 * check fails, tells the callback to continue without it.
 */
package unnamed;

import android.os.Message;
import android.os.SystemClock;

public final class AdTimer {

    public final InterstitialAdHandler adManager;
    public long delayMs;
    /**
     * Absolute end time on the elapsedRealtime clock, so wall-clock changes do not move it; for
     * example, now 50000 plus a delayMs of 2000 gives 52000.
     */
    public long deadline;
    public long pendingDelay;
    public final long tickIntervalMs;
    public final boolean repeating;
    public final TimerHandler handler;

    public AdTimer(InterstitialAdHandler adManager) {
        this.adManager = adManager;
        this.handler = new TimerHandler(this);
        this.delayMs = 2000L;
        this.tickIntervalMs = 1000L;
        this.repeating = true;
    }

    public void showAdOrProceed() {

        AppLogger.log("YG"," onFinish : " );

        if(adManager.adCallback != null) {
            adManager.adCallback.hideProgressDialog();
        }

        AppLogger.log("YG"," showAd : " );

        if (ContextChecks.isUsable(this.adManager.activity)
                && adManager.currentAd != null
                && adManager.adRequest != null
                && InterstitialAdHandler.isLoaded(adManager.currentAd)) {

            adManager.currentAd.show(this.adManager.activity);
            AppLogger.log("YG"," showAd : interstitialAd : "+adManager.adRequest.toString());

        } else {
            if(adManager.adCallback != null) {
                AppLogger.log("YG"," showAd : notLoadedYetGoAhead CALLBACK SEND");

                adManager.adCallback.notLoadedYetGoAhead();
            }
        }

    }

    /** Restarts the countdown with the pending delay, if one is set. */
    public void startPendingTimer() {
        if (pendingDelay > 0) {
            this.delayMs = pendingDelay;
            this.deadline = SystemClock.elapsedRealtime() + delayMs;
            Message msg = handler.obtainMessage(1);
            handler.sendMessage(msg);
            // Cleared after posting, so a second call without a new pending value does nothing.
            pendingDelay = 0;
        }
    }
}
