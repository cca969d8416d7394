/*
 * Handles a click from a bottom sheet. It closes the sheet, and only while the fragment's
 * pendingRefresh flag is false it sets that flag, schedules the fragment's refresh task, logs an
 * edit event and asks the hosting activity to show an interstitial ad. The listener reads and
 * writes the fragment's fields directly, so the flag is state shared between this listener and its
 * fragment.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ui.activity.NEWBusinessCardMainActivity;
import androidx.appcompat.app.AppCompatDialog;

public final class EditButtonClickListener implements View.OnClickListener {

  public final HomeMyDesignFragment owner;

  public final BottomSheetDialog dialog;

  public EditButtonClickListener(HomeMyDesignFragment homeMyDesignFragment, BottomSheetDialog bottomSheetDialog) {
    this.owner = homeMyDesignFragment;
    this.dialog = bottomSheetDialog;
  }

  @Override
  public final void onClick(View view) {
    AppCompatDialog baseDialog = this.dialog;
    if (baseDialog != null) {
      baseDialog.dismiss();
    }
    HomeMyDesignFragment homeMyDesignFragment = this.owner;
    // The flag works as a guard. While it stays true, a further click only dismisses the dialog
    // and repeats none of the work below.
    if (!homeMyDesignFragment.pendingRefresh) {
      homeMyDesignFragment.pendingRefresh = true;
      Handler handler = homeMyDesignFragment.uiHandler;
      if (handler != null) {
        AutoHideTask autoHideTask = homeMyDesignFragment.refreshRunnable;
        if (autoHideTask != null) {
          // Runs the refresh task 500 ms later on the fragment's handler. Nothing is scheduled
          // when either the handler or the task is null.
          handler.postDelayed(autoHideTask, 500L);
        }
      }
      if (homeMyDesignFragment.analyticsTracker != null) {
        Bundle bundle = ListFactory.bundleOf("source", "BottomSheetDialog");
        homeMyDesignFragment.analyticsTracker.logEvent(bundle, "btnEdit");
      }
      // Casts the fragment's activity to NEWBusinessCardMainActivity, so this listener expects
      // that activity as its host once the validity check passes.
      if (AppUtils3.isActivityValid(homeMyDesignFragment.activity)) {
        ((NEWBusinessCardMainActivity) homeMyDesignFragment.activity).showInterstitialAd();
      }
    }
  }
}
