/*
 * Handles every control of a RatingDialog, with the control chosen by kind. Kinds 16, 17 (or any
 * unknown kind), 0, 1 and 2 toggle the first to fifth stars. Only one star stays selected, and a
 * newly selected star stores its rating in ratingAttempts and calls showStarRating. Kind 3 is
 * submit, which branches on ratingAttempts. Kinds 10 to 14 pick the alternative star row. The
 * remaining kinds switch layouts, open the store page or dismiss the bottom sheet. Analytics
 * events go through the ImageLoader singleton, and only when settings.analyticsEnabled is false.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

public final class RateDialogClickListener implements View.OnClickListener {
    public final RatingDialog host;
    public final int kind;


    public RateDialogClickListener(RatingDialog host, int kind)
    {
        this.host = host;
        this.kind = kind;
    }


    @Override
    public final void onClick(View view)
    {
        RatingDialog dialog = this.host;
        switch (this.kind)
        {
            case 0:
                dialog.oneStarImage.setSelected(false);
                dialog.twoStarImage.setSelected(false);
                // Tapping the selected star again deselects it; deselecting leaves ratingAttempts
                // unchanged.
                dialog.threeStarImage.setSelected(!dialog.threeStarImage.isSelected());
                dialog.fourStarImage.setSelected(false);
                dialog.fiveStarImage.setSelected(false);
                if (dialog.threeStarImage.isSelected())
                {
                    dialog.ratingAttempts = 3;
                    RatingDialog.showStarRating(3, dialog, view);
                }
                return;
            case 1:
                dialog.oneStarImage.setSelected(false);
                dialog.twoStarImage.setSelected(false);
                dialog.threeStarImage.setSelected(false);
                dialog.fourStarImage.setSelected(!dialog.fourStarImage.isSelected());
                dialog.fiveStarImage.setSelected(false);
                if (dialog.fourStarImage.isSelected())
                {
                    dialog.ratingAttempts = 4;
                    RatingDialog.showStarRating(4, dialog, view);
                }
                return;
            case 2:
                dialog.oneStarImage.setSelected(false);
                dialog.twoStarImage.setSelected(false);
                dialog.threeStarImage.setSelected(false);
                dialog.fourStarImage.setSelected(false);
                dialog.fiveStarImage.setSelected(!dialog.fiveStarImage.isSelected());
                if (dialog.fiveStarImage.isSelected())
                {
                    dialog.ratingAttempts = 5;
                    RatingDialog.showStarRating(5, dialog, view);
                }
                return;
            case 3:
                int defaultValue = RatingDialog.defaultValue;
                Log.i("RL", "onClick: **********");
                // With 0 the star row shakes; with 1 to 3 written feedback is required; with 4 or
                // 5 the action is recorded and showRatingFallback runs.
                switch (dialog.ratingAttempts)
                {
                    case 0:
                        // The shake animation is started only while the activity is alive.
                        if (RateUsUtils.isActivityAlive(dialog.activity))
                        {
                            Animation shakeAnimation = AnimationUtils.loadAnimation(
                                dialog.activity, AnimIds.shake);
                            dialog.starLayout.startAnimation(shakeAnimation);
                        }
                        return;
                    case 1:
                    case 2:
                    case 3:
                        EditText feedbackText = dialog.feedbackEditText2;
                        // With no feedback field nothing happens and the sheet stays open.
                        if (feedbackText != null) {
                            String feedback = feedbackText.getText().toString().trim();
                            // Text is trimmed first, so whitespace-only feedback counts as empty
                            // and the field shakes.
                            if (TextUtils.isEmpty(feedback) && RateUsUtils.isActivityAlive(dialog.activity)) {
                                Animation shakeAnimation = AnimationUtils.loadAnimation(dialog.activity, AnimIds.shake);
                                dialog.feedbackEditText2.startAnimation(shakeAnimation);
                            } else {
                                // Without a callback the feedback is not delivered, but the sheet
                                // is still dismissed.
                                if (dialog.settings.callback != null) {
                                    ImageLoader.getInstance().recordAction();
                                    dialog.settings.callback.onFeedbackSubmitted(feedback);
                                    // Event 2 is tracked and flushed only when analyticsEnabled is
                                    // false.
                                    if (!dialog.settings.analyticsEnabled) {
                                        ImageLoader.getInstance().trackEvent(2);
                                        ImageLoader.getInstance().flushEvents();
                                    }
                                }
                                RatingDialog.dismissBottomSheet(dialog, dialog.bottomSheet);
                            }
                        }
                        return;
                    case 4:
                        ImageLoader.getInstance().recordAction();
                        dialog.showRatingFallback();
                        return;
                    case 5:
                        RatingCallback callback = dialog.settings.callback;
                        ImageLoader.getInstance().recordAction();
                        dialog.showRatingFallback();
                        return;
                    default:
                        return;
                }
            case 4:
            {
                RateDialogBuilder settings = dialog.settings;
                // The thank-you layout is shown only when all three layouts exist; otherwise
                // nothing changes.
                if (dialog.hopeSubmitLayout != null
                        && dialog.rateLayout != null
                        && dialog.thankFeedbackLayout != null) {
                    dialog.hopeSubmitLayout.setVisibility(8);
                    dialog.rateLayout.setVisibility(8);
                    dialog.thankFeedbackLayout.setVisibility(0);
                }
                return;
            }
            case 5:
            {
                // Event 1 is tracked only when analyticsEnabled is false.
                if (!dialog.settings.analyticsEnabled) {
                    ImageLoader.getInstance().trackEvent(1);
                    ImageLoader.getInstance().setStatus(ImageLoader.getInstance().getStatus());
                }
                if (dialog.settings.callback != null) {
                    dialog.settings.callback.openPlayStore();
                }
                Activity activity = dialog.activity;
                RateDialogBuilder settings = dialog.settings;
                Log.e("RL", ">>> redirectUserToPlayStoreForRating <<< builder.playstoreUrl " + settings.marketUrl);
                // An empty or null market URL skips the redirect. When no app can open the link, a
                // short toast appears. The sheet is dismissed in every case.
                if (settings.marketUrl != null && !settings.marketUrl.isEmpty()) {
                    try {
                        Log.e("RL", ">>> redirectUserToPlayStoreForRating <<< IF  ");
                        dialog.openBrowser(activity);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, StringIds2.ob_rate_us_dialog_err_no_app_found, 0).show();
                    }
                }
                RatingDialog.dismissBottomSheet(dialog, dialog.bottomSheet);
                return;
            }
            case 6:
                // Kinds 6 and 15 track event 0 under the same analyticsEnabled rule; kinds 7 and 9
                // only dismiss.
                if (!dialog.settings.analyticsEnabled) {
                    ImageLoader.getInstance().trackEvent(0);
                }
                RatingDialog.dismissBottomSheet(dialog, dialog.bottomSheet);
                return;
            case 7:
                RatingDialog.dismissBottomSheet(dialog, dialog.bottomSheet);
                return;
            case 8:
                // Swaps the intro layouts for the feedback layout; each view is changed only if it
                // exists.
                if (dialog.introSubmitLayout != null) {
                    dialog.introSubmitLayout.setVisibility(8);
                }
                if (dialog.introHopeLayout != null) {
                    dialog.introHopeLayout.setVisibility(8);
                }
                if (dialog.feedbackLayout != null) {
                    dialog.feedbackLayout.setVisibility(0);
                }
                if (dialog.starLottie != null) {
                    dialog.starLottie.setVisibility(0);
                }
                if (dialog.hopeSubTitleText != null) {
                    dialog.hopeSubTitleText.setVisibility(0);
                }
                if (dialog.hopeTitleText != null) {
                    dialog.hopeTitleText.setVisibility(0);
                    dialog.hopeTitleText.setText(
                            dialog.activity.getResources().getString(StringIds2.obrateus_hope_bsd_v2_feedback_title));
                }
                if (dialog.hopeTitleV2Text != null) {
                    dialog.hopeTitleV2Text.setVisibility(8);
                }
                return;
            case 9:
                RatingDialog.dismissBottomSheet(dialog, dialog.bottomSheet);
                return;
            case 10:
                // Acts only when the rating changes, so tapping the current star again does not
                // repeat showHopeStarRating and never clears the rating.
                if (dialog.ratingAttempts != 1) {
                    dialog.ratingAttempts = 1;
                    RatingDialog.showHopeStarRating(1, dialog, view);
                }
                return;
            case 11:
                if (dialog.ratingAttempts != 2) {
                    dialog.ratingAttempts = 2;
                    RatingDialog.showHopeStarRating(2, dialog, view);
                }
                return;
            case 12:
                if (dialog.ratingAttempts != 3) {
                    dialog.ratingAttempts = 3;
                    RatingDialog.showHopeStarRating(3, dialog, view);
                }
                return;
            case 13:
                if (dialog.ratingAttempts != 4) {
                    dialog.ratingAttempts = 4;
                    RatingDialog.showHopeStarRating(4, dialog, view);
                }
                return;
            case 14:
                if (dialog.ratingAttempts != 5) {
                    dialog.ratingAttempts = 5;
                    RatingDialog.showHopeStarRating(5, dialog, view);
                }
                return;
            case 15:
                if (!dialog.settings.analyticsEnabled) {
                    ImageLoader.getInstance().trackEvent(0);
                }
                RatingDialog.dismissBottomSheet(dialog, dialog.bottomSheet);
                // Unlike the other dismiss paths, this one resets the rating to 0 after
                // dismissing.
                dialog.ratingAttempts = 0;
                return;
            case 16:
                dialog.oneStarImage.setSelected(!dialog.oneStarImage.isSelected());
                dialog.twoStarImage.setSelected(false);
                dialog.threeStarImage.setSelected(false);
                dialog.fourStarImage.setSelected(false);
                dialog.fiveStarImage.setSelected(false);
                if (dialog.oneStarImage.isSelected()) {
                    dialog.ratingAttempts = 1;
                    RatingDialog.showStarRating(1, dialog, view);
                }
                return;
            // Handles the second star, and also any kind not listed above.
            default:
                dialog.oneStarImage.setSelected(false);
                dialog.twoStarImage.setSelected(!dialog.twoStarImage.isSelected());
                dialog.threeStarImage.setSelected(false);
                dialog.fourStarImage.setSelected(false);
                dialog.fiveStarImage.setSelected(false);
                if (dialog.twoStarImage.isSelected())
                {
                    dialog.ratingAttempts = 2;
                    RatingDialog.showStarRating(2, dialog, view);
                }
        }
    }
}
