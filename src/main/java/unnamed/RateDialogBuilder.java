package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Builder class for OBRateUs.
 *
 */
public final class RateDialogBuilder {

  /** Android activity. */
  public final Activity activity;

  /** Minimum launch condition. */
  public final int minLaunches;

  /** Minimum elapsed time condition in milliseconds. */
  public final long delayMillis;

  /** Threshold for rating dialog. */
  public final float ratingThreshold;

  /** Array list for extra callback. */
  public final ArrayList<RatingCallback> callbacks = new ArrayList<>();

  /** Market url. */
  public String marketUrl;

  /** The title for confirm rating dialog. */
  public String confirmRatingTitle;

  /** The sub title for confirm rating dialog. */
  public String fullScreenConfirmSubTitle;

  /** The string of confirm dialog no button. */
  public String confirmNoText;

  /** The string of confirm dialog yes button. */
  public String confirmYesText;

  /** The string of rate dialog title. */
  public String rateDialogTitle;

  /** The string of rate dialog sub title. */
  public String rateSubTitle;

  /** The string of rate dialog rate button. */
  public String rateButtonText;

  /**
   * Rate dialog subtitle used after a purchase; it is loaded with the other texts.
   */
  public String rateSubTitleAfterPurchase;

  /** The string of feedback dialog title. */
  public String feedbackTitle;

  /** The string of feedback dialog sub title. */
  public String feedbackSubTitle;

  /** The string of feedback dialog send feedback button. */
  public String sendFeedbackText;

  /** The string of feedback dialog hint text. */
  public String feedbackHint;

  /** The drawable of rate dialog icon. */
  public Drawable icon;

  /** The string of rate dialog title. */
  public String title;

  /** The rating callback. */
  public RatingCallback callback;

  /**
   * Starts false; the builder itself never changes it.
   */
  public boolean isShowing = false;

  /** a marker for being cancelable dialog. */
  public boolean isCancelable = false;

  /** Whether a tap outside the dialog closes it. */
  public boolean cancelableOnTouchOutside = false;

  /** Show the dialog without checking the launch and version conditions. */
  public boolean forceShow = false;

  /** Decide by the stored app version instead of the launch count. */
  public boolean checkByVersion = false;

  /** Which hope bottom sheet to show: 2 for the second layout, anything else the first. */
  public int hopeVersion = 1;

  /** Feedback suggestions of the hope sheet; null or empty uses the built-in list. */
  public ArrayList<String> feedbackSuggestions;

  /**
   * Set to keep the dialog from recording the user's choice (rate status and feedback date);
   * false, the default, records it.
   */
  public boolean analyticsEnabled = false;

  /**
   * Thresholds are fixed here: rating 4.0, at least one launch, and a 1000 ms delay. Callers can
   * only change the texts, icon and listener.
   */
  public RateDialogBuilder(Activity activity) {
    this.ratingThreshold = 4.0F;
    this.minLaunches = 1;
    this.delayMillis = 1000L;
    this.activity = activity;
    this.marketUrl = "market://details?id=" + activity.getPackageName();
    // Texts load only when the activity is alive. Otherwise every string field stays null, and
    // code that reads them must handle null.
    boolean isActivityAlive = RateUsUtils.isActivityAlive(activity);
    if (isActivityAlive) {
      this.confirmRatingTitle = activity.getString(StringIds2.obrateus_dialog_confirm_rating_title);
      this.fullScreenConfirmSubTitle = activity.getString(StringIds2.obrateus_dialog_full_screen_confirm_sub_title);
      this.confirmNoText = activity.getString(StringIds2.obrateus_dialog_confirm_no);
      this.confirmYesText = activity.getString(StringIds2.obrateus_dialog_confirm_yes);
      this.rateDialogTitle = activity.getString(StringIds2.obrateus_dialog_title_rate);
      this.rateSubTitle = activity.getString(StringIds2.obrateus_dialog_sub_title_rate);
      this.rateButtonText = activity.getString(StringIds2.obrateus_dialog_rate);
      this.rateSubTitleAfterPurchase = activity.getString(StringIds2.obrateus_dialog_sub_title_rate_after_purchase);
      this.feedbackTitle = activity.getString(StringIds2.obrateus_dialog_title_feedback);
      this.feedbackSubTitle = activity.getString(StringIds2.obrateus_dialog_sub_title_feedback);
      this.sendFeedbackText = activity.getString(StringIds2.obrateus_dialog_send_feedback);
      this.feedbackHint = activity.getString(StringIds2.obrateus_dialog_feedback_hint);
    }
  }
}
