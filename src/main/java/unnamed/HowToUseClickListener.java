/*
 * Click handler shared by several entries of a help screen, told apart by the index given at
 * construction. Indexes 0 to 2 each open a fixed external help page, while 3 and every other value
 * open a sub-screen of the host fragment, but only when the font config is not loading.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.Toast;

public final class HowToUseClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 3 falls into the default branch,
     * which opens sub-screen 4.
     */
    public final int index;
    public final HowToUseFragment host;

    public HowToUseClickListener(HowToUseFragment howToUseFragment, int index) {
        this.index = index;
        this.host = howToUseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                BaseFragment baseFragment = this.host;
                // When the host activity is not a usable context, the link is skipped and the
                // click does nothing.
                if (AnalyticsLogger.isValidContext(baseFragment.baseActivity)) {
                    try {
                        AnalyticsLogger.openUrl(baseFragment.baseActivity, "https://support.google.com/gboard/answer/7068494?co=GENIE.Platform%3DAndroid&hl=en");
                        return;
                    } catch (ActivityNotFoundException e) {
                        // Reached when no installed app can open the link; 1 is the long toast
                        // duration.
                        Toast.makeText(baseFragment.baseActivity, ResIds.ob_font_err_no_app_found, 1).show();
                        return;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                BaseFragment baseFragment = this.host;
                if (AnalyticsLogger.isValidContext(baseFragment.baseActivity)) {
                    try {
                        // Cases 1 and 2 repeat the case 0 flow and differ only in the page they
                        // open.
                        AnalyticsLogger.openUrl(baseFragment.baseActivity, "https://www.samsung.com/au/support/mobile-devices/customise-keyboard-layout/");
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(baseFragment.baseActivity, ResIds.ob_font_err_no_app_found, 1).show();
                        return;
                    }
                } else {
                    return;
                }
            }
            case 2: {
                BaseFragment baseFragment = this.host;
                if (AnalyticsLogger.isValidContext(baseFragment.baseActivity)) {
                    try {
                        AnalyticsLogger.openUrl(baseFragment.baseActivity, "https://support.swiftkey.com/hc/en-us/articles/201764661-Can-I-use-Microsoft-SwiftKey-with-more-than-one-language-");
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(baseFragment.baseActivity, ResIds.ob_font_err_no_app_found, 1).show();
                        return;
                    }
                } else {
                    return;
                }
            }
            case 3:
                // While fonts are loading the click is ignored; the getClass call only touches the
                // listener, and throws NullPointerException if the listener is null.
                if (FontConfig.getInstance().isLoading) {
                    FontConfig.getInstance().listener.getClass();
                    return;
                } else {
                    this.host.openSubHowToUseFragment(3);
                    return;
                }
            default:
                if (FontConfig.getInstance().isLoading) {
                    FontConfig.getInstance().listener.getClass();
                    return;
                } else {
                    // Every index outside 0 to 3, negatives included, ends up here and opens
                    // sub-screen 4.
                    this.host.openSubHowToUseFragment(4);
                    return;
                }
        }
    }
}
