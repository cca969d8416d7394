/*
 * Shows a rate-the-app prompt in one of several visual styles picked by an AnimationType2 value,
 * then sends the user to the store page, a feedback box or the in-app review flow.
 * showRatingDialog is the entry point: it records the style, reads counters, dates and a rate
 * status from the preferences held by the ImageLoader singleton, and then shows this dialog, a
 * star bottom sheet, one of two full-screen hope sheets, or requests a review flow. onCreate and
 * the sheet builders look up their views into the public fields, and the static star helpers,
 * onClick and onRatingChanged later toggle those same fields, so they only change anything after
 * the matching layout was inflated. Each answer is written back as a rate status (0, 1 or 2), the
 * app version or a feedback date, which shouldShowDialog and shouldShowRatingDialog read on the
 * next call.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.RenderMode;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import nl.dionsegijn.konfetti.xml.KonfettiView;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Acts as the click listener for every button onCreate wires and as the change listener for the
 * rating bar of whichever layout onCreate inflated, so onClick has to dispatch on the view id
 * rather than on the listener instance.
 */
public final class RatingDialog extends AppCompatDialog implements View.OnClickListener, RatingBar.OnRatingBarChangeListener {

    public static final int defaultValue = 0;

    /**
     * The view fields from here down are filled by findViewById, either in onCreate or in one of
     * the three bottom-sheet builders; a field stays null when the inflated layout lacks that id,
     * which is why nearly every use below sits behind a null check.
     */
    public Button confirmNoButton;
    public Button confirmYesButton;
    public Button rateButton;
    public Button laterButton;
    public Button feedbackButton;
    public Button closeNotNowButton;
    public KonfettiView konfettiView;
    public LottieAnimationView lottiePlayer;
    public LottieAnimationView lottieRatingPlayer;
    public ConstraintLayout headerLayout;
    public RelativeLayout lottieHeaderLayout;
    public ConstraintLayout fullScreenLottieLayout;
    public RatingBar ratingBar;
    public LinearLayout feedbackButtonsLayout;
    public TextView feedbackCancelText;
    public TextView feedbackSubmitText;
    /**
     * Created in onCreate, so it is null before the dialog is first shown; the Yes handler and
     * onCreate post delayed tasks on it with a 100 ms delay.
     */
    public Handler handler;
    /**
     * Set only on the GOOGLE_INAPP_RATEING path of showRatingDialog, which returns right after
     * requesting the flow; askForGoogleRating reads reviewManager and ratingInfo instead.
     */
    public ReviewInfo inAppReviewInfo;
    public ReviewManager inAppReviewManager;
    /**
     * askForGoogleRating launches the review flow only while both this and reviewManager are
     * non-null, so a flow request that has not yet succeeded sends the user to the fallback
     * branch.
     */
    public ReviewInfo ratingInfo;
    /**
     * Assigned by both hope sheet builders when they request a review flow, replacing any manager
     * from an earlier sheet.
     */
    public ReviewManager reviewManager;
    public ImageView closeImage;
    public CardView submitCard;
    public LinearLayout feedbackContainer;
    public LinearLayout emojiLayout;
    public RelativeLayout confirmRateLayout;
    /**
     * The sheet most recently built by showBottomSheetDialog, showHopeBottomSheet or
     * showHopeV2BottomSheet; each builder overwrites it and both dismiss helpers set it back to
     * null.
     */
    public BottomSheetDialog bottomSheet;
    public ImageView emojiImage;
    public ImageView iconImage;
    public ImageView oneStarImage;
    public ImageView closeRatingImage;
    public ImageView twoStarImage;
    public ImageView feedbackImage;
    public ImageView threeStarImage;
    public ImageView fourStarImage;
    public ImageView subImage;
    public ImageView fiveStarImage;
    public ImageView starsImage;
    public TextView emojiText;
    public TextView dialogTitleText;
    public TextView dialogSubTitleText;
    public TextView submitFeedbackText;
    public RelativeLayout feedbackIconLayout;
    public LinearLayout rateLayout;
    public TextView dialogTitle;
    public CardView thumbDownCard;
    public CardView thumbUpCard;
    public TextView dialogSubTitle;
    public Button feedbackDoneButton;
    public LinearLayout thankFeedbackLayout;
    public LinearLayout starLayout;
    /**
     * Bound in showBottomSheetDialog: the pager gets a MultiTypePagerAdapter and the indicator
     * follows the pager's pages.
     */
    public ViewPager viewPager;
    public PageIndicatorView pageIndicator;
    public AppCompatCheckBox dontAskCheckBox;
    public EditText feedbackEditText2;
    public LinearLayout buttonsLayout;
    public LinearLayout ratingButtonsLayout;
    /**
     * Holds the task most recently built by showRatingFallback; it is reassigned on every call
     * even when delayState stops it from being posted again.
     */
    public SliderTask delayedRunnable;

    public RelativeLayout hopeSubmitLayout;
    public RelativeLayout denyLayout;
    public RelativeLayout confirmLayout;
    public LottieAnimationView hopeLottie;
    public LottieAnimationView starLottie;
    public RecyclerView hopeRecycler;
    public ConstraintLayout introHopeLayout;
    public RelativeLayout relHopeRating;
    public RelativeLayout oneStarLayout;
    public RelativeLayout twoStarLayout;
    public RelativeLayout threeStarLayout;
    public RelativeLayout fourStarLayout;
    public RelativeLayout fiveStarLayout;
    public TextView hopeTitleText;
    public TextView hopeTitleV2Text;
    public TextView hopeSubTitleText;
    public TextView hopeSubmitText;
    public LinearLayout introSubmitLayout;
    public LinearLayout introLayout;
    public LinearLayout feedbackLayout;
    public EditText feedbackEditText;
    public ImageView belowHighlightImage;
    public ImageView closeHopeImage;
    public ImageView currentEmojiImage;
    public ImageView firstSelectedStar;
    public ImageView firstUnselectedStar;
    public ImageView secondSelectedStar;
    public ImageView secondUnselectedStar;
    public ImageView thirdSelectedStar;
    public ImageView thirdUnselectedStar;
    public ImageView fourthSelectedStar;
    public ImageView fourthUnselectedStar;
    public ImageView fifthSelectedStar;
    public ImageView fifthUnselectedStar;

    /**
     * Cleared and then refilled with four parsed colours in onCreate, so re-creating the dialog
     * leaves it at four entries rather than growing it.
     */
    public final ArrayList starColors = new ArrayList<>();
    /**
     * onCreate reads this to pick the layout to inflate, so it must hold the wanted style before
     * show() is called; showRatingDialog assigns it first for that reason.
     */
    public AnimationType2 dialogType = AnimationType2.KONFETTI;
    /**
     * Captured once when the dialog object is built; shouldShowDialog compares against this
     * instant, not the time of the call, so an instance kept for hours still judges eligibility by
     * its creation time.
     */
    public final Date currentDate = new Date();
    /**
     * Both dismiss helpers reset this to 0 each time they close a sheet.
     */
    public int ratingAttempts = 0;
    /**
     * Handed as-is to the pager adapter in showBottomSheetDialog; the pager shows pages built from
     * these three drawable ids.
     */
    public final int[] starImageIds = {DrawableIds2.ob_rate_us_img_one, DrawableIds2.ob_rate_us_img_two, DrawableIds2.ob_rate_us_img_three};
    public int pageIndex = 0;
    public final int ratingThreshold = 3;
    /**
     * The no-argument Handler constructor binds to the looper of the constructing thread, so this
     * dialog has to be built on a thread with a looper, such as the main thread;
     * showRatingFallback posts its delayed task here.
     */
    public final Handler delayHandler = new Handler();
    /**
     * 0 until showRatingFallback first posts its delayed task, then 1 for the rest of this
     * instance's life, so that task is posted at most once per dialog object.
     */
    public int delayState = 0;
    /**
     * Set once askForGoogleRating has launched the review flow; a second call on the same instance
     * skips the launch and goes to the fallback branch.
     */
    public boolean reviewRequested = false;
    /**
     * Milliseconds from SystemClock.elapsedRealtime at the launch, a clock that counts since boot
     * and is not moved by wall-clock changes.
     */
    public long reviewRequestTime = 0L;
    /**
     * Used for resources, inflater contexts and the RateUsUtils.isActivityAlive checks that guard
     * most UI work after a delay or callback.
     */
    public final Activity activity;
    /**
     * Carries the texts, market URL, callback and switches such as forceShow, checkByVersion,
     * minLaunches, ratingThreshold and hopeVersion that every path below reads.
     */
    public final RateDialogBuilder settings;

    /**
     * Passing theme 0 lets AppCompatDialog take its theme from the context; no view exists yet,
     * because the layout is only inflated when show() triggers onCreate.
     */
    public RatingDialog(Activity a, RateDialogBuilder c) {
        super(a, 0);
        this.activity = a;
        this.settings = c;
    }

    /**
     * Static form of dismissDialog for callers that hold the dialog and the sheet separately:
     * clears the sheet field, dismisses the given sheet if there is one, and resets
     * ratingAttempts; a null sheet only clears the state.
     */
    public static void dismissBottomSheet(RatingDialog rl, BottomSheetDialog dialog) {
        RatingCallback callback = rl.settings.callback;
        rl.bottomSheet = null;
        if (dialog != null) {
            dialog.dismiss();
        }
        rl.ratingAttempts = 0;
    }

    /**
     * Redraws the star bottom sheet for a chosen star count i from 0 to 5: fills the first i star
     * icons, picks the title, subtitle, emoji and label for that count, and shows or hides the
     * feedback box. Each branch checks that the sheet views from showBottomSheetDialog exist, so
     * calling it before the sheet was built changes nothing, and a value outside 0 to 5 matches no
     * branch and changes nothing either.
     */
    public static void showStarRating(int i, RatingDialog rl, View view) {
        RateDialogBuilder c = rl.settings;
        Activity a = rl.activity;
        // The nesting puts 0 in the outer else, 1 in the middle else and 2 to 5 in the inner
        // chain; reading the branches in that order is the key to finding the case for a given
        // count.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // All fifteen sheet views must be present; if even one is missing the whole
                    // redraw is skipped rather than leaving a half-updated sheet.
                    if (rl.feedbackContainer != null && rl.oneStarImage != null && rl.twoStarImage != null && rl.threeStarImage != null && rl.fourStarImage != null && rl.fiveStarImage != null && rl.emojiLayout != null && rl.dialogTitleText != null && rl.dialogSubTitleText != null && rl.emojiImage != null && rl.emojiText != null && rl.confirmRateLayout != null && rl.rateLayout != null && rl.thankFeedbackLayout != null && rl.submitFeedbackText != null) {

                        // Showing the confirm panel while hiding the rate and thank-you panels
                        // keeps exactly one of the three panels visible whatever state the sheet
                        // was in before.
                        rl.confirmRateLayout.setVisibility(View.VISIBLE);
                        rl.rateLayout.setVisibility(View.GONE);
                        rl.thankFeedbackLayout.setVisibility(View.GONE);

                        rl.feedbackContainer.setVisibility(View.VISIBLE);
                        rl.emojiLayout.setVisibility(View.VISIBLE);
                        // For two stars the first two icons get the filled drawable and the other
                        // three the unfilled one, so the icons always read as a run from the left.
                        rl.oneStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_fill);
                        rl.twoStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_fill);
                        rl.threeStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_unfill);
                        rl.fourStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_unfill);
                        rl.fiveStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_unfill);

                        rl.dialogTitleText.setText(StringIds2.obrateus_dialog_bottom_two_start_title);
                        rl.dialogSubTitleText.setText(StringIds2.obrateus_dialog_bottom_sub_two_star_title);
                        rl.emojiImage.setBackgroundResource(DrawableIds2.ob_rate_us_ic_happy);
                        rl.emojiText.setText(StringIds2.obrateus_dialog_bottom_bed);
                        rl.submitFeedbackText.setText(a.getResources().getString(StringIds2.obrateus_dialog_bottom_submit_feedback));
                    }
                } else if (i == 3) {
                    if (rl.feedbackContainer != null && rl.oneStarImage != null && rl.twoStarImage != null && rl.threeStarImage != null && rl.fourStarImage != null && rl.fiveStarImage != null && rl.emojiLayout != null && rl.dialogTitleText != null && rl.dialogSubTitleText != null && rl.emojiImage != null && rl.emojiText != null && rl.confirmRateLayout != null && rl.rateLayout != null && rl.thankFeedbackLayout != null && rl.submitFeedbackText != null) {

                        rl.oneStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_fill);
                        rl.twoStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_fill);
                        rl.threeStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_fill);
                        rl.fourStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_unfill);
                        rl.fiveStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_unfill);
                        rl.confirmRateLayout.setVisibility(View.VISIBLE);
                        rl.rateLayout.setVisibility(View.GONE);
                        rl.thankFeedbackLayout.setVisibility(View.GONE);
                        rl.feedbackContainer.setVisibility(View.VISIBLE);
                        rl.emojiLayout.setVisibility(View.VISIBLE);

                        rl.dialogTitleText.setText(StringIds2.obrateus_dialog_bottom_three_start_title);
                        rl.dialogSubTitleText.setText(StringIds2.obrateus_dialog_bottom_sub_three_star_title);
                        rl.emojiImage.setBackgroundResource(DrawableIds2.ob_rate_us_ic_confused);
                        rl.emojiText.setText(StringIds2.obrateus_dialog_bottom_okay);
                        rl.submitFeedbackText.setText(a.getResources().getString(StringIds2.obrateus_dialog_bottom_submit_feedback));
                    }
                } else if (i == 4) {
                    // Ratings of 4 and 5 hide the feedback box, so the keyboard is closed first
                    // instead of being left open over a field that has disappeared.
                    if (RateUsUtils.isActivityAlive(a) && view != null) {
                        RateUsUtils.hideKeyboard(a, view);
                    }
                    if (rl.feedbackContainer != null && rl.oneStarImage != null && rl.twoStarImage != null && rl.threeStarImage != null && rl.fourStarImage != null && rl.fiveStarImage != null && rl.emojiLayout != null && rl.dialogTitleText != null && rl.dialogSubTitleText != null && rl.emojiImage != null && rl.emojiText != null && rl.confirmRateLayout != null && rl.rateLayout != null && rl.thankFeedbackLayout != null && rl.submitFeedbackText != null) {

                        rl.oneStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_fill);
                        rl.twoStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_fill);
                        rl.threeStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_fill);
                        rl.fourStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_fill);
                        rl.fiveStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_unfill);
                        rl.confirmRateLayout.setVisibility(View.VISIBLE);
                        rl.rateLayout.setVisibility(View.GONE);
                        rl.thankFeedbackLayout.setVisibility(View.GONE);
                        // Four stars hides the feedback container while 1 to 3 show it, so only
                        // the low ratings ask for written feedback.
                        rl.feedbackContainer.setVisibility(View.GONE);
                        rl.emojiLayout.setVisibility(View.VISIBLE);

                        rl.dialogTitleText.setText(StringIds2.obrateus_dialog_bottom_four_star_title);
                        rl.dialogSubTitleText.setText(StringIds2.obrateus_dialog_bottom_sub_four_star_title);
                        rl.emojiImage.setBackgroundResource(DrawableIds2.ob_rate_us_ic_good);
                        rl.emojiText.setText(StringIds2.obrateus_dialog_bottom_good);
                        rl.submitFeedbackText.setText(a.getResources().getString(StringIds2.obrateus_dialog_bottom_submit_feedback));
                    }
                } else if (i == 5) {
                    if (RateUsUtils.isActivityAlive(a) && view != null) {
                        RateUsUtils.hideKeyboard(a, view);
                    }
                    if (rl.feedbackContainer != null && rl.oneStarImage != null && rl.twoStarImage != null && rl.threeStarImage != null && rl.fourStarImage != null && rl.fiveStarImage != null && rl.emojiLayout != null && rl.dialogTitleText != null && rl.dialogSubTitleText != null && rl.emojiImage != null && rl.emojiText != null && rl.confirmRateLayout != null && rl.rateLayout != null && rl.thankFeedbackLayout != null && rl.submitFeedbackText != null) {

                        rl.oneStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_fill);
                        rl.twoStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_fill);
                        rl.threeStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_fill);
                        rl.fourStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_fill);
                        rl.fiveStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_fill);
                        rl.confirmRateLayout.setVisibility(View.VISIBLE);
                        rl.rateLayout.setVisibility(View.GONE);
                        rl.thankFeedbackLayout.setVisibility(View.GONE);
                        rl.feedbackContainer.setVisibility(View.GONE);
                        rl.emojiLayout.setVisibility(View.VISIBLE);

                        rl.dialogTitleText.setText(StringIds2.obrateus_dialog_bottom_five_star_title);
                        rl.dialogSubTitleText.setText(StringIds2.obrateus_dialog_bottom_sub_five_star_title);
                        rl.emojiImage.setBackgroundResource(DrawableIds2.ob_rate_us_ic_excellent);
                        rl.emojiText.setText(StringIds2.obrateus_dialog_bottom_excellent);
                        // Five stars is the only count that switches the action label to the
                        // go-rating string; every other count keeps the submit-feedback label.
                        rl.submitFeedbackText.setText(a.getResources().getString(StringIds2.obrateus_dialog_bottom_submit_go_rating));
                    }
                }
            } else {
                if (rl.feedbackContainer != null && rl.oneStarImage != null && rl.twoStarImage != null && rl.threeStarImage != null && rl.fourStarImage != null && rl.fiveStarImage != null && rl.emojiLayout != null && rl.dialogTitleText != null && rl.dialogSubTitleText != null && rl.emojiImage != null && rl.emojiText != null && rl.confirmRateLayout != null && rl.rateLayout != null && rl.thankFeedbackLayout != null && rl.submitFeedbackText != null) {
                    rl.confirmRateLayout.setVisibility(View.VISIBLE);
                    rl.rateLayout.setVisibility(View.GONE);
                    rl.thankFeedbackLayout.setVisibility(View.GONE);

                    rl.feedbackContainer.setVisibility(View.VISIBLE);
                    rl.emojiLayout.setVisibility(View.VISIBLE);
                    rl.oneStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_fill);
                    rl.twoStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_unfill);
                    rl.threeStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_unfill);
                    rl.fourStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_unfill);
                    rl.fiveStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_unfill);

                    rl.dialogTitleText.setText(StringIds2.obrateus_dialog_bottom_one_start_title);
                    rl.dialogSubTitleText.setText(StringIds2.obrateus_dialog_bottom_sub_one_star_title);
                    rl.emojiImage.setBackgroundResource(DrawableIds2.ob_rate_us_ic_sad);
                    rl.emojiText.setText(StringIds2.obrateus_dialog_bottom_terrible);
                    rl.submitFeedbackText.setText(a.getResources().getString(StringIds2.obrateus_dialog_bottom_submit_feedback));
                }
            }
        } else {
            // Zero stars is the reset state and, like 4 and 5, has no feedback box, so the
            // keyboard is closed here too.
            if (RateUsUtils.isActivityAlive(a) && view != null) {
                RateUsUtils.hideKeyboard(a, view);
            }
            // The reset guard checks the submit card and close image instead of the emoji views
            // and the rate and thank-you panels, since it touches a different set of views.
            if (rl.confirmRateLayout != null && rl.feedbackContainer != null && rl.oneStarImage != null && rl.twoStarImage != null && rl.threeStarImage != null && rl.fourStarImage != null && rl.fiveStarImage != null && rl.submitCard != null && rl.emojiLayout != null && rl.closeImage != null && rl.dialogTitleText != null && rl.dialogSubTitleText != null && rl.submitFeedbackText != null) {
                Log.i("RL", "zeroRatingStar: if ***** ");
                rl.oneStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_unfill);
                rl.twoStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_unfill);
                rl.threeStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_unfill);
                rl.fourStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_unfill);
                rl.fiveStarImage.setImageResource(DrawableIds2.ob_rate_us_star_icon_unfill);
                rl.confirmRateLayout.setVisibility(View.VISIBLE);
                rl.closeImage.setVisibility(View.VISIBLE);
                rl.submitCard.setVisibility(View.VISIBLE);
                rl.feedbackContainer.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the emoji row's space, so the sheet keeps its
                // height when the user later picks a star.
                rl.emojiLayout.setVisibility(View.INVISIBLE);
                Log.i("RL", "zeroRatingStar: else ");
                // The resource string is written back into the builder's confirmRatingTitle and
                // then used as a format pattern with the builder's title as its argument, so later
                // readers of that builder field see this resource string.
                String s = c.confirmRatingTitle = a.getString(StringIds2.obrateus_dialog_confirm_lottie_rating_title);
                rl.dialogTitleText.setText(String.format(s, c.title));
                rl.dialogSubTitleText.setText(StringIds2.obrateus_dialog_bottom_sub_title);
                rl.submitFeedbackText.setText(a.getResources().getString(StringIds2.obrateus_dialog_bottom_submit_feedback));
            }
        }
        RatingCallback callback = c.callback;
    }

    /**
     * Launches the in-app review flow once per instance when the activity is alive and both the
     * manager and the review info are ready. Otherwise, and also when the launch throws, a
     * HOPE_RATING dialog reports onDialogClosed and closes its sheet, while every other style
     * switches the star sheet to its rate panel through showRatingFallback.
     */
    public static void askForGoogleRating(RatingDialog rl, BottomSheetDialog dialog) {
        RateDialogBuilder c = rl.settings;
        Activity a = rl.activity;

        Log.e("RL", ">>> askForGoogleRating <<< context " + rl.reviewManager);
        try {
            // All four conditions must hold; reviewRequested makes this a one-shot, so a repeated
            // call falls to the fallback branch even after a successful first launch.
            if (RateUsUtils.isActivityAlive(a) && rl.reviewManager != null && rl.ratingInfo != null && !rl.reviewRequested) {
                Log.i("RL", ">>> askForGoogleRating : reviewInfoNEW <<< " + rl.ratingInfo.describeContents());
                // The completion and failure outcomes are handed to listener objects built with
                // this dialog and the sheet, so closing the sheet after the flow is left to those
                // objects.
                rl.reviewManager.launchReviewFlow(a, rl.ratingInfo).addOnCompleteListener(new MultiTypeHolder(rl, 22, dialog, false)).addOnFailureListener(new PrefsManager2(rl, 24, dialog, false));
                // The flag and the time are set only after launchReviewFlow returns, so a call
                // that throws leaves them unset and goes to the catch block.
                rl.reviewRequested = true;
                rl.reviewRequestTime = SystemClock.elapsedRealtime();
            } else {
                Log.i("RL", ">>> giveGoogleRating : SHOW OUR OTHER RATING DIALOG AS GOOGLE RATING NOT SHOWN 2 <<< ");
                // HOPE_RATING has no rate panel of its own to fall back to, so it closes with the
                // callback instead of calling showRatingFallback.
                if (rl.dialogType == AnimationType2.HOPE_RATING) {
                    RatingCallback p = c.callback;
                    if (p != null) {
                        p.onDialogClosed();
                    }
                    rl.dismissDialog(dialog);
                } else {
                    rl.showRatingFallback();
                }
            }
        } catch (Throwable e1) {
            // Any Throwable from the launch is handled the same way as an unavailable review, so
            // the user still leaves the prompt by one of the two fallback routes.
            e1.printStackTrace();
            Log.i("RL", ">>> giveGoogleRating : SHOW OUR OTHER RATING DIALOG AS GOOGLE RATING NOT SHOWN 3 <<< ");
            if (rl.dialogType == AnimationType2.HOPE_RATING) {
                RatingCallback p = c.callback;
                if (p != null) {
                    p.onDialogClosed();
                }
                rl.dismissDialog(dialog);
            } else {
                rl.showRatingFallback();
            }
        }
    }

    /**
     * Redraws a hope sheet for a chosen star count from 0 to 5. Each star is a pair of selected
     * and unselected images where exactly one is visible, and the count sets the title, subtitle,
     * emoji drawable, submit label and whether the feedback box shows; counts outside 0 to 5
     * change nothing.
     */
    public static void showHopeStarRating(int i, RatingDialog rl, View view) {
        RateDialogBuilder c = rl.settings;
        Activity a = rl.activity;

        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // The guard needs every title, star pair, the intro layout, the animation view
                    // and the emoji image; if one is missing only the log line runs.
                    if (rl.hopeTitleText != null && rl.hopeSubTitleText != null && rl.hopeSubmitLayout != null && rl.feedbackLayout != null && rl.hopeSubmitText != null && rl.firstSelectedStar != null && rl.firstUnselectedStar != null && rl.secondSelectedStar != null && rl.secondUnselectedStar != null && rl.thirdSelectedStar != null && rl.thirdUnselectedStar != null && rl.fourthSelectedStar != null && rl.fourthUnselectedStar != null && rl.fifthSelectedStar != null && rl.fifthUnselectedStar != null && rl.introLayout != null && rl.hopeLottie != null && rl.currentEmojiImage != null) {
                        rl.feedbackLayout.setVisibility(View.VISIBLE);
                        // Counts 1 to 4 use the before-threshold submit label and 5 uses the
                        // after-threshold one, so the label marks where the sheet stops asking for
                        // feedback.
                        rl.hopeSubmitText.setText(StringIds2.obrateus_hope_bsd_text_before_threshould);

                        rl.hopeTitleText.setVisibility(View.VISIBLE);
                        rl.hopeTitleText.setText(StringIds2.obrateus_hope_bsd_two_star_title);
                        rl.hopeSubTitleText.setText(StringIds2.obrateus_hope_bsd_two_star_sub_title);
                        rl.hopeSubTitleText.setVisibility(View.VISIBLE);
                        rl.hopeSubmitLayout.setVisibility(View.VISIBLE);

                        // For two stars the first two pairs show their selected image and the last
                        // three their unselected one; the later branches move this boundary to
                        // three, four or five.
                        rl.firstSelectedStar.setVisibility(View.VISIBLE);
                        rl.firstUnselectedStar.setVisibility(View.GONE);
                        rl.secondSelectedStar.setVisibility(View.VISIBLE);
                        rl.secondUnselectedStar.setVisibility(View.GONE);
                        rl.thirdSelectedStar.setVisibility(View.GONE);
                        rl.thirdUnselectedStar.setVisibility(View.VISIBLE);
                        rl.fourthSelectedStar.setVisibility(View.GONE);
                        rl.fourthUnselectedStar.setVisibility(View.VISIBLE);
                        rl.fifthSelectedStar.setVisibility(View.GONE);
                        rl.fifthUnselectedStar.setVisibility(View.VISIBLE);

                        // Picking any star hides the intro and the animation and shows a single
                        // emoji drawable chosen for that exact count.
                        rl.introLayout.setVisibility(View.GONE);
                        rl.hopeLottie.setVisibility(View.GONE);
                        rl.currentEmojiImage.setVisibility(View.VISIBLE);
                        rl.currentEmojiImage.setImageDrawable(ColorUtils.getDrawable(a, DrawableIds2.ob_rate_us_hope_two_rating));

                    } else {
                        Log.i("RL", ">>> oneRatingStar : view are null <<< ");
                    }


                } else if (i == 3) {
                    if (rl.hopeTitleText != null && rl.hopeSubTitleText != null && rl.hopeSubmitLayout != null && rl.feedbackLayout != null && rl.hopeSubmitText != null && rl.firstSelectedStar != null && rl.firstUnselectedStar != null && rl.secondSelectedStar != null && rl.secondUnselectedStar != null && rl.thirdSelectedStar != null && rl.thirdUnselectedStar != null && rl.fourthSelectedStar != null && rl.fourthUnselectedStar != null && rl.fifthSelectedStar != null && rl.fifthUnselectedStar != null && rl.introLayout != null && rl.hopeLottie != null && rl.currentEmojiImage != null) {

                        rl.feedbackLayout.setVisibility(View.VISIBLE);
                        rl.hopeSubmitText.setText(StringIds2.obrateus_hope_bsd_text_before_threshould);
                        rl.hopeTitleText.setVisibility(View.VISIBLE);
                        rl.hopeTitleText.setText(StringIds2.obrateus_hope_bsd_three_star_title);
                        rl.hopeSubTitleText.setText(StringIds2.obrateus_hope_bsd_three_star_sub_title);
                        rl.hopeSubTitleText.setVisibility(View.VISIBLE);
                        rl.hopeSubmitLayout.setVisibility(View.VISIBLE);

                        rl.firstSelectedStar.setVisibility(View.VISIBLE);
                        rl.firstUnselectedStar.setVisibility(View.GONE);
                        rl.secondSelectedStar.setVisibility(View.VISIBLE);
                        rl.secondUnselectedStar.setVisibility(View.GONE);
                        rl.thirdSelectedStar.setVisibility(View.VISIBLE);
                        rl.thirdUnselectedStar.setVisibility(View.GONE);
                        rl.fourthSelectedStar.setVisibility(View.GONE);
                        rl.fourthUnselectedStar.setVisibility(View.VISIBLE);
                        rl.fifthSelectedStar.setVisibility(View.GONE);
                        rl.fifthUnselectedStar.setVisibility(View.VISIBLE);

                        rl.introLayout.setVisibility(View.GONE);
                        rl.hopeLottie.setVisibility(View.GONE);
                        rl.currentEmojiImage.setVisibility(View.VISIBLE);
                        rl.currentEmojiImage.setImageDrawable(ColorUtils.getDrawable(a, DrawableIds2.ob_rate_us_hope_three_rating));

                    } else {
                        Log.i("RL", ">>> oneRatingStar : view are null <<< ");
                    }


                } else if (i == 4) {
                    if (RateUsUtils.isActivityAlive(a) && view != null) {
                        RateUsUtils.hideKeyboard(a, view);
                    }
                    // For four stars the submit label is set outside the main guard, which also
                    // leaves hopeSubmitText out, so the label changes even when other views are
                    // missing.
                    if (rl.hopeSubmitText != null) {
                        rl.hopeSubmitText.setText(StringIds2.obrateus_hope_bsd_text_before_threshould);
                    }
                    if (rl.hopeTitleText != null && rl.hopeSubTitleText != null && rl.hopeSubmitLayout != null && rl.feedbackLayout != null && rl.firstSelectedStar != null && rl.firstUnselectedStar != null && rl.secondSelectedStar != null && rl.secondUnselectedStar != null && rl.thirdSelectedStar != null && rl.thirdUnselectedStar != null && rl.fourthSelectedStar != null && rl.fourthUnselectedStar != null && rl.fifthSelectedStar != null && rl.fifthUnselectedStar != null && rl.introLayout != null && rl.hopeLottie != null && rl.currentEmojiImage != null) {

                        // Four and five stars hide the feedback box, while one to three show it,
                        // matching the star sheet in showStarRating.
                        rl.feedbackLayout.setVisibility(View.GONE);
                        rl.hopeTitleText.setVisibility(View.VISIBLE);
                        rl.hopeTitleText.setText(StringIds2.obrateus_hope_bsd_four_star_title);
                        rl.hopeSubTitleText.setText(StringIds2.obrateus_hope_bsd_four_star_sub_title);
                        rl.hopeSubTitleText.setVisibility(View.VISIBLE);
                        rl.hopeSubmitLayout.setVisibility(View.VISIBLE);

                        rl.firstSelectedStar.setVisibility(View.VISIBLE);
                        rl.firstUnselectedStar.setVisibility(View.GONE);
                        rl.secondSelectedStar.setVisibility(View.VISIBLE);
                        rl.secondUnselectedStar.setVisibility(View.GONE);
                        rl.thirdSelectedStar.setVisibility(View.VISIBLE);
                        rl.thirdUnselectedStar.setVisibility(View.GONE);
                        rl.fourthSelectedStar.setVisibility(View.VISIBLE);
                        rl.fourthUnselectedStar.setVisibility(View.GONE);
                        rl.fifthSelectedStar.setVisibility(View.GONE);
                        rl.fifthUnselectedStar.setVisibility(View.VISIBLE);

                        rl.introLayout.setVisibility(View.GONE);
                        rl.hopeLottie.setVisibility(View.GONE);
                        rl.currentEmojiImage.setVisibility(View.VISIBLE);
                        rl.currentEmojiImage.setImageDrawable(ColorUtils.getDrawable(a, DrawableIds2.ob_rate_us_hope_four_rating));

                    } else {
                        Log.i("RL", ">>> oneRatingStar : view are null <<< ");
                    }


                } else if (i == 5) {
                    if (RateUsUtils.isActivityAlive(a) && view != null) {
                        RateUsUtils.hideKeyboard(a, view);
                    }
                    if (rl.hopeTitleText != null && rl.hopeSubTitleText != null && rl.hopeSubmitLayout != null && rl.feedbackLayout != null && rl.hopeSubmitText != null && rl.firstSelectedStar != null && rl.firstUnselectedStar != null && rl.secondSelectedStar != null && rl.secondUnselectedStar != null && rl.thirdSelectedStar != null && rl.thirdUnselectedStar != null && rl.fourthSelectedStar != null && rl.fourthUnselectedStar != null && rl.fifthSelectedStar != null && rl.fifthUnselectedStar != null && rl.introLayout != null && rl.hopeLottie != null && rl.currentEmojiImage != null) {
                        rl.feedbackLayout.setVisibility(View.GONE);
                        rl.hopeSubmitText.setText(StringIds2.obrateus_hope_bsd_text_after_threshould);

                        rl.hopeTitleText.setVisibility(View.VISIBLE);
                        rl.hopeTitleText.setText(StringIds2.obrateus_hope_bsd_five_star_title);
                        rl.hopeSubTitleText.setText(StringIds2.obrateus_hope_bsd_five_star_sub_title);
                        rl.hopeSubTitleText.setVisibility(View.VISIBLE);
                        rl.hopeSubmitLayout.setVisibility(View.VISIBLE);

                        rl.firstSelectedStar.setVisibility(View.VISIBLE);
                        rl.firstUnselectedStar.setVisibility(View.GONE);
                        rl.secondSelectedStar.setVisibility(View.VISIBLE);
                        rl.secondUnselectedStar.setVisibility(View.GONE);
                        rl.thirdSelectedStar.setVisibility(View.VISIBLE);
                        rl.thirdUnselectedStar.setVisibility(View.GONE);
                        rl.fourthSelectedStar.setVisibility(View.VISIBLE);
                        rl.fourthUnselectedStar.setVisibility(View.GONE);
                        rl.fifthSelectedStar.setVisibility(View.VISIBLE);
                        rl.fifthUnselectedStar.setVisibility(View.GONE);

                        rl.introLayout.setVisibility(View.GONE);
                        rl.hopeLottie.setVisibility(View.GONE);
                        rl.currentEmojiImage.setVisibility(View.VISIBLE);
                        rl.currentEmojiImage.setImageDrawable(ColorUtils.getDrawable(a, DrawableIds2.ob_rate_us_hope_five_rating));

                    } else {
                        Log.i("RL", ">>> oneRatingStar : view are null <<< ");
                    }
                }
            } else {
                if (rl.hopeTitleText != null && rl.hopeSubTitleText != null && rl.hopeSubmitLayout != null && rl.feedbackLayout != null && rl.hopeSubmitText != null && rl.firstSelectedStar != null && rl.firstUnselectedStar != null && rl.secondSelectedStar != null && rl.secondUnselectedStar != null && rl.thirdSelectedStar != null && rl.thirdUnselectedStar != null && rl.fourthSelectedStar != null && rl.fourthUnselectedStar != null && rl.fifthSelectedStar != null && rl.fifthUnselectedStar != null && rl.introLayout != null && rl.hopeLottie != null && rl.currentEmojiImage != null) {

                    rl.feedbackLayout.setVisibility(View.VISIBLE);
                    rl.hopeSubmitText.setText(StringIds2.obrateus_hope_bsd_text_before_threshould);
                    rl.hopeTitleText.setVisibility(View.VISIBLE);
                    rl.hopeTitleText.setText(StringIds2.obrateus_hope_bsd_one_star_title);
                    rl.hopeSubTitleText.setText(StringIds2.obrateus_hope_bsd_one_star_sub_title);
                    rl.hopeSubTitleText.setVisibility(View.VISIBLE);
                    rl.hopeSubmitLayout.setVisibility(View.VISIBLE);

                    rl.firstSelectedStar.setVisibility(View.VISIBLE);
                    rl.firstUnselectedStar.setVisibility(View.GONE);
                    rl.secondSelectedStar.setVisibility(View.GONE);
                    rl.secondUnselectedStar.setVisibility(View.VISIBLE);
                    rl.thirdSelectedStar.setVisibility(View.GONE);
                    rl.thirdUnselectedStar.setVisibility(View.VISIBLE);
                    rl.fourthSelectedStar.setVisibility(View.GONE);
                    rl.fourthUnselectedStar.setVisibility(View.VISIBLE);
                    rl.fifthSelectedStar.setVisibility(View.GONE);
                    rl.fifthUnselectedStar.setVisibility(View.VISIBLE);

                    rl.introLayout.setVisibility(View.GONE);
                    rl.hopeLottie.setVisibility(View.GONE);
                    rl.currentEmojiImage.setVisibility(View.VISIBLE);
                    rl.currentEmojiImage.setImageDrawable(ColorUtils.getDrawable(a, DrawableIds2.ob_rate_us_hope_one_rating));

                } else {
                    Log.i("RL", ">>> oneRatingStar : view are null <<< ");
                }


            }
        } else {
            // The zero case restores the opening state; its guard leaves out the animation and
            // emoji views because this branch does not touch them.
            if (RateUsUtils.isActivityAlive(a) && view != null) {
                RateUsUtils.hideKeyboard(a, view);
            }
            if (rl.hopeTitleText != null && rl.hopeSubTitleText != null && rl.hopeSubmitLayout != null && rl.feedbackLayout != null && rl.hopeSubmitText != null && rl.firstSelectedStar != null && rl.firstUnselectedStar != null && rl.secondSelectedStar != null && rl.secondUnselectedStar != null && rl.thirdSelectedStar != null && rl.thirdUnselectedStar != null && rl.fourthSelectedStar != null && rl.fourthUnselectedStar != null && rl.fifthSelectedStar != null && rl.fifthUnselectedStar != null && rl.introLayout != null) {

                rl.hopeSubmitText.setText(StringIds2.obrateus_hope_bsd_text_before_threshould);
                rl.feedbackLayout.setVisibility(View.GONE);
                rl.hopeTitleText.setVisibility(View.VISIBLE);
                rl.hopeTitleText.setText(a.getResources().getString(StringIds2.obrateus_hope_bsd_title));
                // INVISIBLE keeps the subtitle's space, and hiding the submit layout means nothing
                // can be submitted until a star is chosen.
                rl.hopeSubTitleText.setVisibility(View.INVISIBLE);
                rl.hopeSubmitLayout.setVisibility(View.GONE);

                rl.firstSelectedStar.setVisibility(View.GONE);
                rl.firstUnselectedStar.setVisibility(View.VISIBLE);
                rl.secondSelectedStar.setVisibility(View.GONE);
                rl.secondUnselectedStar.setVisibility(View.VISIBLE);
                rl.thirdSelectedStar.setVisibility(View.GONE);
                rl.thirdUnselectedStar.setVisibility(View.VISIBLE);
                rl.fourthSelectedStar.setVisibility(View.GONE);
                rl.fourthUnselectedStar.setVisibility(View.VISIBLE);
                rl.fifthSelectedStar.setVisibility(View.GONE);
                rl.fifthUnselectedStar.setVisibility(View.VISIBLE);
                // Showing the intro again is what lets a later tap of the first star hide it in
                // the branches above.
                rl.introLayout.setVisibility(View.VISIBLE);
            }
        }
        RatingCallback callback = c.callback;
    }

    /**
     * Eligibility check used when the builder sets checkByVersion. Since && binds tighter than ||,
     * it reads as status 0, or status 1 with a stored version different from the current one:
     * status 0 gives true, status 1 with stored 5 and current 6 gives true, status 1 with both at
     * 6 gives false, and status 2 always gives false.
     */
    public static boolean shouldShowRatingDialog() {
        return ((SharedPreferences) ImageLoader.getInstance().prefs).getInt("obrateusdialog_rate_status", 0) == 0
                || ((SharedPreferences) ImageLoader.getInstance().prefs).getInt("obrateusdialog_rate_status", 0) == 1
                && ((SharedPreferences) ImageLoader.getInstance().prefs).getInt("obrateusdialog_app_version", 0) != ImageLoader.getInstance().getAppVersion().intValue();
    }

    /**
     * Clears the sheet field before dismissing so the field no longer points at a closing sheet,
     * accepts a null dialog, and resets ratingAttempts.
     */
    public final void dismissDialog(Dialog dialog) {
        bottomSheet = null;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.ratingAttempts = 0;
    }

    /**
     * Closes this dialog itself, not the bottom sheet; the close, later, cancel and not-now
     * buttons reach it after resetting the status.
     */
    public final void dismissRatingDialog() {
        RatingCallback callback = this.settings.callback;
        this.dismiss();
    }

    /**
     * Loads a Lottie composition from the app's assets for the rating player; nothing happens when
     * that player is missing from the layout or the activity is no longer alive.
     */
    public final void loadAssetAnimation(String assetName) {
        if (this.lottieRatingPlayer != null) {
            Context a = this.activity;
            if (RateUsUtils.isActivityAlive(a)) {
                // Prefixing the asset name gives a stable cache key, so loading the same file
                // again can reuse the composition cached under it.
                String cacheKey = "asset_".concat(assetName);
                Context applicationContext = a.getApplicationContext();
                LottieCompositionFactory.fromAsset(applicationContext, assetName, cacheKey).addListener(new AnimationSuccessListener(this, 0));
                LottieAnimationView view = this.lottieRatingPlayer;
                CompositionListener listener = new CompositionListener(this, 0);
                view.addLottieOnCompositionLoadedListener(listener);
            }
        }
    }

    /**
     * Also reads from the app's assets, but for the header player; the key is built from the
     * current time in milliseconds, so each call normally gets its own cache entry.
     */
    public final void loadUrlAnimation(String url) {
        if (this.lottiePlayer != null) {
            Context a = this.activity;
            if (RateUsUtils.isActivityAlive(a)) {
                String cacheKey = "" + System.currentTimeMillis();
                Context applicationContext = a.getApplicationContext();
                LottieCompositionFactory.fromAsset(applicationContext, url, cacheKey).addListener(new AnimationSuccessListener(this, 1));
                LottieAnimationView view = this.lottiePlayer;
                CompositionListener listener = new CompositionListener(this, 1);
                view.addLottieOnCompositionLoadedListener(listener);
            }
        }
    }

    // Decides from the stored rate status, launch count and dates whether the dialog may be shown now
    public final boolean shouldShowDialog() {
        // The status gate runs first: status 0 goes straight to the launch checks, while any other
        // status must pass one of the two tests below or the method returns false.
        int status = ((SharedPreferences) ImageLoader.getInstance().prefs).getInt("obrateusdialog_rate_status", 0);
        Date now = currentDate;
        // Breaking out of this labelled block skips the version test and continues at the launch
        // count check below.
        checkLaunches:
        {
            if (status != 0) {
                // Status 2 means feedback was given; with a stored feedback date it becomes
                // eligible again 7 days later. Example: feedback saved on the 1st gives a next
                // date of the 8th, so a check on the 8th or later passes.
                if (((SharedPreferences) ImageLoader.getInstance().prefs).getInt("obrateusdialog_rate_status", 0) == 2
                        && !((SharedPreferences) ImageLoader.getInstance().prefs).getString("obrateusdialog_last_feedback_given_date", "").isEmpty()) {
                    Date lastFeedbackDate = RateUsUtils.parseDate(((SharedPreferences) ImageLoader.getInstance().prefs)
                            .getString("obrateusdialog_last_feedback_given_date", ""));
                    Date nextFeedbackDate = RateUsUtils.addDaysInDate(7, lastFeedbackDate);
                    // Equal-or-after makes the seventh day itself count; a date that fails to
                    // parse or add leaves a null and the block is not left.
                    if (lastFeedbackDate != null && nextFeedbackDate != null && now != null && (now.equals(nextFeedbackDate) || now.after(nextFeedbackDate))) {
                        break checkLaunches;
                    }
                }
                // Only status 1 with a stored version different from the current one passes here;
                // status 1 with the same version, status 2 inside its 7 days, and any other status
                // return false.
                if (((SharedPreferences) ImageLoader.getInstance().prefs).getInt("obrateusdialog_rate_status", 0) != 1
                        || ((SharedPreferences) ImageLoader.getInstance().prefs).getInt("obrateusdialog_app_version", 0)
                        == ImageLoader.getInstance().getAppVersion().intValue()) {
                    return false;
                }
            }
        }
        // At least two app launches are needed before the time tests even run; fewer launches fall
        // to the final false.
        if (((SharedPreferences) ImageLoader.getInstance().prefs).getInt("obrateusdialog_number_of_app_launches", 0) >= 2) {
            // The session start is stored as a string and parsed with RateUsUtils.dateFormat; an
            // empty string or a parse failure leaves firstDate null and the method ends with
            // false.
            String launchDate = (String) ImageLoader.getInstance().startSessionTime;
            Date showAfterDate = null;
            Date firstDate;
            try {
                if (!launchDate.isEmpty()) {
                    firstDate = RateUsUtils.dateFormat.parse(launchDate);
                } else {
                    firstDate = null;
                }
            } catch (ParseException e1) {
                e1.printStackTrace();
                firstDate = null;
            }
            // The earliest showing time is the session start plus five minutes: a start of 10:00
            // gives 10:05. The result is formatted and parsed back, so it only keeps the precision
            // that dateFormat carries.
            if (firstDate != null) {
                // RateUsUtils.calendar is a shared instance, so this call overwrites its time as a
                // side effect.
                Calendar calendar = RateUsUtils.calendar;
                calendar.setTime(firstDate);
                calendar.add(Calendar.MINUTE, 5);
                String dateStr = RateUsUtils.dateFormat.format(calendar.getTime());
                Log.i("ObRateUsAppUtils", "addMinutesInDate: calendar " + dateStr);
                try {
                    if (!dateStr.isEmpty()) {
                        showAfterDate = RateUsUtils.dateFormat.parse(dateStr);
                    }
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
            // Once five minutes have passed, a missing last-shown date means the prompt was never
            // shown and the method returns true.
            if (firstDate != null && showAfterDate != null && now != null && (now.equals(showAfterDate) || now.after(showAfterDate))) {
                if (!((SharedPreferences) ImageLoader.getInstance().prefs).getString("obrateusdialog_last_dialog_show_date", "").isEmpty()) {
                    Date lastDialogShowDate = RateUsUtils.parseDate(((SharedPreferences) ImageLoader.getInstance().prefs)
                            .getString("obrateusdialog_last_dialog_show_date", ""));
                    // A prompt already shown needs one more day: shown on the 3rd at 09:00, it
                    // becomes eligible again from the 4th at 09:00.
                    Date nextShowDate = RateUsUtils.addDaysInDate(1, lastDialogShowDate);
                    // A last-shown date that cannot be parsed blocks the prompt rather than
                    // allowing it.
                    if (lastDialogShowDate == null || nextShowDate == null || !now.equals(nextShowDate) && !now.after(nextShowDate)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the builder's market URL in a Custom Tab, routing store links to the Play Store app
     * when it is enabled and otherwise preferring the browser package named below, then marks
     * threshold styles as rated and reports onDialogClosed. A launch failure such as
     * ActivityNotFoundException is not caught here, so the marking and the callback are skipped
     * and the caller's catch shows its toast.
     */
    public final void openBrowser(Activity a) {
        Log.i("RL", "openBrowserUsingCustomTab: *************** " + RateUsUtils.isActivityAlive(a));
        Log.i("RL", "openBrowserUsingCustomTab: *************** context " + a);
        if (RateUsUtils.isActivityAlive(a)) {
            RateDialogBuilder c = this.settings;
            Log.i("RL", "openBrowserUsingCustomTab: *************** IF " + c.marketUrl);
            String n = c.marketUrl;
            openLink:
            {
                // A null market URL skips the launch but still reaches the threshold marking and
                // the callback after this block.
                if (n != null) {
                    Uri link = Uri.parse(n);
                    Log.i("RL", "openBrowserUsingCustomTab:link " + link);
                    CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
                    boolean chromeEnabled = false;
                    tabBuilder.setShowTitle(false);
                    // OR-ing in 0xFF000000 forces full alpha, so a colour resource of 0x00336699
                    // becomes 0xFF336699 and the toolbar is never transparent.
                    int colorCode = ColorUtils.getColor(a, ColorIds3.obrateus_color_custom_tab_color) | 0xFF000000;
                    tabBuilder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(colorCode).build());
                    CustomTabsIntent tabIntent = tabBuilder.build();
                    // Both http and https forms of the store domain count as store links; any
                    // other URL goes straight to the browser check.
                    boolean isHttpPlayLink = link.toString().startsWith("http://play.google.com/");
                    Intent launchIntent = tabIntent.intent;
                    if (isHttpPlayLink || link.toString().startsWith("https://play.google.com/")) {
                        PackageManager packageManager = a.getPackageManager();
                        boolean storeEnabled = false;
                        try {
                            // NameNotFoundException means the store app is not installed, which
                            // leaves storeEnabled false and sends the link to the browser path.
                            storeEnabled = packageManager.getApplicationInfo("com.android.vending", 0).enabled;
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        if (storeEnabled) {
                            // Setting the package on the tab's own intent makes launchUrl hand the
                            // link to the store app instead of a browser.
                            launchIntent.setPackage("com.android.vending");
                            tabIntent.launchUrl(a, Uri.parse(link.toString()));
                            // Leaving the block here stops the browser path from launching the
                            // same link a second time.
                            break openLink;
                        }
                    }
                    PackageManager packageManager = a.getPackageManager();
                    try {
                        // The same installed-and-enabled test, repeated for the browser package; a
                        // missing package leaves the flag false.
                        chromeEnabled = packageManager.getApplicationInfo("com.android.chrome", 0).enabled;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    if (chromeEnabled) {
                        launchIntent.setPackage("com.android.chrome");
                        tabIntent.launchUrl(a, Uri.parse(link.toString()));
                    } else {
                        // Without that package the intent has no target set, so the system picks
                        // the handler for the link.
                        tabIntent.launchUrl(a, Uri.parse(link.toString()));
                    }
                }
            }
            // Only threshold dialogs record this, so other styles rely on the status and version
            // saved by their callers.
            if (this.dialogType == AnimationType2.BASED_ON_THRESHOLD) {
                ImageLoader.getInstance().markThresholdRated();
            }
            RatingCallback p = c.callback;
            if (p != null) {
                p.onDialogClosed();
            }
        }
    }

    /**
     * Entry point: stores the style, does nothing more if already showing, and otherwise picks
     * what to show. The in-app review style requests a flow and returns; non-forced, non-hope
     * styles go through the eligibility checks and the launch counter; forced styles and
     * HOPE_RATING skip those checks and show directly, with HOPE_RATING also honouring the
     * don't-ask-again flag.
     */
    public final void showRatingDialog(AnimationType2 type) {
        // Assigned before the isShowing test, so calling this while already showing still changes
        // the style that later clicks read.
        this.dialogType = type;
        if (!this.isShowing()) {
            AnimationType2 threshold = AnimationType2.BASED_ON_THRESHOLD;
            Context a = this.activity;
            if (type == threshold || type == AnimationType2.BOTTOM_RATEING) {
                String[] stringArr = a.getResources().getStringArray(ArrayIds.obrateus_dialog_threshold_title_list);
                int titleIndex = ((SharedPreferences) ImageLoader.getInstance().prefs).getInt("obrateusdialog_show_dialog_count", 0)
                        % stringArr.length;
            }
            // This path returns before forceShow, the version checks and the launch counter are
            // consulted; what happens after the request is left to the DialogCallback listener.
            if (type == AnimationType2.GOOGLE_INAPP_RATEING) {
                ReviewManager manager = ReviewManagerFactory.create(a);
                this.inAppReviewManager = manager;
                if (manager != null) {
                    manager.requestReviewFlow().addOnCompleteListener(new DialogCallback(this, 0)).addOnFailureListener(new DefaultEncoder(18));
                }
                return;
            }
            RateDialogBuilder c = this.settings;
            // forceShow or HOPE_RATING skips all persisted checks and goes to the else branch
            // below.
            if (!c.forceShow && type != AnimationType2.HOPE_RATING) {
                // checkByVersion swaps the date and launch rules of shouldShowDialog for the
                // status-and-version rule of shouldShowRatingDialog.
                if (c.checkByVersion) {
                    if (shouldShowRatingDialog()) {
                        // The show is recorded before show() runs, so the stored show count and
                        // date are updated even if showing then fails.
                        ImageLoader.getInstance().onDialogShown();
                        this.show();
                    }
                } else if (shouldShowDialog()) {
                    ImageLoader.getInstance().onDialogShown();
                    // The bottom style shows its sheet and returns, so this dialog itself is never
                    // shown for it.
                    if (type == AnimationType2.BOTTOM_RATEING) {
                        showBottomSheetDialog();
                        return;
                    }
                    this.show();
                }
                // After that first pass, styles other than threshold and bottom run the same
                // eligibility checks again, while threshold and bottom fall to the launch counter
                // in the else branch.
                if (type != threshold && type != AnimationType2.BOTTOM_RATEING) {
                    if (c.forceShow) {
                        this.show();
                        return;
                    }
                    if (c.checkByVersion) {
                        if (shouldShowRatingDialog()) {
                            ImageLoader.getInstance().onDialogShown();
                            this.show();
                        }
                    } else if (shouldShowDialog()) {
                        ImageLoader.getInstance().onDialogShown();
                        this.show();
                    }
                } else {
                    // A stored version of 0 means none was saved yet, so the reset only runs after
                    // a real version change: stored 5 and current 6 clears the don't-ask flag and
                    // the rating, launch and show counters, then stores 6.
                    if (((SharedPreferences) ImageLoader.getInstance().prefs).getInt("obrateusdialog_app_version", 0) != 0
                            && ((SharedPreferences) ImageLoader.getInstance().prefs).getInt("obrateusdialog_app_version", 0)
                            != ImageLoader.getInstance().getAppVersion().intValue()) {
                        ImageLoader loader = ImageLoader.getInstance();
                        ((SharedPreferences.Editor) loader.editor).putBoolean("obrateusdialog_checked_dont_ask_again", false);
                        ((SharedPreferences.Editor) loader.editor).putInt("obrateusdialog_number_of_rating", 0);
                        ((SharedPreferences.Editor) loader.editor).putInt("obrateusdialog_number_of_app_launch", 0);
                        ((SharedPreferences.Editor) loader.editor).putInt("obrateusdialog_show_dialog_count", 0);
                        ((SharedPreferences.Editor) loader.editor).commit();
                        ImageLoader.getInstance().setAppVersion(ImageLoader.getInstance().getAppVersion());
                    }
                    // The launch counter defaults to 1 when absent and shows the prompt only on
                    // multiples of minLaunches: with minLaunches 3, counts 3 and 6 qualify and 4
                    // or 5 only increment. minLaunches must be non-zero, as integer modulo by zero
                    // throws ArithmeticException.
                    if (((SharedPreferences) ImageLoader.getInstance().prefs).getInt("obrateusdialog_number_of_app_launch", 1) % c.minLaunches == 0) {
                        // The counter is incremented before the rating check, so a qualifying
                        // launch is counted even when nothing is shown.
                        ImageLoader.getInstance().incrementAppLaunch();
                        // A non-zero stored rating count suppresses the prompt on qualifying
                        // launches.
                        if (((SharedPreferences) ImageLoader.getInstance().prefs).getInt("obrateusdialog_number_of_rating", 0) != 0) {
                            return;
                        }
                        if (type == AnimationType2.BOTTOM_RATEING) {
                            showBottomSheetDialog();
                        } else {
                            this.show();
                        }
                        return;
                    }
                    // Non-qualifying launches only advance the counter, moving toward the next
                    // multiple.
                    ImageLoader.getInstance().incrementAppLaunch();
                }
            } else {
                if (type == AnimationType2.BOTTOM_RATEING) {
                    showBottomSheetDialog();
                    return;
                }
                if (type == AnimationType2.HOPE_RATING) {
                    // A ticked don't-ask-again box suppresses both hope sheets, even though this
                    // branch otherwise ignores the persisted checks.
                    if (!((SharedPreferences) ImageLoader.getInstance().prefs).getBoolean("obrateusdialog_checked_dont_ask_again", false)) {
                        int hopeVersion = c.hopeVersion;
                        // hopeVersion 2 picks the second hope sheet; 1 and any other value fall
                        // back to the first.
                        if (hopeVersion == 1) {
                            showHopeBottomSheet();
                        } else if (hopeVersion == 2) {
                            showHopeV2BottomSheet();
                        } else {
                            Log.i("RL", ">>> show : default <<< ");
                            showHopeBottomSheet();
                        }
                    }
                    return;
                }
                // A forced style that is neither bottom nor hope shows this dialog, whose onCreate
                // builds the layout for dialogType.
                this.show();
            }
        }
    }

    /**
     * Builds and shows the second hope sheet: inflates its layout, keeps the views in fields,
     * opens a full-window non-draggable sheet, fills a flexbox list with feedback suggestions,
     * requests a review flow and wires its buttons. Everything after showing the sheet except the
     * list setup needs a live activity, so for a dead activity the sheet appears without its
     * listeners or opening state.
     */
    private void showHopeV2BottomSheet() {
        Log.e("RL", ">>> showHopeV2BottomSheetDialog <<<");
        View view = getLayoutInflater().inflate(LayoutConstants.include_ob_rate_us_hope_v2_bottom_dialog, null);
        this.belowHighlightImage = view.findViewById(ViewIds2.imgBelowHighLightUser);
        this.closeHopeImage = view.findViewById(ViewIds2.imgCloseHopeRate);
        this.hopeTitleText = view.findViewById(ViewIds2.hopeRatingTitle);
        this.hopeSubTitleText = view.findViewById(ViewIds2.hopeRatingSubTitle);
        this.introHopeLayout = view.findViewById(ViewIds2.constraintIntroHopeRating);
        this.feedbackLayout = view.findViewById(ViewIds2.linearFeedBackHopeRating);
        this.feedbackEditText = view.findViewById(ViewIds2.editTextFeedBackHopeRating);
        this.hopeSubmitText = view.findViewById(ViewIds2.txtSubmitFeedBackHopeRating);
        this.hopeSubmitLayout = view.findViewById(ViewIds2.cardSubmitRateHopeRating);
        this.hopeLottie = view.findViewById(ViewIds2.imgLottieAnimation);
        this.denyLayout = view.findViewById(ViewIds2.cardDenyForFiveStarRating);
        this.confirmLayout = view.findViewById(ViewIds2.cardConfirmForFiveStarRating);
        this.introSubmitLayout = view.findViewById(ViewIds2.linearIntroSubmitHopeRating);
        this.starLottie = view.findViewById(ViewIds2.imgLottieStarAnimation);
        this.hopeRecycler = view.findViewById(ViewIds2.recyclerHopeRate);
        this.hopeTitleV2Text = view.findViewById(ViewIds2.hopeRatingTitlev2);
        Context a = this.activity;
        // A new sheet replaces the field, so only the latest sheet can be closed through the
        // dismiss helpers.
        this.bottomSheet = new BottomSheetDialog(a);
        // Rows that start at the leading edge let the suggestion chips flow from left to right.
        FlexboxLayoutManager layout = new FlexboxLayoutManager(a);
        layout.setFlexDirection(FlexDirection.ROW);
        layout.setJustifyContent(JustifyContent.FLEX_START);

        this.bottomSheet.setContentView(view);
        // Expanded and not draggable means the sheet opens at full height and cannot be pulled
        // down to close.
        this.bottomSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        this.bottomSheet.getBehavior().setDraggable(false);
        this.bottomSheet.show();
        this.bottomSheet.setCanceledOnTouchOutside(false);
        // The window adjustments are skipped when the sheet has no window; the last step puts a
        // drawable from ColorUtils behind the Material bottom-sheet container in place of its own
        // background.
        if (this.bottomSheet.getWindow() != null) {
            Window window = this.bottomSheet.getWindow();
            window.setLayout(-1, -1);
            window.setFlags(1024, 1024);
            window.findViewById(R.id.design_bottom_sheet).setBackground(ColorUtils.getDrawable(a, ColorIds3.obrateus_bg_trans_hope_rating));
            window.setSoftInputMode(16);
        }

        this.hopeRecycler.setLayoutManager(layout);
        RateDialogBuilder c = this.settings;
        ArrayList list = new ArrayList<>();
        ArrayList suggestions = c.feedbackSuggestions;
        // The builder's suggestions are used when the list is non-empty; a null or empty list
        // falls back to eight built-in phrases.
        if (suggestions != null && suggestions.size() > 0) {
            list.addAll(suggestions);
        } else {
            list.add("I love this app 😘");
            list.add("Good 👍");
            list.add("Very helpfull");
            list.add("It's easy to use");
            list.add("Nice and User Friendly");
            list.add("Great app");
            list.add("Best app for invitation 💯🎉");
            list.add("Lot of option and category to design");
        }
        RecyclerView recycler = this.hopeRecycler;
        RecyclerAdapter r = new RecyclerAdapter();
        // The items are assigned before setAdapter, so the first layout pass already sees the full
        // list.
        r.items = list;
        recycler.setAdapter(r);

        // The review manager is kept in reviewManager and the result of the flow request goes to
        // ReviewCompleteListener, which lets askForGoogleRating launch the flow later.
        if (RateUsUtils.isActivityAlive(a)) {
            (this.reviewManager = ReviewManagerFactory.create(a)).requestReviewFlow()
                    .addOnCompleteListener(new ReviewCompleteListener(this, 0));
            this.bottomSheet.setOnKeyListener(new DialogKeyListener(this, 0));
            this.bottomSheet.setOnCancelListener(new DialogCancelListener(this, 0));

            if (this.feedbackEditText != null) {
                // IME_ACTION_DONE gives the keyboard a Done key, and setRawInputType changes the
                // keyboard type without changing how the field lays out its text.
                this.feedbackEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                this.feedbackEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
            }
            if (this.closeHopeImage != null) {
                // The close image starts hidden but already has its click listener, so making it
                // visible later is enough to enable it.
                this.closeHopeImage.setVisibility(View.GONE);
                this.closeHopeImage.setOnClickListener(new RateDialogClickListener(this, 7));
            }
            if (this.hopeTitleText != null && this.hopeTitleV2Text != null && this.feedbackLayout != null) {
                // The opening state needs every view in both guards; it shows the first title, the
                // intro, the submit row and the animation, and hides the list and highlight image
                // until a choice is made.
                if (this.hopeSubmitText != null && this.introHopeLayout != null && this.hopeSubTitleText != null && this.belowHighlightImage != null && this.hopeRecycler != null && this.introSubmitLayout != null) {
                    this.hopeSubmitText.setText(StringIds2.obrateus_hope_bsd_text_before_threshould);
                    this.feedbackLayout.setVisibility(View.GONE);
                    this.hopeTitleText.setVisibility(View.VISIBLE);
                    this.hopeTitleV2Text.setVisibility(View.GONE);
                    this.hopeTitleText.setText(a.getResources().getString(StringIds2.obrateus_hope_bsd_title));
                    this.introHopeLayout.setVisibility(View.VISIBLE);
                    this.introSubmitLayout.setVisibility(View.VISIBLE);
                    this.hopeSubTitleText.setVisibility(View.GONE);
                    this.hopeLottie.setVisibility(View.VISIBLE);
                    this.hopeRecycler.setVisibility(View.GONE);
                    this.belowHighlightImage.setVisibility(View.GONE);
                }
            }
            if (this.denyLayout != null) {
                // Deny and confirm get separate listeners; the integers passed to
                // RateDialogClickListener are distinct across this class, running from 0 to 17.
                this.denyLayout.setOnClickListener(new RateDialogClickListener(this, 8));
            }
            if (this.confirmLayout != null) {
                this.confirmLayout.setOnClickListener(new HopeClickListener(0, this, view));
            }
            if (this.hopeSubmitLayout != null) {
                this.hopeSubmitLayout.setOnClickListener(new HopeClickListener(1, this, view));
            }
        }
    }

    /**
     * Dispatches on the clicked view id. No turns the dialog into a feedback form, Yes into a rate
     * prompt, the rate button opens the store, the two feedback controls send non-empty text to
     * the callback, and the close, later, cancel and not-now controls reset the status and close.
     * Unless forceShow is set, each choice is persisted so the eligibility checks react on the
     * next call.
     */
    @Override
    public final void onClick(View v) {
        int id = v.getId();
        RateDialogBuilder c = this.settings;
        if (id == ViewIds2.dialog_confirm_rating_no) {
            // forceShow leaves all persisted state untouched, so a forced prompt never changes
            // when the next normal prompt appears.
            if (!c.forceShow) {
                // Status 2 is what shouldShowDialog later pairs with the feedback date to wait 7
                // days.
                ImageLoader.getInstance().setRateStatus(2);
            }
            AnimationType2 type = this.dialogType;
            // Each style swaps its own header: the confetti view is reset, the other styles show
            // the feedback icon or play a feedback animation.
            if (type == AnimationType2.KONFETTI) {
                if (this.konfettiView != null) {
                    this.konfettiView.reset();
                }
                if (this.lottieHeaderLayout != null && this.feedbackImage != null) {
                    this.feedbackImage.setVisibility(View.GONE);
                    this.lottieHeaderLayout.setVisibility(View.GONE);
                }
                if (this.iconImage != null) {
                    this.iconImage.setVisibility(View.VISIBLE);
                }
                // The feedback form only switches when the views and all five builder strings
                // exist; if any string is null the confirm view stays as it was.
                if (this.dialogTitle != null && this.dialogSubTitle != null && this.rateButton != null && this.feedbackEditText2 != null && this.buttonsLayout != null && this.feedbackButton != null) {
                    String feedbackTitle = c.feedbackTitle;
                    if (feedbackTitle != null && c.feedbackSubTitle != null && c.title != null && c.sendFeedbackText != null && c.feedbackHint != null) {
                        this.dialogTitle.setText(feedbackTitle);
                        // The builder's feedback subtitle is used as a format pattern with the
                        // builder's title as argument.
                        this.dialogSubTitle.setText(String.format(c.feedbackSubTitle, c.title));
                        this.feedbackButton.setText(c.sendFeedbackText);
                        this.feedbackEditText2.setHint(c.feedbackHint);
                        this.dialogSubTitle.setVisibility(View.VISIBLE);
                        this.feedbackEditText2.setVisibility(View.VISIBLE);
                        this.rateButton.setVisibility(View.GONE);
                        this.buttonsLayout.setVisibility(View.GONE);
                        this.feedbackButton.setVisibility(View.VISIBLE);
                    }
                }
            } else if (type == AnimationType2.LOTTIE) {
                if (!(this.feedbackIconLayout == null || this.feedbackImage == null || this.iconImage == null)) {
                    this.feedbackIconLayout.setVisibility(View.VISIBLE);
                    this.feedbackImage.setImageResource(DrawableIds2.ob_rate_us_lottie_img_feedback);
                    this.iconImage.setVisibility(View.GONE);
                }
                if (this.lottieRatingPlayer != null) {
                    this.lottieRatingPlayer.setVisibility(View.GONE);
                }
                // The file name is read from the app's assets by loadUrlAnimation, not fetched
                // from a network address.
                this.loadUrlAnimation("ob_rate_us_header_feedback.json");
                if (this.headerLayout != null && this.lottieHeaderLayout != null) {
                    try {
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(this.headerLayout);
                        Log.i("RL", "addJsonToPlayer: aspectRatio: 1:.38");
                        // The ratio is width to height, so "1:.38" makes a 1000 px wide header 380
                        // px tall; the same scheme gives 400, 480 and 650 px for the other ratios
                        // in this class.
                        constraintSet.setDimensionRatio(this.lottieHeaderLayout.getId(), "1:.38");
                        constraintSet.applyTo(this.headerLayout);
                        this.lottieHeaderLayout.invalidate();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (this.dialogTitle != null && this.dialogSubTitle != null && this.rateButton != null && this.feedbackEditText2 != null && this.buttonsLayout != null) {
                    String feedbackTitle = c.feedbackTitle;
                    if (feedbackTitle != null && c.feedbackSubTitle != null && c.title != null && c.sendFeedbackText != null && c.feedbackHint != null) {
                        this.dialogTitle.setText(feedbackTitle);
                        this.dialogSubTitle.setText(String.format(c.feedbackSubTitle, c.title));
                        this.feedbackButton.setText(c.sendFeedbackText);
                        this.feedbackEditText2.setHint(c.feedbackHint);
                        this.dialogSubTitle.setVisibility(View.VISIBLE);
                        this.feedbackEditText2.setVisibility(View.VISIBLE);
                        this.rateButton.setVisibility(View.GONE);
                        this.buttonsLayout.setVisibility(View.GONE);
                        this.feedbackButton.setVisibility(View.VISIBLE);
                    }
                }
            } else if (type == AnimationType2.BASED_ON_THRESHOLD) {
                if (!(this.feedbackIconLayout == null || this.feedbackImage == null || this.iconImage == null)) {
                    this.feedbackIconLayout.setVisibility(View.VISIBLE);
                    this.feedbackImage.setImageResource(DrawableIds2.ob_rate_us_lottie_img_feedback);
                    this.iconImage.setVisibility(View.GONE);
                }
                if (this.lottieRatingPlayer != null) {
                    this.lottieRatingPlayer.setVisibility(View.GONE);
                }
                // Threshold dialogs also hide the don't-ask box, so it cannot be ticked while
                // giving feedback.
                if (this.dontAskCheckBox != null) {
                    this.dontAskCheckBox.setVisibility(View.GONE);
                }
                this.loadUrlAnimation("ob_rate_us_header_feedback.json");
                if (this.headerLayout != null && this.lottieHeaderLayout != null) {
                    try {
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(this.headerLayout);
                        constraintSet.setDimensionRatio(this.lottieHeaderLayout.getId(), "1:.38");
                        constraintSet.applyTo(this.headerLayout);
                        this.lottieHeaderLayout.invalidate();
                    } catch (Throwable e2) {
                        e2.printStackTrace();
                    }
                }
                if (this.dialogTitle != null && this.dialogSubTitle != null && this.rateButton != null && this.feedbackEditText2 != null && this.buttonsLayout != null) {
                    String feedbackTitle = c.feedbackTitle;
                    if (feedbackTitle != null && c.feedbackSubTitle != null && c.title != null && c.sendFeedbackText != null && c.feedbackHint != null) {
                        this.dialogTitle.setText(feedbackTitle);
                        this.dialogSubTitle.setText(String.format(c.feedbackSubTitle, c.title));
                        this.feedbackButton.setText(c.sendFeedbackText);
                        this.feedbackEditText2.setHint(c.feedbackHint);
                        this.dialogSubTitle.setVisibility(View.VISIBLE);
                        this.feedbackEditText2.setVisibility(View.VISIBLE);
                        this.rateButton.setVisibility(View.GONE);
                        this.buttonsLayout.setVisibility(View.GONE);
                        this.feedbackButton.setVisibility(View.VISIBLE);
                    }
                }
            } else if (type == AnimationType2.FULL_SCREEN) {
                if (!(this.feedbackIconLayout == null || this.feedbackImage == null || this.iconImage == null)) {
                    this.feedbackIconLayout.setVisibility(View.VISIBLE);
                    this.feedbackImage.setImageResource(DrawableIds2.ob_rate_us_lottie_img_feedback);
                    this.iconImage.setVisibility(View.GONE);
                }
                if (this.lottieRatingPlayer != null) {
                    this.lottieRatingPlayer.setVisibility(View.GONE);
                }
                // The full-screen style uses a taller header than the lottie and threshold styles,
                // 650 px per 1000 px of width against 380.
                this.loadUrlAnimation("ob_rate_us_full_screen_feedback.json");
                if (this.headerLayout != null && this.lottieHeaderLayout != null) {
                    try {
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(this.headerLayout);
                        Log.i("RL", "addJsonToPlayer: aspectRatio: 1:.65");
                        constraintSet.setDimensionRatio(this.lottieHeaderLayout.getId(), "1:.65");
                        constraintSet.applyTo(this.headerLayout);
                        this.lottieHeaderLayout.invalidate();
                    } catch (Throwable e3) {
                        e3.printStackTrace();
                    }
                }
                if (this.dialogTitle != null && this.dialogSubTitle != null && this.rateButton != null && this.feedbackEditText2 != null && this.buttonsLayout != null) {
                    String feedbackTitle = c.feedbackTitle;
                    if (feedbackTitle != null && c.feedbackSubTitle != null && c.title != null && c.sendFeedbackText != null && c.feedbackHint != null) {
                        this.dialogTitle.setText(feedbackTitle);
                        this.dialogSubTitle.setText(String.format(c.feedbackSubTitle, c.title));
                        this.feedbackButton.setText(c.sendFeedbackText);
                        this.feedbackEditText2.setHint(c.feedbackHint);
                        this.dialogSubTitle.setVisibility(View.VISIBLE);
                        this.feedbackEditText2.setVisibility(View.VISIBLE);
                        this.subImage.setVisibility(View.GONE);
                        this.feedbackIconLayout.setVisibility(View.VISIBLE);
                        this.rateButton.setVisibility(View.GONE);
                        this.buttonsLayout.setVisibility(View.GONE);
                        this.feedbackButton.setVisibility(View.VISIBLE);
                        this.ratingButtonsLayout.setVisibility(View.GONE);
                    }
                }
            }
        } else if (id == ViewIds2.dialog_confirm_rating_yes) {
            AnimationType2 type = this.dialogType;
            if (type == AnimationType2.KONFETTI) {
                if (this.dialogTitle != null) {
                    if (this.dialogSubTitle != null && this.rateButton != null && this.feedbackEditText2 != null && this.feedbackButton != null && this.buttonsLayout != null) {
                        // With checkByVersion the confetti style posts a delayed task after 100 ms
                        // and uses the after-purchase subtitle; otherwise it uses the plain rate
                        // subtitle.
                        if (c.checkByVersion) {
                            Handler handler = this.handler;
                            if (handler != null && this.konfettiView != null) {
                                handler.postDelayed(new SliderTask(this, 2), 100L);
                            }
                            String subTitle = c.rateSubTitleAfterPurchase;
                            if (subTitle != null) {
                                this.dialogSubTitle.setText(subTitle);
                            }
                        } else {
                            String subTitle = c.rateSubTitle;
                            if (subTitle != null) {
                                this.dialogSubTitle.setText(subTitle);
                            }
                        }
                        // Title and button text change together only when both builder strings
                        // exist, so the button never shows a label without its matching title.
                        String title = c.rateDialogTitle;
                        if (title != null && c.rateButtonText != null) {
                            this.dialogTitle.setText(title);
                            this.rateButton.setText(c.rateButtonText);
                        }
                        this.dialogSubTitle.setVisibility(View.VISIBLE);
                        this.feedbackEditText2.setVisibility(View.GONE);
                        this.rateButton.setVisibility(View.VISIBLE);
                        this.feedbackButton.setVisibility(View.GONE);
                        this.buttonsLayout.setVisibility(View.GONE);
                    }
                }
            } else if (type == AnimationType2.LOTTIE) {
                // Two animations load: the thank-you header into the header player and a star
                // animation into the rating player, which is made visible just below.
                this.loadUrlAnimation("ob_rate_us_header_thank_you.json");
                this.loadAssetAnimation("ob_rate_us_stares.json");
                if (this.iconImage != null) {
                    this.iconImage.setVisibility(View.GONE);
                }
                if (this.feedbackIconLayout != null) {
                    this.feedbackIconLayout.setVisibility(View.GONE);
                }
                if (this.lottieRatingPlayer != null) {
                    this.lottieRatingPlayer.setVisibility(View.VISIBLE);
                }
                if (this.fullScreenLottieLayout != null && this.lottieHeaderLayout != null) {
                    try {
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(this.fullScreenLottieLayout);
                        Log.i("RL", "addJsonToPlayer: aspectRatio: 1:.48");
                        // The rate view's header is re-proportioned on the full-screen container
                        // rather than on the header layout used for feedback.
                        constraintSet.setDimensionRatio(this.lottieHeaderLayout.getId(), "1:.48");
                        constraintSet.applyTo(this.fullScreenLottieLayout);
                        this.lottieHeaderLayout.invalidate();
                    } catch (Throwable e5) {
                        e5.printStackTrace();
                    }
                }
                ((RelativeLayout.LayoutParams) this.dialogTitle.getLayoutParams()).setMargins(0, -50, 0, 0);
                if (this.dialogTitle != null) {
                    if (this.dialogSubTitle != null && this.rateButton != null && this.feedbackEditText2 != null && this.feedbackButton != null && this.buttonsLayout != null) {
                        String subTitle = c.rateSubTitle;
                        if (subTitle != null) {
                            this.dialogSubTitle.setText(subTitle);
                        }
                        String title = c.rateDialogTitle;
                        if (title != null && c.rateButtonText != null) {
                            this.dialogTitle.setText(title);
                            this.rateButton.setText(c.rateButtonText);
                        }
                        this.dialogSubTitle.setVisibility(View.VISIBLE);
                        this.feedbackEditText2.setVisibility(View.GONE);
                        this.rateButton.setVisibility(View.VISIBLE);
                        this.feedbackButton.setVisibility(View.GONE);
                        this.buttonsLayout.setVisibility(View.GONE);
                    }
                }
            } else if (type == AnimationType2.BASED_ON_THRESHOLD) {
                this.loadUrlAnimation("ob_rate_us_header_thank_you.json");
                this.loadAssetAnimation("ob_rate_us_threshold_stares.json");
                if (this.iconImage != null) {
                    this.iconImage.setVisibility(View.GONE);
                }
                if (this.dontAskCheckBox != null) {
                    this.dontAskCheckBox.setVisibility(View.GONE);
                }
                if (this.feedbackIconLayout != null) {
                    this.feedbackIconLayout.setVisibility(View.GONE);
                }
                if (this.lottieRatingPlayer != null) {
                    this.lottieRatingPlayer.setVisibility(View.VISIBLE);
                }
                if (this.fullScreenLottieLayout != null && this.lottieHeaderLayout != null) {
                    try {
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(this.fullScreenLottieLayout);
                        constraintSet.setDimensionRatio(this.lottieHeaderLayout.getId(), "1:.48");
                        constraintSet.applyTo(this.fullScreenLottieLayout);
                        this.lottieHeaderLayout.invalidate();
                    } catch (Throwable e6) {
                        e6.printStackTrace();
                    }
                }
                ((RelativeLayout.LayoutParams) this.dialogTitle.getLayoutParams()).setMargins(0, -50, 0, 0);
                if (this.dialogTitle != null) {
                    if (this.dialogSubTitle != null && this.rateButton != null && this.feedbackEditText2 != null && this.feedbackButton != null && this.buttonsLayout != null) {
                        // Threshold dialogs show fixed resource strings here; the builder's
                        // strings only decide whether each text is replaced at all.
                        if (c.rateSubTitle != null) {
                            this.dialogSubTitle.setText(StringIds2.obrateus_dialog_threshold_sub_title_rate);
                        }
                        if (c.rateDialogTitle != null && c.rateButtonText != null) {
                            this.dialogTitle.setText(StringIds2.obrateus_dialog_threshold_title_rate);
                            this.rateButton.setText(c.rateButtonText);
                        }
                        this.dialogSubTitle.setVisibility(View.VISIBLE);
                        this.feedbackEditText2.setVisibility(View.GONE);
                        this.rateButton.setVisibility(View.VISIBLE);
                        this.feedbackButton.setVisibility(View.GONE);
                        this.buttonsLayout.setVisibility(View.GONE);
                    }
                }
            } else if (type == AnimationType2.FULL_SCREEN) {
                this.loadUrlAnimation("ob_rate_us_full_screen_rating.json");
                if (this.iconImage != null) {
                    this.iconImage.setVisibility(View.GONE);
                }
                if (this.feedbackIconLayout != null) {
                    this.feedbackIconLayout.setVisibility(View.GONE);
                }
                // Layout margins are in pixels, so this places the title 70 px below the element
                // above it and 20 px above the one below.
                if (this.dialogTitle != null) {
                    ((RelativeLayout.LayoutParams) this.dialogTitle.getLayoutParams()).setMargins(0, 70, 0, 20);
                    this.dialogTitle.invalidate();
                }
                if (this.dialogTitle != null && this.dialogSubTitle != null && this.rateButton != null && this.feedbackEditText2 != null && this.feedbackButton != null && this.buttonsLayout != null && this.subImage != null) {
                    if (this.fullScreenLottieLayout != null && this.lottieHeaderLayout != null) {
                        try {
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone(this.fullScreenLottieLayout);
                            Log.i("RL", "addJsonToPlayer: aspectRatio: 1:.4");
                            constraintSet.setDimensionRatio(this.lottieHeaderLayout.getId(), "1:.4");
                            constraintSet.applyTo(this.fullScreenLottieLayout);
                            this.lottieHeaderLayout.invalidate();
                        } catch (Throwable e7) {
                            e7.printStackTrace();
                        }
                    }
                    String subTitle = c.rateSubTitle;
                    if (subTitle != null) {
                        this.dialogSubTitle.setText(subTitle);
                    }
                    String title = c.rateDialogTitle;
                    if (title != null && c.rateButtonText != null) {
                        this.dialogTitle.setText(title);
                        this.rateButton.setText(c.rateButtonText);
                    }
                    this.dialogSubTitle.setVisibility(View.VISIBLE);
                    this.feedbackEditText2.setVisibility(View.GONE);
                    this.rateButton.setVisibility(View.VISIBLE);
                    this.feedbackButton.setVisibility(View.GONE);
                    this.subImage.setVisibility(View.VISIBLE);
                    this.buttonsLayout.setVisibility(View.GONE);
                    this.starsImage.setVisibility(View.VISIBLE);
                    this.ratingButtonsLayout.setVisibility(View.VISIBLE);
                    this.subImage.setImageResource(DrawableIds2.ob_rate_us_full_screen_rate_sub_image);
                }
            } else if (type == AnimationType2.FIVE_STAR) {
                // Five-star dialogs replace title and button text from the builder and then swap
                // the form controls in the same way as the other styles.
                if (c != null) {
                    String title = c.rateDialogTitle;
                    if (title != null && c.rateButtonText != null) {
                        this.dialogTitle.setText(title);
                        this.rateButton.setText(c.rateButtonText);
                    }
                }
                this.dialogSubTitle.setVisibility(View.VISIBLE);
                this.feedbackEditText2.setVisibility(View.GONE);
                this.rateButton.setVisibility(View.VISIBLE);
                this.feedbackButton.setVisibility(View.GONE);
                this.buttonsLayout.setVisibility(View.GONE);
            }
        } else {
            Activity a = this.activity;
            // Rating at the store sets status 1 and stores the current version, so with
            // checkByVersion the prompt stays off until the app version changes.
            if (id == ViewIds2.dialog_rating_btn_rate) {
                if (!c.forceShow) {
                    ImageLoader.getInstance().setRateStatus(1);
                    ImageLoader.getInstance().setAppVersion(ImageLoader.getInstance().getAppVersion());
                }
                // Threshold dialogs store the version even when forceShow is set, which is the one
                // persisted write this button makes under forceShow.
                if (this.dialogType == AnimationType2.BASED_ON_THRESHOLD) {
                    ImageLoader.getInstance().setAppVersion(ImageLoader.getInstance().getAppVersion());
                }
                if (RateUsUtils.isActivityAlive(a)) {
                    String link = c.marketUrl;
                    // A null or empty URL skips the launch, but the dialog still closes below.
                    if (link != null && !link.isEmpty()) {
                        try {
                            this.openBrowser(a);
                        } catch (ActivityNotFoundException e4) {
                            Toast.makeText(a, StringIds2.ob_rate_us_dialog_err_no_app_found, Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The dialog only closes while the activity is alive; with a dead activity it
                    // stays open.
                    this.dismiss();
                }
            } else if (id == ViewIds2.dialog_rating_btn_feedback) {
                if (this.feedbackEditText2 != null) {
                    String s = this.feedbackEditText2.getText().toString().trim();
                    // Empty or whitespace-only text shakes the field and returns, keeping the
                    // dialog open so the user can type.
                    if (TextUtils.isEmpty(s) && RateUsUtils.isActivityAlive(a)) {
                        Animation animation = AnimationUtils.loadAnimation(a, AnimIds.shake);
                        this.feedbackEditText2.startAnimation(animation);
                        return;
                    }
                    // Without a callback the text goes nowhere and nothing is persisted, but the
                    // dialog still closes.
                    RatingCallback p = c.callback;
                    if (p != null) {
                        p.onFeedbackSubmitted(s);
                        // Threshold dialogs record themselves as rated instead of saving a
                        // feedback date, and they do so even under forceShow.
                        if (this.dialogType != AnimationType2.BASED_ON_THRESHOLD) {
                            if (!c.forceShow) {
                                ImageLoader.getInstance().saveFeedbackDate();
                            }
                        } else {
                            ImageLoader.getInstance().markThresholdRated();
                        }
                    }
                    this.dismiss();
                }
            } else if (id == ViewIds2.dialog_rating_close) {
                // Status 0 puts the user back in the never-answered state, so the next eligibility
                // check goes straight to the launch and time rules.
                if (!c.forceShow) {
                    ImageLoader.getInstance().setRateStatus(0);
                }
                this.dismissRatingDialog();
            } else if (id == ViewIds2.dialog_rateing_later) {
                if (!c.forceShow) {
                    ImageLoader.getInstance().setRateStatus(0);
                }
                this.dismissRatingDialog();
            } else if (id == ViewIds2.dialog_rating_button_feedback_cancel) {
                if (!c.forceShow) {
                    ImageLoader.getInstance().setRateStatus(0);
                }
                this.dismissRatingDialog();
            } else if (id == ViewIds2.dialog_rating_button_feedback_submit) {
                if (this.feedbackEditText2 != null) {
                    String s = this.feedbackEditText2.getText().toString().trim();
                    // Unlike the button above, empty text with a dead activity skips the shake and
                    // falls through to the dismiss call.
                    if (TextUtils.isEmpty(s)) {
                        if (RateUsUtils.isActivityAlive(a)) {
                            Animation animation = AnimationUtils.loadAnimation(a, AnimIds.shake);
                            this.feedbackEditText2.startAnimation(animation);
                            return;
                        }
                    } else {
                        RatingCallback p = c.callback;
                        if (p != null) {
                            p.onFeedbackSubmitted(s);
                            if (!c.forceShow) {
                                // Saving status 2 together with the date is what starts the 7-day
                                // wait checked in shouldShowDialog.
                                ImageLoader.getInstance().setRateStatus(2);
                                ImageLoader.getInstance().saveFeedbackDate();
                            }
                        }
                    }
                    this.dismiss();
                }
            } else if (id == ViewIds2.dialog_close_not_now) {
                if (!c.forceShow) {
                    ImageLoader.getInstance().setRateStatus(0);
                }
                this.dismissRatingDialog();
            }
        }
    }

    /**
     * Inflates the layout for dialogType, looks up every view into the fields, sets icons and
     * Lottie options, wires click listeners and puts the starting texts in place. Only the five
     * dialog styles have layouts here; any other dialogType sets no content view.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before content is added, so this call precedes
        // every setContentView below.
        this.requestWindowFeature(1);
        // A colour int of 0 is fully transparent, so only the layout's own shapes show around the
        // content.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        RateDialogBuilder c3 = this.settings;
        if (c3 != null) {
            if (dialogType == AnimationType2.KONFETTI) {
                setContentView(LayoutConstants.include_ob_rate_us_dialog_konfttie);
            } else if (dialogType == AnimationType2.LOTTIE) {
                setContentView(LayoutConstants.include_ob_rate_us_dialog_lottie);
            } else if (dialogType == AnimationType2.BASED_ON_THRESHOLD) {
                setContentView(LayoutConstants.include_ob_rate_us_dialog_threshold);
            } else if (dialogType == AnimationType2.FULL_SCREEN) {
                setContentView(LayoutConstants.include_ob_rate_us_dialog_full_screen);
            } else if (dialogType == AnimationType2.FIVE_STAR) {
                setContentView(LayoutConstants.include_ob_rate_us_dialog_five_star);
            }
            // The handler is created here, so tasks posted before the first show have no handler
            // to run on.
            this.handler = new Handler();
            this.iconImage = this.findViewById(ViewIds2.dialog_rating_icon);
            this.feedbackIconLayout = this.findViewById(ViewIds2.lay_feedback_icon);
            this.feedbackImage = this.findViewById(ViewIds2.img_feedback);
            this.starsImage = this.findViewById(ViewIds2.imgRateStars);
            this.subImage = this.findViewById(ViewIds2.dialog_rating_sub_image);
            this.dialogTitle = this.findViewById(ViewIds2.dialog_rating_title);
            this.dontAskCheckBox = this.findViewById(ViewIds2.checkboxRE);
            this.dialogSubTitle = this.findViewById(ViewIds2.dialog_rating_sub_title);
            this.feedbackEditText2 = this.findViewById(ViewIds2.dialog_rating_feedback);
            this.buttonsLayout = this.findViewById(ViewIds2.dialog_confirm_rating_buttons);
            this.confirmNoButton = this.findViewById(ViewIds2.dialog_confirm_rating_no);
            this.confirmYesButton = this.findViewById(ViewIds2.dialog_confirm_rating_yes);
            this.rateButton = this.findViewById(ViewIds2.dialog_rating_btn_rate);
            this.laterButton = this.findViewById(ViewIds2.dialog_rateing_later);
            this.ratingButtonsLayout = this.findViewById(ViewIds2.lay_rating_btn);
            this.feedbackButton = this.findViewById(ViewIds2.dialog_rating_btn_feedback);
            this.konfettiView = this.findViewById(ViewIds2.viewKonfetti);
            this.lottiePlayer = this.findViewById(ViewIds2.lottie_player);
            this.headerLayout = this.findViewById(ViewIds2.lay_constraint_header);
            this.lottieHeaderLayout = this.findViewById(ViewIds2.lay_lottie_header);
            this.fullScreenLottieLayout = this.findViewById(ViewIds2.lay_full_screen_lottie_player);
            this.lottieRatingPlayer = this.findViewById(ViewIds2.lottie_player_rating);
            this.ratingBar = this.findViewById(ViewIds2.dialog_rating_rating_bar);
            this.feedbackButtonsLayout = this.findViewById(ViewIds2.dialog_rating_feedback_buttons);
            this.feedbackCancelText = this.findViewById(ViewIds2.dialog_rating_button_feedback_cancel);
            this.feedbackSubmitText = this.findViewById(ViewIds2.dialog_rating_button_feedback_submit);
            this.closeNotNowButton = this.findViewById(ViewIds2.dialog_close_not_now);
            // Every style gets this class as rating-bar listener when its layout has the bar;
            // onRatingChanged then decides between the store and the feedback form.
            if (this.ratingBar != null) {
                this.ratingBar.setOnRatingBarChangeListener(this);
            }
            this.closeRatingImage = this.findViewById(ViewIds2.dialog_rating_close);
            // The list is cleared first so a second onCreate on the same instance still ends with
            // four colours.
            this.starColors.clear();
            this.starColors.add(Integer.valueOf(Color.parseColor("#EA3D50")));
            this.starColors.add(Integer.valueOf(Color.parseColor("#B4D95F")));
            this.starColors.add(Integer.valueOf(Color.parseColor("#0191B4")));
            this.starColors.add(Integer.valueOf(Color.parseColor("#FDB813")));
            // Neither back nor an outside tap cancels the dialog; key presses go to a
            // BackKeyListener, so only the dialog's own buttons close it.
            this.setCancelable(false);
            this.setCanceledOnTouchOutside(false);
            this.setOnKeyListener(new BackKeyListener(2));

            Context a = this.activity;
            if (RateUsUtils.isActivityAlive(a)) {
                // The app's icon is the fallback when the builder gives no icon for the confetti
                // and five-star styles.
                Drawable appIcon = a.getPackageManager().getApplicationIcon(a.getApplicationInfo());
                if (this.iconImage != null) {
                    this.iconImage.setVisibility(View.VISIBLE);
                }
                if (this.feedbackIconLayout != null) {
                    this.feedbackIconLayout.setVisibility(View.GONE);
                }
                if (this.dialogType == AnimationType2.KONFETTI) {
                    if (this.iconImage != null) {
                        Drawable icon = c3.icon;
                        this.iconImage.setImageDrawable(icon != null ? icon : appIcon);
                    }
                } else if (this.dialogType == AnimationType2.LOTTIE) {
                    if (this.lottiePlayer != null) {
                        // Both Lottie players render in software with merge paths enabled and
                        // stretch to fill their bounds.
                        this.lottiePlayer.setRenderMode(RenderMode.SOFTWARE);
                        this.lottiePlayer.enableMergePathsForKitKatAndAbove(true);
                        this.lottiePlayer.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    if (this.lottieRatingPlayer != null) {
                        // Images referenced by the rating animation are read from this assets
                        // folder.
                        this.lottieRatingPlayer.setImageAssetsFolder("obrateusimages");
                        this.lottieRatingPlayer.setRenderMode(RenderMode.SOFTWARE);
                        this.lottieRatingPlayer.enableMergePathsForKitKatAndAbove(true);
                        this.lottieRatingPlayer.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    if (this.dialogTitle != null) {
                        this.dialogTitle.setText(StringIds2.obrateus_dialog_confirm_rating_title);
                    }
                    if (this.iconImage != null) {
                        this.iconImage.setImageResource(DrawableIds2.ob_rate_us_app_logo_with_shadow);
                    }
                    if (this.lottieRatingPlayer != null) {
                        this.lottieRatingPlayer.setVisibility(View.GONE);
                    }
                } else if (this.dialogType == AnimationType2.BASED_ON_THRESHOLD) {
                    if (this.lottiePlayer != null) {
                        this.lottiePlayer.setRenderMode(RenderMode.SOFTWARE);
                        this.lottiePlayer.enableMergePathsForKitKatAndAbove(true);
                        this.lottiePlayer.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    if (this.lottieRatingPlayer != null) {
                        this.lottieRatingPlayer.setImageAssetsFolder("obrateusimages");
                        this.lottieRatingPlayer.setRenderMode(RenderMode.SOFTWARE);
                        this.lottieRatingPlayer.enableMergePathsForKitKatAndAbove(true);
                        this.lottieRatingPlayer.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    if (this.dialogTitle != null) {
                        this.dialogTitle.setText(StringIds2.obrateus_dialog_confirm_rating_title);
                    }
                    if (this.iconImage != null) {
                        this.iconImage.setImageResource(DrawableIds2.ob_rate_us_app_logo_with_shadow);
                    }

                    if (this.lottieRatingPlayer != null) {
                        this.lottieRatingPlayer.setVisibility(View.GONE);
                    }
                } else if (this.dialogType == AnimationType2.FULL_SCREEN) {
                    if (this.iconImage != null) {
                        this.iconImage.setImageResource(DrawableIds2.ob_rate_us_app_logo_with_shadow);
                    }
                } else if (this.dialogType == AnimationType2.FIVE_STAR) {
                    if (this.iconImage != null) {
                        Drawable icon = c3.icon;
                        this.iconImage.setImageDrawable(icon != null ? icon : appIcon);
                    }
                }
                // Click wiring needs these four views; the other controls are wired one by one
                // when present, since layouts differ in which of them they contain.
                if (!(this.confirmNoButton == null || this.confirmYesButton == null || this.rateButton == null || this.closeRatingImage == null)) {
                    this.confirmNoButton.setOnClickListener(this);
                    this.confirmYesButton.setOnClickListener(this);
                    this.rateButton.setOnClickListener(this);
                    this.feedbackButton.setOnClickListener(this);
                    this.closeRatingImage.setOnClickListener(this);
                }
                if (this.feedbackCancelText != null) {
                    this.feedbackCancelText.setOnClickListener(this);
                }
                if (this.dontAskCheckBox != null) {
                    this.dontAskCheckBox.setOnClickListener(this);
                }
                if (this.feedbackSubmitText != null) {
                    this.feedbackSubmitText.setOnClickListener(this);
                }
                if (this.closeNotNowButton != null) {
                    this.closeNotNowButton.setOnClickListener(this);
                }
                if (this.laterButton != null) {
                    this.laterButton.setOnClickListener(this);
                }
                if (this.dialogType == AnimationType2.KONFETTI) {
                    if (this.handler != null && this.konfettiView != null) {
                        // The confetti style opens on the Yes/No question and posts a delayed task
                        // after 100 ms.
                        this.handler.postDelayed(new SliderTask(this, 0), 100L);
                    }
                    if (this.dialogTitle != null && this.dialogSubTitle != null && this.rateButton != null && this.feedbackEditText2 != null && this.feedbackButton != null && this.buttonsLayout != null) {
                        String appName = c3.title;
                        if (appName != null && c3.confirmRatingTitle != null && c3.confirmNoText != null && c3.confirmYesText != null && c3.fullScreenConfirmSubTitle != null) {
                            this.dialogTitle.setText(String.format(c3.confirmRatingTitle, appName));
                            this.confirmNoButton.setText(c3.confirmNoText);
                            this.confirmYesButton.setText(c3.confirmYesText);
                            this.dialogSubTitle.setVisibility(View.GONE);
                            this.feedbackEditText2.setVisibility(View.GONE);
                            this.rateButton.setVisibility(View.GONE);
                            this.feedbackButton.setVisibility(View.GONE);
                            this.buttonsLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (this.dialogType == AnimationType2.LOTTIE) {
                    this.loadUrlAnimation("ob_rate_us_header_confirm_rating.json");
                    if (this.dialogTitle != null) {
                        ((RelativeLayout.LayoutParams) this.dialogTitle.getLayoutParams()).setMargins(0, 0, 0, 10);
                        this.dialogTitle.invalidate();
                    }
                    if (!(this.dialogTitle == null || this.confirmNoButton == null || this.confirmYesButton == null || this.dialogSubTitle == null || this.rateButton == null || this.feedbackEditText2 == null || this.feedbackButton == null || this.buttonsLayout == null)) {
                        if (!(c3.title == null || c3.confirmRatingTitle == null || c3.confirmNoText == null || c3.confirmYesText == null)) {
                            // The builder's confirm title must be non-null before it is replaced
                            // by the resource string, which is then formatted with the builder's
                            // title.
                            String s = c3.confirmRatingTitle = a.getString(StringIds2.obrateus_dialog_confirm_lottie_rating_title);
                            this.dialogTitle.setText(String.format(s, c3.title));
                            this.confirmNoButton.setText(c3.confirmNoText);
                            this.confirmYesButton.setText(c3.confirmYesText);
                            this.dialogSubTitle.setVisibility(View.GONE);
                            this.feedbackEditText2.setVisibility(View.GONE);
                            this.rateButton.setVisibility(View.GONE);
                            this.feedbackButton.setVisibility(View.GONE);
                            this.buttonsLayout.setVisibility(View.VISIBLE);
                        }

                        if (!(this.fullScreenLottieLayout == null || this.lottieHeaderLayout == null)) {
                            try {
                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(this.fullScreenLottieLayout);
                                Log.i("RL", "addJsonToPlayer: aspectRatio: 1:.65");
                                constraintSet.setDimensionRatio(this.lottieHeaderLayout.getId(), "1:.65");
                                constraintSet.applyTo(this.fullScreenLottieLayout);
                                this.lottieHeaderLayout.invalidate();
                            } catch (Throwable e8) {
                                e8.printStackTrace();
                            }
                        }
                    }
                } else if (this.dialogType == AnimationType2.BASED_ON_THRESHOLD) {
                    this.loadUrlAnimation("ob_rate_us_header_confirm_rating.json");
                    if (this.dialogTitle != null) {
                        ((RelativeLayout.LayoutParams) this.dialogTitle.getLayoutParams()).setMargins(0, 0, 0, 10);
                        this.dialogTitle.invalidate();
                    }

                    if (!(this.dialogTitle == null || this.confirmNoButton == null || this.confirmYesButton == null || this.dialogSubTitle == null || this.rateButton == null || this.feedbackEditText2 == null || this.feedbackButton == null || this.buttonsLayout == null)) {
                        // The threshold style also needs the don't-ask box; it stays hidden but
                        // gets its change listener now.
                        if (!(c3.title == null || c3.confirmRatingTitle == null || c3.confirmNoText == null || c3.confirmYesText == null || this.dontAskCheckBox == null)) {
                            String s = c3.confirmRatingTitle = a.getString(StringIds2.obrateus_dialog_confirm_lottie_rating_title);
                            this.dialogTitle.setText(String.format(s, c3.title));
                            this.dontAskCheckBox.setVisibility(View.GONE);
                            this.dontAskCheckBox.setOnCheckedChangeListener(new CheckedListener(this, 0));
                            this.confirmNoButton.setText(c3.confirmNoText);
                            this.confirmYesButton.setText(c3.confirmYesText);
                            this.dialogSubTitle.setVisibility(View.GONE);
                            this.feedbackEditText2.setVisibility(View.GONE);
                            this.rateButton.setVisibility(View.GONE);
                            this.feedbackButton.setVisibility(View.GONE);
                            this.buttonsLayout.setVisibility(View.VISIBLE);
                        }

                        if (!(this.fullScreenLottieLayout == null || this.lottieHeaderLayout == null)) {
                            try {
                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(this.fullScreenLottieLayout);
                                constraintSet.setDimensionRatio(this.lottieHeaderLayout.getId(), "1:.65");
                                constraintSet.applyTo(this.fullScreenLottieLayout);
                                this.lottieHeaderLayout.invalidate();
                            } catch (Throwable e9) {
                                e9.printStackTrace();
                            }
                        }
                    }
                } else if (this.dialogType == AnimationType2.FULL_SCREEN) {
                    this.loadUrlAnimation("ob_rate_us_full_screen_confirm_rating.json");
                    if (this.dialogTitle != null) {
                        ((RelativeLayout.LayoutParams) this.dialogTitle.getLayoutParams()).setMargins(0, 0, 0, 10);
                        this.dialogTitle.invalidate();
                    }
                    if (!(this.dialogTitle == null || this.confirmNoButton == null || this.confirmYesButton == null || this.dialogSubTitle == null || this.subImage == null || this.starsImage == null || this.rateButton == null || this.feedbackEditText2 == null || this.feedbackButton == null || this.buttonsLayout == null)) {
                        // Full screen opens with the like image and the builder's confirm
                        // subtitle, with the stars image and rating buttons hidden until Yes is
                        // tapped.
                        if (!(c3.title == null || c3.confirmRatingTitle == null || c3.confirmNoText == null || c3.confirmYesText == null || c3.fullScreenConfirmSubTitle == null)) {
                            this.dialogTitle.setText(String.format(c3.confirmRatingTitle, c3.title));
                            this.confirmNoButton.setText(c3.confirmNoText);
                            this.confirmYesButton.setText(c3.confirmYesText);
                            this.dialogSubTitle.setText(c3.fullScreenConfirmSubTitle);
                            this.dialogSubTitle.setVisibility(View.VISIBLE);
                            this.subImage.setVisibility(View.VISIBLE);
                            this.starsImage.setVisibility(View.GONE);
                            this.feedbackEditText2.setVisibility(View.GONE);
                            this.rateButton.setVisibility(View.GONE);
                            this.feedbackButton.setVisibility(View.GONE);
                            this.buttonsLayout.setVisibility(View.VISIBLE);
                            this.ratingButtonsLayout.setVisibility(View.GONE);
                            this.subImage.setImageResource(DrawableIds2.ob_rate_us_full_screen_img_like);
                        }
                    }
                } else if (this.dialogType == AnimationType2.FIVE_STAR) {
                    // Five-star dialogs open on the rating bar and not-now button, with the
                    // feedback field and its buttons hidden until a low rating arrives.
                    if (!(this.dialogSubTitle == null || this.dialogTitle == null || this.iconImage == null || this.feedbackEditText2 == null || this.ratingBar == null || this.feedbackButtonsLayout == null)) {
                        this.dialogSubTitle.setVisibility(View.GONE);
                        this.dialogTitle.setVisibility(View.VISIBLE);
                        this.iconImage.setVisibility(View.VISIBLE);
                        this.feedbackEditText2.setVisibility(View.GONE);
                        this.closeNotNowButton.setVisibility(View.VISIBLE);
                        this.ratingBar.setVisibility(View.VISIBLE);
                        this.feedbackButtonsLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Handles the rating bar: a rating at or above the builder's threshold stores status 1 and the
     * version unless forceShow, opens the store URL and closes; a lower rating switches the dialog
     * to the feedback form with its cancel and submit controls.
     */
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Activity a = this.activity;
        RateDialogBuilder c3 = this.settings;
        if (c3 != null) {
            if (c3.callback != null) {
                ratingBar.getRating();
            }
            // The float rating is compared with the threshold directly: with a threshold of 4, 3.5
            // stars leads to the feedback form and 4.0 to the store.
            if (ratingBar.getRating() >= c3.ratingThreshold) {
                ratingBar.getRating();
                if (!c3.forceShow) {
                    ImageLoader.getInstance().setRateStatus(1);
                    ImageLoader.getInstance().setAppVersion(ImageLoader.getInstance().getAppVersion());
                }
                String link = c3.marketUrl;
                // A null or empty URL skips the launch and the dialog still closes; a missing
                // handler gives a toast instead of a crash.
                if (link != null && !link.isEmpty()) {
                    try {
                        this.openBrowser(a);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(a, StringIds2.ob_rate_us_dialog_err_no_app_found, Toast.LENGTH_SHORT).show();
                    }
                }
                this.dismiss();
            } else {
                ratingBar.getRating();
                // The feedback form hides the title, icon, rating bar and not-now button, so the
                // rating cannot be changed once it is below the threshold.
                if (this.dialogSubTitle != null && this.dialogTitle != null && this.iconImage != null && this.feedbackEditText2 != null && this.closeNotNowButton != null && this.feedbackButtonsLayout != null) {
                    this.dialogSubTitle.setVisibility(View.VISIBLE);
                    this.dialogTitle.setVisibility(View.GONE);
                    this.iconImage.setVisibility(View.GONE);
                    this.feedbackEditText2.setVisibility(View.VISIBLE);
                    this.closeNotNowButton.setVisibility(View.GONE);
                    ratingBar.setVisibility(View.GONE);
                    this.feedbackButtonsLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Builds and shows the star bottom sheet: inflates its layout, keeps the views in fields,
     * shows the themed sheet expanded and not draggable, binds the image pager and indicator,
     * formats the title and wires each star, card and button to its own listener code.
     * showStarRating and showRatingFallback later work on the views stored here.
     */
    public final void showBottomSheetDialog() {
        View view = this.getLayoutInflater().inflate(LayoutConstants.include_ob_rate_us_bottom_dialog, null);

        this.closeImage = view.findViewById(ViewIds2.dialog_bottom_rating_close);
        this.feedbackEditText2 = view.findViewById(ViewIds2.edit_text_feedback);
        this.submitCard = view.findViewById(ViewIds2.btn_submit_feedback);
        this.submitFeedbackText = view.findViewById(ViewIds2.txtSubmitFeedBack);
        this.feedbackContainer = view.findViewById(ViewIds2.et_bottom_feedback);
        this.oneStarImage = view.findViewById(ViewIds2.oneStar);
        this.twoStarImage = view.findViewById(ViewIds2.twoStar);
        this.threeStarImage = view.findViewById(ViewIds2.threeStar);
        this.fourStarImage = view.findViewById(ViewIds2.fourStar);
        this.fiveStarImage = view.findViewById(ViewIds2.fiveStar);
        this.starLayout = view.findViewById(ViewIds2.dialog_bottom_rating_star);
        this.viewPager = view.findViewById(ViewIds2.viewPagerMain);
        this.pageIndicator = view.findViewById(ViewIds2.circleAdvIndicator);
        this.emojiLayout = view.findViewById(ViewIds2.lay_emoji_view);
        this.emojiImage = view.findViewById(ViewIds2.img_emoji);
        this.emojiText = view.findViewById(ViewIds2.txt_emoji);
        this.dialogTitleText = view.findViewById(ViewIds2.dialog_title);
        this.dialogSubTitleText = view.findViewById(ViewIds2.dialog_sub_title);
        this.confirmRateLayout = view.findViewById(ViewIds2.lay_confirm_rate);
        this.rateLayout = view.findViewById(ViewIds2.lay_rate);
        this.thumbDownCard = view.findViewById(ViewIds2.lay_thumb_down);
        this.thumbUpCard = view.findViewById(ViewIds2.lay_thumb_up);
        this.feedbackDoneButton = view.findViewById(ViewIds2.btnFeedbackDone);
        this.thankFeedbackLayout = view.findViewById(ViewIds2.lay_thank_feedback);
        // The lookup is stored in the field and kept in a local in one step, so the null test
        // below and the later field uses refer to the same view.
        AppCompatCheckBox checkBox = this.dontAskCheckBox = view.findViewById(ViewIds2.checkboxRE);

        RateDialogBuilder c = this.settings;
        if (checkBox != null) {
            Log.i("RL", ">>> showBottomSheetDialog : ObRateUsSessionManager.getInstance().getNumberOfRatingCount() <<< " + ((SharedPreferences) ImageLoader.getInstance().prefs).getInt("obrateusdialog_number_of_rating", 0));
            Log.i("RL", ">>> showBottomSheetDialog : builder.doNotThreshold <<< 0");
            // The don't-ask box is always hidden on this sheet, though it still gets its change
            // listener.
            this.dontAskCheckBox.setVisibility(View.GONE);
            this.dontAskCheckBox.setOnCheckedChangeListener(new CheckedListener(this, 1));
        }

        // This sheet uses the app's bottom-sheet theme, unlike the two hope sheets, which use the
        // default.
        int theme = StyleIds.AppBottomSheetDialogTheme;
        Activity a = this.activity;
        (this.bottomSheet = new BottomSheetDialog(a, theme)).setContentView(view);
        this.bottomSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        this.bottomSheet.getBehavior().setDraggable(false);
        this.bottomSheet.show();
        this.bottomSheet.setCanceledOnTouchOutside(false);
        // Cancelling the sheet goes to DialogCancelListener with code 2; the hope sheets use codes
        // 0 and 1.
        this.bottomSheet.setOnCancelListener(new DialogCancelListener(this, 2));
        int[] imageIds = this.starImageIds;
        // The adapter gets the dialog, the activity and starImageIds, and the indicator follows
        // the pager with a scale animation.
        MultiTypePagerAdapter pagerAdapter = new MultiTypePagerAdapter(this, a, imageIds);
        this.viewPager.setAdapter(pagerAdapter);
        this.pageIndicator.setViewPager(this.viewPager);
        this.pageIndicator.setAnimationType(AnimationType.SCALE);

        // As in showStarRating, the resource string replaces the builder's confirm title before
        // being formatted with the builder's title.
        String s = c.confirmRatingTitle = a.getString(StringIds2.obrateus_dialog_confirm_lottie_rating_title);
        this.dialogTitleText.setText(String.format(s, c.title));

        // Listener codes 15, 16, 17 and 0 to 6 cover close, the five stars, submit, the thumb
        // cards and done; without a live activity the sheet shows with no click handlers.
        if (RateUsUtils.isActivityAlive(a)) {
            this.closeImage.setOnClickListener(new RateDialogClickListener(this, 15));
            this.oneStarImage.setOnClickListener(new RateDialogClickListener(this, 16));
            this.twoStarImage.setOnClickListener(new RateDialogClickListener(this, 17));
            this.threeStarImage.setOnClickListener(new RateDialogClickListener(this, 0));
            this.fourStarImage.setOnClickListener(new RateDialogClickListener(this, 1));
            this.fiveStarImage.setOnClickListener(new RateDialogClickListener(this, 2));
            this.submitCard.setOnClickListener(new RateDialogClickListener(this, 3));
            this.thumbDownCard.setOnClickListener(new RateDialogClickListener(this, 4));
            this.thumbUpCard.setOnClickListener(new RateDialogClickListener(this, 5));
            this.feedbackDoneButton.setOnClickListener(new RateDialogClickListener(this, 6));
        }
    }

    /**
     * Builds and shows the first hope sheet: inflates its layout, keeps the five star pairs and
     * texts in fields, opens a full-window non-draggable sheet, requests a review flow, sets the
     * opening state and wires the star rows and submit card. showHopeStarRating redraws this sheet
     * on each star tap, and the review flow request here is not gated on a live activity.
     */
    public final void showHopeBottomSheet() {
        View view = getLayoutInflater().inflate(LayoutConstants.include_ob_rate_us_hope_bottom_dialog, null);

        this.closeHopeImage = view.findViewById(ViewIds2.imgCloseHopeRate);
        this.currentEmojiImage = view.findViewById(ViewIds2.imgCurrHopeRateEmoji);
        this.hopeTitleText = view.findViewById(ViewIds2.hopeRatingTitle);
        this.hopeSubTitleText = view.findViewById(ViewIds2.hopeRatingSubTitle);
        this.relHopeRating = view.findViewById(ViewIds2.relHopeRating);
        this.oneStarLayout = view.findViewById(ViewIds2.layOneStar);
        this.firstSelectedStar = view.findViewById(ViewIds2.firstSelectedStar);
        this.firstUnselectedStar = view.findViewById(ViewIds2.firstUnSelectedStar);
        this.twoStarLayout = view.findViewById(ViewIds2.layTwoStar);
        this.secondSelectedStar = view.findViewById(ViewIds2.secondSelectedStar);
        this.secondUnselectedStar = view.findViewById(ViewIds2.secondUnSelectedStar);
        this.threeStarLayout = view.findViewById(ViewIds2.layThreeStar);
        this.thirdSelectedStar = view.findViewById(ViewIds2.thirdSelectedStar);
        this.thirdUnselectedStar = view.findViewById(ViewIds2.thirdUnSelectedStar);
        this.fourStarLayout = view.findViewById(ViewIds2.layFourStar);
        this.fourthSelectedStar = view.findViewById(ViewIds2.forthSelectedStar);
        this.fourthUnselectedStar = view.findViewById(ViewIds2.forthUnSelectedStar);
        this.fiveStarLayout = view.findViewById(ViewIds2.layFiveStar);
        this.fifthSelectedStar = view.findViewById(ViewIds2.fifthSelectedStar);
        this.fifthUnselectedStar = view.findViewById(ViewIds2.fifthUnSelectedStar);
        this.introLayout = view.findViewById(ViewIds2.linearIntroHopeRating);
        this.feedbackLayout = view.findViewById(ViewIds2.linearFeedBackHopeRating);
        this.feedbackEditText = view.findViewById(ViewIds2.editTextFeedBackHopeRating);
        this.hopeSubmitText = view.findViewById(ViewIds2.txtSubmitFeedBackHopeRating);
        this.hopeSubmitLayout = view.findViewById(ViewIds2.cardSubmitRateHopeRating);
        this.hopeLottie = view.findViewById(ViewIds2.imgLottieAnimation);
        Context a = this.activity;
        this.bottomSheet = new BottomSheetDialog(a);
        this.bottomSheet.setContentView(view);
        this.bottomSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        this.bottomSheet.getBehavior().setDraggable(false);
        this.bottomSheet.show();
        this.bottomSheet.setCanceledOnTouchOutside(false);
        if (this.bottomSheet.getWindow() != null) {
            Window window = this.bottomSheet.getWindow();
            window.setLayout(-1, -1);
            window.setFlags(1024, 1024);
            window.findViewById(R.id.design_bottom_sheet).setBackground(ColorUtils.getDrawable(a, ColorIds3.obrateus_bg_trans_hope_rating));
            window.setSoftInputMode(16);
        }
        (this.reviewManager = ReviewManagerFactory.create(a)).requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(this, 1));

        // Key presses and cancelling go to listeners with code 1, while the second hope sheet uses
        // code 0.
        this.bottomSheet.setOnKeyListener(new DialogKeyListener(this, 1));
        this.bottomSheet.setOnCancelListener(new DialogCancelListener(this, 1));

        if (this.feedbackEditText != null) {
            this.feedbackEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.feedbackEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        }
        // The close image is hidden but wired with code 9 only when the builder exists.
        if (this.settings != null) {
            if (this.closeHopeImage != null) {
                this.closeHopeImage.setVisibility(View.GONE);
                this.closeHopeImage.setOnClickListener(new RateDialogClickListener(this, 9));
            }
        }

        // The opening state matches the zero-star case of showHopeStarRating: all stars
        // unselected, intro shown, submit hidden.
        if (this.hopeTitleText != null && this.hopeSubTitleText != null && this.hopeSubmitLayout != null && this.feedbackLayout != null && this.hopeSubmitText != null && this.firstSelectedStar != null && this.firstUnselectedStar != null && this.secondSelectedStar != null && this.secondUnselectedStar != null && this.thirdSelectedStar != null && this.thirdUnselectedStar != null && this.fourthSelectedStar != null && this.fourthUnselectedStar != null && this.fifthSelectedStar != null && this.fifthUnselectedStar != null && this.relHopeRating != null && this.introLayout != null) {
            this.hopeSubmitText.setText(StringIds2.obrateus_hope_bsd_text_before_threshould);
            this.feedbackLayout.setVisibility(View.GONE);
            this.hopeTitleText.setVisibility(View.VISIBLE);
            this.hopeTitleText.setText(a.getResources().getString(StringIds2.obrateus_hope_bsd_title));
            this.hopeSubTitleText.setVisibility(View.INVISIBLE);
            this.hopeSubmitLayout.setVisibility(View.GONE);
            this.firstSelectedStar.setVisibility(View.GONE);
            this.firstUnselectedStar.setVisibility(View.VISIBLE);
            this.secondSelectedStar.setVisibility(View.GONE);
            this.secondUnselectedStar.setVisibility(View.VISIBLE);
            this.thirdSelectedStar.setVisibility(View.GONE);
            this.thirdUnselectedStar.setVisibility(View.VISIBLE);
            this.fourthSelectedStar.setVisibility(View.GONE);
            this.fourthUnselectedStar.setVisibility(View.VISIBLE);
            this.fifthSelectedStar.setVisibility(View.GONE);
            this.fifthUnselectedStar.setVisibility(View.VISIBLE);
            this.introLayout.setVisibility(View.VISIBLE);
        }
        if (RateUsUtils.isActivityAlive(a)) {
            // Each star row gets its own code from 10 to 14, in star order.
            if (this.oneStarLayout != null) {
                this.oneStarLayout.setOnClickListener(new RateDialogClickListener(this, 10));
            }
            if (this.twoStarLayout != null) {
                this.twoStarLayout.setOnClickListener(new RateDialogClickListener(this, 11));
            }
            if (this.threeStarLayout != null) {
                this.threeStarLayout.setOnClickListener(new RateDialogClickListener(this, 12));
            }
            if (this.fourStarLayout != null) {
                this.fourStarLayout.setOnClickListener(new RateDialogClickListener(this, 13));
            }
            if (this.fiveStarLayout != null) {
                this.fiveStarLayout.setOnClickListener(new RateDialogClickListener(this, 14));
            }
            if (this.hopeSubmitLayout != null) {
                // The submit card gets HopeClickListener code 2, while the second hope sheet uses
                // codes 0 and 1 for its own cards.
                this.hopeSubmitLayout.setOnClickListener(new HopeClickListener(2, this, view));
            }
        }
    }

    /**
     * Moves the star sheet from its confirm panel to its rate panel and schedules a delayed task
     * 1500 ms later. The panel switch repeats on every call, while the task is posted only on the
     * first call, since delayState stays 1 afterwards.
     */
    public final void showRatingFallback() {
        if (this.confirmRateLayout != null && this.rateLayout != null && this.thankFeedbackLayout != null) {
            this.confirmRateLayout.setVisibility(View.GONE);
            this.rateLayout.setVisibility(View.VISIBLE);
            this.thankFeedbackLayout.setVisibility(View.GONE);
        }
        try {
            // The new task is stored in delayedRunnable before the state test, so the field
            // changes even on calls that do not post it.
            SliderTask task = this.delayedRunnable = new SliderTask(this, 1);
            if (this.delayState == 0) {
                // Posting goes to delayHandler, which is bound to the looper of the thread that
                // built this dialog.
                this.delayHandler.postDelayed(task, 1500L);
                this.delayState = 1;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
