/*
 * Handles the rating dialog's button clicks, with mode choosing the action and every dialog view
 * null-checked before use. Mode 0 switches the dialog to its hope step: it plays the feedback
 * animation once, hides the intro, feedback, star and subtitle views, shows the list and second
 * title, and starts HopeClickThread. Mode 1 submits the typed feedback. Any other mode acts on the
 * dialog's ratingAttempts count: it can ask for a rating, close, start the Google rating flow, or
 * submit feedback the same way mode 1 does.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class HopeClickListener implements View.OnClickListener {
    public final int mode;
    public final RatingDialog fragment;
    public final View view;

    public HopeClickListener(int index, RatingDialog dialog, View view) {
        this.mode = index;
        this.fragment = dialog;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        Animation shakeAnim;
        View targetView = this.view;
        final RatingDialog dialog = this.fragment;
        switch (this.mode) {
            case 0:
                LottieAnimationView lottieAnimationView = dialog.hopeLottie;
                if (lottieAnimationView != null) {
                    lottieAnimationView.setAnimation("ob_rate_us_feedback_animation.json");
                    // A repeat count of 0 makes the new animation play a single time.
                    dialog.hopeLottie.setRepeatCount(0);
                    dialog.hopeLottie.playAnimation();
                }
                View view3 = dialog.introSubmitLayout;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                ImageView imageView = dialog.belowHighlightImage;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                View view4 = dialog.introHopeLayout;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                }
                View view5 = dialog.feedbackLayout;
                if (view5 != null) {
                    view5.setVisibility(View.GONE);
                }
                View view6 = dialog.starLottie;
                if (view6 != null) {
                    view6.setVisibility(View.GONE);
                }
                View view7 = dialog.hopeRecycler;
                if (view7 != null) {
                    view7.setVisibility(View.VISIBLE);
                }
                View view8 = dialog.hopeSubTitleText;
                if (view8 != null) {
                    view8.setVisibility(View.GONE);
                }
                View view9 = dialog.hopeTitleV2Text;
                if (view9 != null) {
                    view9.setVisibility(View.VISIBLE);
                }
                View view10 = dialog.hopeTitleText;
                if (view10 != null) {
                    view10.setVisibility(View.GONE);
                }
                // The thread starts only after every visibility change above has been applied.
                new HopeClickThread(this).start();
                return;
            case 1:
                int value = RatingDialog.defaultValue;
                Log.i("RL", ">>> onClick : totalStars <<< " + dialog.ratingAttempts);
                dialog.getClass();
                EditText editText = dialog.feedbackEditText;
                if (editText != null) {
                    // The text is trimmed, so whitespace-only input counts as empty.
                    String feedback = editText.getText().toString().trim();
                    // Empty feedback while the activity is alive shakes the field and returns
                    // without sending or dismissing. If the activity is not alive, an empty string
                    // goes on through.
                    if (TextUtils.isEmpty(feedback) && RateUsUtils.isActivityAlive(dialog.activity)) {
                        shakeAnim = AnimationUtils.loadAnimation(dialog.activity, AnimIds.shake);
                        dialog.feedbackEditText.startAnimation((Animation) shakeAnim);
                        return;
                    } else if (!(!RateUsUtils.isActivityAlive(dialog.activity) || targetView == null)) {
                        RateUsUtils.hideKeyboard(dialog.activity, targetView);
                    }
                    // Feedback is sent only when a callback is configured, but the dialog is
                    // dismissed either way.
                    if (dialog.settings.callback != null) {
                        ImageLoader.getInstance().onRatingAction();
                        RatingCallback ratingCallback = dialog.settings.callback;
                        ratingCallback.getClass();
                        ratingCallback.sendFeedback(feedback);
                        // With analyticsEnabled false, rating state 2 is stored and saved;
                        // otherwise the stored state is left as it was here.
                        if (!dialog.settings.analyticsEnabled) {
                            ImageLoader.getInstance().setRatingState(2);
                            ImageLoader.getInstance().saveState();
                        }
                    }
                    dialog.dismissDialog(dialog.bottomSheet);
                    return;
                }
                return;
            default:
                int defaultStars = RatingDialog.defaultValue;
                Log.i("RL", ">>> onClick : totalStars <<< " + dialog.ratingAttempts);
                int totalStars = dialog.ratingAttempts;
                // A count of 0 or less means no rating yet and shakes the rating row. Exactly 4
                // only closes the dialog, and 5 or more starts the Google rating flow. Counts 1 to
                // 3 fall to the feedback branch; for example, 3 requires typed feedback.
                if (totalStars <= 0) {
                    Log.i("RL", ">> user hasn't rate yet << ");
                    dialog.getClass();
                    if (dialog.relHopeRating != null && RateUsUtils.isActivityAlive(dialog.activity)) {
                        shakeAnim = AnimationUtils.loadAnimation(dialog.activity, AnimIds.shake);
                        dialog.relHopeRating.startAnimation((Animation) shakeAnim);
                        return;
                    } else {
                        return;
                    }
                } else if (totalStars == 4) {
                    Log.i("RL", ">> close rating only << ");
                    if (!(!RateUsUtils.isActivityAlive(dialog.activity) || targetView == null)) {
                        RateUsUtils.hideKeyboard(dialog.activity, targetView);
                    }
                    dialog.getClass();
                    ImageLoader.getInstance().onRatingAction();
                    RatingCallback ratingCallback = dialog.settings.callback;
                    RatingDialog.dismissBottomSheet(dialog, dialog.bottomSheet);
                } else if (totalStars >= 5) {
                    Log.i("RL", ">> valid for rating << ");
                    RatingCallback ratingCallback = dialog.settings.callback;
                    if (!(!RateUsUtils.isActivityAlive(dialog.activity) || targetView == null)) {
                        RateUsUtils.hideKeyboard(dialog.activity, targetView);
                    }
                    dialog.getClass();
                    ImageLoader.getInstance().onRatingAction();
                    // The rating action is recorded before the Google rating request is made.
                    RatingDialog.askForGoogleRating(dialog, dialog.bottomSheet);
                } else {
                    Log.i("RL", ">> user with having trouble.<< ");
                    dialog.getClass();
                    EditText editText2 = dialog.feedbackEditText;
                    // This path mirrors mode 1: empty text shakes, otherwise the feedback is sent
                    // and the dialog dismissed.
                    if (editText2 != null) {
                        String feedback2 = editText2.getText().toString().trim();
                        if (TextUtils.isEmpty(feedback2) && RateUsUtils.isActivityAlive(dialog.activity)) {
                            shakeAnim = AnimationUtils.loadAnimation(dialog.activity, AnimIds.shake);
                            dialog.feedbackEditText.startAnimation((Animation) shakeAnim);
                            return;
                        } else if (!(!RateUsUtils.isActivityAlive(dialog.activity) || targetView == null)) {
                            RateUsUtils.hideKeyboard(dialog.activity, targetView);
                        }
                        if (dialog.settings.callback != null) {
                            ImageLoader.getInstance().onRatingAction();
                            RatingCallback ratingCallback2 = dialog.settings.callback;
                            ratingCallback2.sendFeedback(feedback2);
                            if (!dialog.settings.analyticsEnabled) {
                                ImageLoader.getInstance().setRatingState(2);
                                ImageLoader.getInstance().saveState();
                            }
                        }
                        dialog.dismissDialog(dialog.bottomSheet);
                        return;
                    }
                    return;
                }
        }
    }
}
