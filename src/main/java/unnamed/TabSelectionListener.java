/*
 * Reacts to tab selection in TextStickerFragment. Every selection hides the keyboard. Position 4
 * shows the font tip unless the is_font_tip_show preference is true, and position 3 runs a text
 * contrast check. A tab titled Link opens the link options bottom sheet and schedules the
 * fragment's contrast task. Reselection and unselection do nothing.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.bg.resumemaker.R;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final TextStickerFragment host;

    public TabSelectionListener(TextStickerFragment textStickerFragment) {
        this.host = textStickerFragment;
    }

    public void onTabReselected(TabLayout.Tab tab) {
    }

    public void onTabUnselected(TabLayout.Tab tab) {
    }

    public void onTabSelected(TabLayout.Tab tab) {
        tab.getPosition();
        TextStickerFragment textStickerFragment = this.host;
        ActivityUtils.hideKeyboard(textStickerFragment.activity);
        if (tab.getPosition() == 4) {
            TabLayout tabLayout = textStickerFragment.tabLayout;
            // The tip is posted 200 ms later on a Handler bound to the current thread's looper;
            // errors while posting are printed.
            if (!((SharedPreferences) PrefsManager2.getInstance().preferences).getBoolean("is_font_tip_show", false)) {
                try {
                    new Handler().postDelayed(new TabFontTipRunnable(textStickerFragment, tabLayout), 200);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
        if (tab.getPosition() == 3) {
            textStickerFragment.checkHighTextContrast();
        }
        if (tab.getText() != null) {
            String charSequence = tab.getText().toString();
            // The Link tab is matched by its exact, case-sensitive title, not by its position.
            if (charSequence.equals("Link")) {
                Bundle bundle = new Bundle();
                new TextLinkOptionsFragment().listener = textStickerFragment.listener;
                if (AppUtils3.isAlive(textStickerFragment.getActivity()) && AppUtils3.isAlive(textStickerFragment.getActivity())) {
                    StickerEditListener editListener = textStickerFragment.listener;
                    TextLinkOptionsFragment linkDialog = new TextLinkOptionsFragment();
                    linkDialog.listener = editListener;
                    if (!linkDialog.isAdded()) {
                        // setCancelable(false) keeps back presses and outside taps from dismissing
                        // the sheet. Style 0 is DialogFragment.STYLE_NORMAL, used with the bottom
                        // sheet theme.
                        linkDialog.setCancelable(false);
                        linkDialog.setArguments(bundle);
                        if (textStickerFragment.getActivity().getSupportFragmentManager() != null && !linkDialog.isVisible()) {
                            linkDialog.setStyle(0, R.style.AppBottomSheetDialogTheme);
                            linkDialog.show(textStickerFragment.getActivity().getSupportFragmentManager(), "e60");
                        }
                    }
                }
                // After the Link tab, currentTab becomes 9. The contrast task runs 200 ms later,
                // but only when both uiHandler and contrastCheckTask exist.
                textStickerFragment.currentTab = 9;
                Handler handler = textStickerFragment.uiHandler;
                if (handler != null) {
                    ContrastCheckRunnable delayedRunnable = textStickerFragment.contrastCheckTask;
                    if (delayedRunnable != null) {
                        handler.postDelayed(delayedRunnable, 200L);
                    }
                }
            }
        }
    }
}
