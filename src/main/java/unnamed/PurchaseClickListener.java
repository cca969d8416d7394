/*
 * One listener type serves both locked-item dialogs: host is a StickerMainFragment or a
 * BackgroundFragment, and mode picks the button. onClick finds which host it holds and stops if
 * that host's activity is gone, then runs the mode's branch. The purchase branch ends in
 * openPremium, which builds the premium-screen intent. The two hosts use different ad helpers and
 * spinner fields but the same dismiss-then-open order.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ui.activity.BaseFragmentActivity;

/**
 * The buttons of the purchase dialog that a locked sticker (StickerMainFragment) or background
 * (BackgroundFragment) opens. Mode 0, "watch video": shows the retry spinner and asks for the
 * rewarded ad, whose reward unlocks the image (the host's reward callbacks). Mode 1, close:
 * dismisses the dialog. Mode 2, purchase: dismisses the dialog and opens the premium screen
 * (BaseFragmentActivity screen 3) with come_from naming the kind of item.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final Object host;
    public final int mode;

    public PurchaseClickListener(StickerMainFragment fragment, int mode) {
        this.host = fragment;
        this.mode = mode;
    }

    public PurchaseClickListener(BackgroundFragment fragment, int mode) {
        this.host = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Any host that is not a StickerMainFragment is treated as a BackgroundFragment; the two
        // constructors only ever store one of these.
        if (this.host instanceof StickerMainFragment) {
            StickerMainFragment fragment = (StickerMainFragment) this.host;
            if (!AppUtils3.isActivityAlive(fragment.activity)) {
                return;
            }
            switch (this.mode) {
                case 0:
                    // The spinner is shown before the ad request, and a missing spinner view does
                    // not stop the request.
                    if (fragment.loadingProgress != null) {
                        fragment.loadingProgress.setVisibility(View.VISIBLE);
                    }
                    AdManager.getInstance().showRewardedAd(fragment, fragment.activity);
                    return;
                case 1:
                    if (fragment.progressDialog != null) {
                        fragment.progressDialog.dismiss();
                    }
                    return;
                // Every mode other than 0 and 1 acts as the purchase button.
                default:
                    if (fragment.progressDialog != null) {
                        fragment.progressDialog.dismiss();
                    }
                    // Example: logoStickerType 2 gives come_from "shape"; 0, or any value above 3,
                    // gives "sticker".
                    String comeFrom = fragment.logoStickerType == 1 ? "graphics"
                            : fragment.logoStickerType == 2 ? "shape"
                            : fragment.logoStickerType == 3 ? "text_art" : "sticker";
                    openPremium(fragment, comeFrom);
            }
            return;
        }
        BackgroundFragment fragment = (BackgroundFragment) this.host;
        if (!AppUtils3.isActivityAlive(fragment.activity)) {
            return;
        }
        switch (this.mode) {
            case 0:
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.VISIBLE);
                }
                // Backgrounds ask AppConfig for the rewarded ad, while stickers ask AdManager.
                AppConfig.getInstance().showRewardedAd(fragment, fragment.activity);
                return;
            case 1:
                if (fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
                return;
            default:
                if (fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
                openPremium(fragment, "background");
        }
    }

    /**
     * Takes BaseFragment2 so that both host types can share it.
     */
    private static void openPremium(BaseFragment2 fragment, String comeFrom) {
        // A fragment that is no longer added has no activity to build the intent from, so the tap
        // is dropped.
        if (!fragment.isAdded()) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), BaseFragmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("come_from", comeFrom);
        // come_from travels nested in a Bundle under "bundle", while the screen number 3 is a
        // top-level extra.
        intent.putExtra("bundle", bundle);
        intent.putExtra("EXTRA_FRAGMENT_SIGNUP", 3);
        fragment.startActivity(intent);
    }
}
