/*
 * Re-reads the keyboard height on every global layout pass of the observed tree and routes it by
 * mode. Modes 0 and 3 pass a banner view and an open flag to updateBanner, where bannerHidden
 * records whether this listener hid the banner. Modes 4 and 5 write the raw height into a fragment
 * field, and any other mode does nothing. One listener serves one host, so bannerHidden is never
 * shared between hosts.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.talrono.obfontpicker.ui.activity.ObFontMainActivity;
import com.ui.activity.NEWBusinessCardMainActivity;

/**
 * Global layout listener that watches the soft keyboard on a root view; mode picks the host.
 * The keyboard counts as open when the part of the root view hidden below the visible window
 * frame is more than 15% of the root view's height. Modes 0 (home screen) and 3 (font picker)
 * hide the banner ad container while the keyboard is open and show it again when it closes;
 * modes 4 and 5 (link option sheets) store the keyboard height in the fragment, 0 while closed.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Fixed at construction; it decides both how host is cast and which branch runs, so a
     * mismatched pair throws ClassCastException on the first layout pass.
     */
    public final int mode;
    public final Object host;
    public final View rootView;

    /**
     * True while this listener keeps the banner hidden, so only a banner it hid is shown again.
     */
    public boolean bannerHidden;

    public LayoutListener(int mode, Object host, View rootView) {
        this.mode = mode;
        this.host = host;
        this.rootView = rootView;
    }

    /**
     * Height of the keyboard over the root view, or 0 when it is closed.
     */
    public final int keyboardHeight() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        int hidden = screenHeight - visible.bottom;
        // Example: root height 2000 and visible bottom 1200 leave 800 hidden, over the 300
        // threshold, so 800 is returned; a 100 px hidden strip stays under 300 and gives 0.
        return hidden > screenHeight * 0.15d ? hidden : 0;
    }

    @Override
    public final void onGlobalLayout() {
        // Measured once per pass and shared by every branch, so the banner test and the stored
        // height agree.
        int keyboardHeight = keyboardHeight();
        switch (mode) {
            case 0:
                updateBanner(((NEWBusinessCardMainActivity) host).bannerAdContainer, keyboardHeight > 0);
                return;
            case 3:
                updateBanner(((ObFontMainActivity) host).bannerAdView, keyboardHeight > 0);
                return;
            // The fragment gets 0 whenever the keyboard is closed, not its last open height.
            case 4:
                ((TextLinkOptionFragment) host).globalHeight = keyboardHeight;
                return;
            case 5:
                ((TextLinkOptionsFragment) host).maxHeight = keyboardHeight;
                return;
            default:
                return;
        }
    }

    public final void updateBanner(View banner, boolean keyboardOpen) {
        if (banner == null) {
            return;
        }
        if (keyboardOpen) {
            // A banner that was already gone when the keyboard opened is not marked, so closing
            // the keyboard leaves it gone.
            if (banner.getVisibility() == View.VISIBLE) {
                banner.setVisibility(View.GONE);
                bannerHidden = true;
            }
        } else if (bannerHidden) {
            banner.setVisibility(View.VISIBLE);
            bannerHidden = false;
        }
    }
}
