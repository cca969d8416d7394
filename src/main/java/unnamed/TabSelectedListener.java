/*
 * Handles tab selection in a sticker editor. Every selection hides the keyboard. Only a tab
 * labelled "Link" also opens a TextLinkOptionFragment bottom sheet wired to the fragment's edit
 * listener, sets the fragment's currentState to 5, and schedules its delayed update task.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;

import com.bg.resumemaker.R;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final StickerMainFragment2 fragment;

    public TabSelectedListener(StickerMainFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        tab.getPosition();
        StickerMainFragment2 stickerMainFragment2 = this.fragment;
        ActivityUtils.hideKeyboard(stickerMainFragment2.baseActivity);
        // The match is on the displayed label, exact and case-sensitive; a tab with null text is
        // skipped.
        if (tab.getText() != null && tab.getText().toString().equals("Link")) {
            Bundle bundle = new Bundle();
            StickerEditListener stickerEditListener = stickerMainFragment2.editListener;
            new TextLinkOptionFragment().stickerEditListener = stickerEditListener;
            if (AppUtils3.isContextValid(stickerMainFragment2.getActivity()) && AppUtils3.isContextValid(stickerMainFragment2.getActivity())) {
                StickerEditListener stickerEditListener2 = stickerMainFragment2.editListener;
                TextLinkOptionFragment premiumInfoFragment = new TextLinkOptionFragment();
                premiumInfoFragment.stickerEditListener = stickerEditListener2;
                if (!premiumInfoFragment.isAdded()) {
                    // Not cancelable, so back presses and outside touches do not dismiss the
                    // sheet.
                    premiumInfoFragment.setCancelable(false);
                    premiumInfoFragment.setArguments(bundle);
                    if (stickerMainFragment2.getActivity().getSupportFragmentManager() != null && !premiumInfoFragment.isVisible()) {
                        // The style is set before show so that the bottom-sheet theme applies to
                        // the dialog it creates; "X20" is the fragment manager tag.
                        premiumInfoFragment.setStyle(0, R.style.AppBottomSheetDialogTheme);
                        premiumInfoFragment.show(stickerMainFragment2.getActivity().getSupportFragmentManager(), "X20");
                    }
                }
            }
            // The state and the delayed task are set even when the sheet was not shown.
            stickerMainFragment2.currentState = 5;
            Handler handler = stickerMainFragment2.handler;
            // Posts the task 200 ms later, and only when both the handler and the task exist.
            if (handler != null && stickerMainFragment2.delayedUpdateTask != null) {
                handler.postDelayed(stickerMainFragment2.delayedUpdateTask, 200L);
            }
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
