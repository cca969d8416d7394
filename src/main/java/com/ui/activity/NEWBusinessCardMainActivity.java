/*
 * Runs the home screen of a card-design app, which offers three tabs of templates and saved
 * designs, a promotional pager, banner and interstitial ads, and a local check of subscription
 * state. onCreate reads the product IDs from resources, asks for ad consent, builds the views and
 * tabs, and may ask once for notification permission. onResume starts billing once per instance;
 * the billing callbacks then update the shared pro and ads-removed flags in PrefsManager2 through
 * savePurchase and clearPurchase. Choosing a card goes through showInterstitialAd, and onAdClosed
 * or notLoadedYetGoAhead then reach saveCurrentPage, which asks the visible tab's fragment to open
 * the editor. A single handler and delayedTask pair is posted after 5000 ms, removed in onPause
 * and onDestroy, and posted again in onResume.
 */
package com.ui.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bg.resumemaker.R;
import com.core.database.providers.BusinessCardContentProvider;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.ump.ConsentRequestParameters;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.karumi.dexter.Dexter;
import com.rd.PageIndicatorView;
import com.ui.view.MyCardViewNew;
import com.ui.view.MyViewPager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import launcher.core.StartupHook;

import unnamed.ActionType;
import unnamed.AdCallback;
import unnamed.AdEventType;
import unnamed.AdManager;
import unnamed.AdManagerTask;
import unnamed.AdPosition;
import com.rd.animation.type.AnimationType;
import unnamed.AnimationType2;
import unnamed.AppBarOffsetListener2;
import unnamed.AppLogger;
import unnamed.AppStoreHelper;
import unnamed.AppUtils3;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.BillingCallbacks;
import unnamed.BillingManager;
import unnamed.BillingRequestType;
import unnamed.BlobData;
import unnamed.CardDao;
import unnamed.CardQueryHelper;
import unnamed.CatalogItem;
import unnamed.CategoryListFragment;
import unnamed.AlarmPermissionSwitchListener;
import unnamed.ChoiceDialog;
import unnamed.ColorUtils;
import unnamed.ConsentFailureListener;
import unnamed.ConsentManager;
import unnamed.ConsentPresenter;
import unnamed.ContextChecks;
import unnamed.DefaultEncoder;
import unnamed.DelayedAction;
import unnamed.MainAlarmDialogListener;
import androidx.appcompat.app.AlertDialog;
import unnamed.Dispatcher;
import unnamed.FeaturedFragment;
import unnamed.GsonHolder;
import unnamed.HomeMyDesignFragment;
import unnamed.ImageLoader;
import unnamed.JsonListObj;
import unnamed.LayoutListener;
import unnamed.MultiTypePagerAdapter;
import unnamed.NotificationPermissionListener;
import unnamed.PagerPageChangeListener;
import unnamed.PrefsManager2;
import unnamed.PurchasesRunnable;
import unnamed.RateDialogBuilder;
import unnamed.RatingDialog;
import unnamed.TabPagerAdapter;
import unnamed.TabSelectionLogger;

public class NEWBusinessCardMainActivity extends AppCompatActivity implements View.OnClickListener, AdCallback, BillingCallbacks {

    /**
     * Static, so every instance shares it; onDestroy sets it to null for the whole process.
     */
    public static String className = "com.ui.activity.NEWBusinessCardMainActivity";
    /**
     * Read in onResume: while true, the pending delayedTask is not posted again. The shown code
     * only ever resets it to false.
     */
    public boolean isAdPaused = false;
    /**
     * Filled by checkLastEditDialog from the newest row of the card provider; null when no row
     * exists or no repository is set.
     */
    public JsonListObj lastEditedCard = null;
    /**
     * Makes checkLastEditDialog run only on the first onResume of this instance.
     */
    public boolean isFirstResume = true;
    public int counter = 0;
    public ProgressDialog progressDialog;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public RelativeLayout rootLayout;
    /**
     * Holds the base context handed to attachBaseContext, not the activity itself;
     * showInterstitialAd checks this context before it shows an ad.
     */
    public Context mContext;
    public TabLayout tabLayout;
    public MyViewPager mainViewPager;
    /**
     * Built by setupViewPager; saveCurrentPage and onResume read its currentFragment to find the
     * fragment the user is on.
     */
    public TabPagerAdapter pagerAdapter;
    public MyViewPager advertisePager;
    /**
     * Handle for the endless pulse animation on the more-apps button; onDestroy stops it so it
     * does not keep running after the views are gone.
     */
    private YoYo.YoYoString moreAppPulse;
    public PageIndicatorView advertiseIndicator;
    public ImageView moreAppButton, settingButton;
    public RelativeLayout buttonLayout;
    public TextView appTitleView;
    public LinearLayout anchorLayout;
    public MyCardViewNew advertiseCard;
    public FrameLayout bannerAdContainer;
    /**
     * Cast from the toolbar's background, so the layout must give the toolbar a
     * TransitionDrawable; any other drawable throws inside onCreate's guarded block.
     */
    public TransitionDrawable toolbarBackground;
    public Gson gson;
    /**
     * Created during construction on the main thread, so delayedTask runs on the main looper.
     * Because it is final and set at once, it is never null.
     */
    public final Handler handler = new Handler();
    /**
     * Created once in setupAdPager for users without pro; onPause and onDestroy remove it from the
     * handler and onResume posts it again.
     */
    public DelayedAction delayedTask;
    /**
     * Flag with values 0 or 1: set to 1 when setupAdPager first posts delayedTask, and back to 0
     * in onDestroy.
     */
    public int adScheduled = 0;
    /**
     * Set on the first back press that shows no rating dialog; while it is true, the next back
     * press ends the process.
     */
    public boolean backPressedOnce = false;
    /**
     * Kept so showAlarmPermissionDialog can tell that a dialog is already on screen and not stack
     * a second one.
     */
    public AlertDialog alarmDialog;
    /**
     * Replaced by the app_name string in onCreate; it is sent with every billing error report.
     */
    public String appName = "CardMaker";
    public CardDao cardRepository;
    public CardQueryHelper resolverHolder;

    // billing
    public String adFreePurchaseId = "";
    /**
     * The active product IDs for ad-free and for each subscription length. They are empty until
     * onCreate reads them from string resources, so earlier calls of isSubscriptionActive match no
     * active ID.
     */
    public String weeklyPurchaseId = "";
    public String monthlyPurchaseId = "";
    public String sixMonthPurchaseId = "";
    public String twelveMonthPurchaseId = "";
    /**
     * Product IDs that the four period checks treat like the active IDs of the same length. Each
     * list is final and filled from a string array in onCreate.
     */
    public final ArrayList inactiveTwelveMonthIds = new ArrayList<>();
    public final ArrayList inactiveSixMonthIds = new ArrayList<>();
    public final ArrayList inactiveMonthlyIds = new ArrayList<>();
    public final ArrayList inactiveWeeklyIds = new ArrayList<>();
    /**
     * Makes BillingManager init and the first product query happen only on the first onResume of
     * this instance.
     */
    public boolean isBillingStarted = false;
    public boolean isLoaded = false;

    // ---------------------- Billing New Methods  --------------------------------------------------------------

    /**
     * Saves the given {@link com.android.billingclient.api.Purchase} as JSON and marks the
     * user's purchase status as active.
     *
     * @param purchase The purchase to store. Must not be {@code null}.
     *
     * @see #clearPurchase()
     */
    public static void savePurchase(Purchase purchase) {

        // The ads-removed flag is set before the purchase JSON, and the pro flag after it, so a
        // failure while serializing leaves ads removed but pro unset.
        PrefsManager2.getInstance().setAdsRemoved(true);
        PrefsManager2 prefsManager = PrefsManager2.getInstance();
        // One lazily created Gson shared through GsonHolder. serializeSpecialFloatingPointValues
        // lets NaN or Infinity values be written instead of throwing.
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
        }
        // The stored JSON is what onQueryPurchasesFailed reads back to work out whether a
        // subscription has run out while billing is unavailable.
        prefsManager.setPurchaseJson(GsonHolder.gson.toJson(purchase, Purchase.class));
        PrefsManager2.getInstance().setProFlag(true);
    }

    /**
     * Clears the stored purchase JSON and marks the user's purchase status as inactive.
     *
     * @see #savePurchase(Purchase)
     */
    public static void clearPurchase() {

        // An empty JSON string counts as no stored purchase: onQueryPurchasesFailed checks for
        // empty and then clears the flags.
        PrefsManager2.getInstance().setPurchaseJson("");
        PrefsManager2.getInstance().setAdsRemoved(false);
        PrefsManager2.getInstance().setProFlag(false);
    }

    // ------------------------------------------

    @Override
    public final void attachBaseContext(Context context) {
        // Stored before super so the field is set before any other lifecycle call can read it.
        mContext = context;
        super.attachBaseContext(context);
    }

    /**
     * Offers the exact-alarm permission only on Android 12 and above, where canScheduleExactAlarms
     * exists. Nothing is shown if the permission is already granted, if the user has ticked never
     * show again, if a dialog is already open, or if the activity is finishing or not valid.
     */
    public final void showAlarmPermissionDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!AppUtils3.isValidContext(this)) return;
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (alarmManager == null) return;
            if (!alarmManager.canScheduleExactAlarms()) {
                SharedPreferences preferences = PrefsManager2.getInstance().preferences;
                // Preference flag that the never-show-again checkbox listener is expected to set;
                // when it is true, the prompt is skipped for good.
                boolean isAlarmPermissionDialogShow = preferences.getBoolean("is_alarm_permission_dialog_show", false);
                if (isAlarmPermissionDialogShow) return;
                if (alarmDialog != null && alarmDialog.isShowing())
                    return;
                if (!AppUtils3.isValidContext(this)) return;
                if (isFinishing()) return;
                // Inflated with no parent, so the root attributes of the layout come only from the
                // dialog window and not from a parent container.
                View promotionView = LayoutInflater.from(this).inflate(R.layout.dialog_alarm_permission, null);
                TextView yesButton = promotionView.findViewById(R.id.txtViewRE_Yes);
                TextView noButton = promotionView.findViewById(R.id.txtViewRE_No);
                ImageView closeButton = promotionView.findViewById(R.id.imageViewRE_close);
                AppCompatCheckBox checkBoxNeverShowAgain = promotionView.findViewById(R.id.checkboxRE);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth);
                dialogBuilder.setView(promotionView);
                alarmDialog = dialogBuilder.create();
                // A transparent window background lets the rounded or shaped background of the
                // inflated layout show without the default dialog frame.
                if (alarmDialog.getWindow() != null) {
                    alarmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // Touching outside does not close the dialog, so it can only end through the three
                // buttons wired below.
                if (alarmDialog != null) alarmDialog.setCanceledOnTouchOutside(false);
                checkBoxNeverShowAgain.setOnCheckedChangeListener(new AlarmPermissionSwitchListener(0));
                // All three buttons share MainAlarmDialogListener; the second argument (0 for no,
                // 1 for close, 2 for yes) selects which action the listener takes.
                noButton.setOnClickListener(new MainAlarmDialogListener(this, 0));
                closeButton.setOnClickListener(new MainAlarmDialogListener(this, 1));
                yesButton.setOnClickListener(new MainAlarmDialogListener(this, 2));
                if (alarmDialog != null) alarmDialog.show();
            }
        }
    }

    /**
     * Fills the promotional pager from AppStoreHelper's items. For users without pro it schedules
     * delayedTask once, after 5000 ms; for pro users it hides the banner, the promotional card and
     * the more-apps controls. With no items, the card is hidden and nothing is scheduled.
     */
    public final void setupAdPager() {
        ArrayList mAdvertiseList = new ArrayList<>(AppStoreHelper.getInstance().collectItems());
        if (mAdvertiseList.size() > 0) {
            MultiTypePagerAdapter mAdvertisePagerAdapter = new MultiTypePagerAdapter(this,
                    mAdvertiseList, new ImageLoader(this), 0);
            advertisePager.setAdapter(mAdvertisePagerAdapter);
            int childCount = advertisePager.getChildCount();
            try {
                boolean isHasPurchasedPro = PrefsManager2.getInstance().hasPurchasedPro();
                if (!isHasPurchasedPro) {
                    // handler is final and set at construction, so this branch runs only while
                    // delayedTask is still null. The task is therefore created once per instance,
                    // and adScheduled stops a second post.
                    if (handler == null || delayedTask == null) {
                        delayedTask = new DelayedAction(this, 0);
                        if (adScheduled == 0) {
                            // The first run comes 5000 ms after setup; onResume later removes and
                            // posts the same task again with a fresh 5000 ms delay.
                            handler.postDelayed(delayedTask, 5000);
                            adScheduled = 1;
                        }
                    }
                } else {
                    if (bannerAdContainer != null) {
                        bannerAdContainer.setVisibility(View.GONE);
                    }
                    if (advertiseCard != null && moreAppButton != null) {
                        advertiseCard.setVisibility(View.GONE);
                        moreAppButton.setVisibility(View.INVISIBLE);
                        // The text view is looked up on every call; if the layout lacks it, the
                        // resulting exception is caught below and only printed.
                        findViewById(R.id.txtMoreApp).setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            // The indicator is bound after the adapter is set, so it can read the page count and
            // draw one dot per promotional item.
            if (advertiseIndicator != null && advertisePager != null) {
                advertiseIndicator.setViewPager(advertisePager);
                advertiseIndicator.setAnimationType(AnimationType.SCALE);
            }
        } else {
            if (advertiseCard != null) {
                advertiseCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a Gson that only handles fields marked with Expose. onCreate later replaces the field
     * with a plain Gson, so after onCreate this method returns that plain instance instead.
     */
    public final Gson getGson() {
        // Lazy initialization - only create when first accessed
        if (gson == null) {
            gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .serializeSpecialFloatingPointValues()
                    .create();
        }
        return gson;
    }

    /**
     * Opens the item selected in the currently active tab
     * (tab 0: featured, tab 2: my designs).
     */
    public final void saveCurrentPage() {
        // Without an adapter or pager there is no current tab to act on, for example after
        // onDestroy has set both to null.
        if (pagerAdapter == null || mainViewPager == null) return;

        // Tab indices follow the order of setupViewPager: 0 featured, 1 categories, 2 my designs.
        // Tab 1 has no case, so selecting from it does nothing here.
        int currentTab = mainViewPager.getCurrentItem();

        switch (currentTab) {
            case 0: {
                // Relies on the adapter's currentFragment being the fragment of the visible tab; a
                // fragment of another type would throw ClassCastException at this cast.
                FeaturedFragment fragment = (FeaturedFragment) pagerAdapter.currentFragment;
                if (fragment != null && fragment.catalogItem != null && fragment.gson != null) {
                    Gson fragmentGson = fragment.gson;
                    String pagesSequence = fragment.catalogItem.getPagesSequence();
                    ArrayList<String> pagesSequenceList = null;
                    // A null or empty sequence gives an empty list, not the one-element list [""]
                    // that splitting an empty string would give. For example "3,1,2" becomes ["3",
                    // "1", "2"].
                    if (pagesSequence != null && !pagesSequence.isEmpty())
                    {
                        pagesSequenceList = new ArrayList<>(Arrays.asList(pagesSequence.split(",")));
                    } else {
                        pagesSequenceList = new ArrayList<>();
                    }

                    String multipleImages = fragment.catalogItem.getMultipleImages();
                    // Offline items (flag 1) pass the whole catalog item as JSON with id 0; online
                    // items pass their JSON id and an empty JSON string, so the fragment loads
                    // them by id.
                    if (fragment.catalogItem.getIsOffline() == 1) {
                        fragment.openTemplate(1, 0, fragmentGson.toJson(fragment.catalogItem, CatalogItem.class)
                                , fragment.catalogItem.getSampleImage(), fragment.catalogItem.getWidth(),
                                fragment.catalogItem.getHeight(), multipleImages, pagesSequenceList);
                    } else {
                        fragment.openTemplate(0, fragment.catalogItem.getJsonId(), "", fragment.catalogItem.getSampleImage(),
                                fragment.catalogItem.getWidth(), fragment.catalogItem.getHeight(), multipleImages, pagesSequenceList);
                    }
                }
                break;
            }
            case 2: {
                HomeMyDesignFragment fragment = (HomeMyDesignFragment) pagerAdapter.currentFragment;
                if (fragment == null) break; // Safety check
                if (fragment.dialogHelper != null) {
                    // Offline designs are handed over as JSON, with the stored re-edit id or -1
                    // when none is set. Online designs with a real id get JSON and that id.
                    // Anything else opens a blank editor with -1 and "".
                    if (fragment.dialogHelper.getIsOffline() == 1) {
                        String jsonData = fragment.getGson().toJson(fragment.dialogHelper, JsonListObj.class);
                        fragment.openEditor(1, fragment.dialogHelper.getReEdit_Id() != null ? fragment.dialogHelper.getReEdit_Id() : -1, jsonData);
                    } else if (fragment.dialogHelper.getReEdit_Id() != null && fragment.dialogHelper.getReEdit_Id() != -1) {
                        String jsonData = fragment.getGson().toJson(fragment.dialogHelper, JsonListObj.class);
                        fragment.openEditor(0, fragment.dialogHelper.getReEdit_Id(), jsonData);
                    } else {
                        fragment.openEditor(0, -1, "");
                    }
                }
                break;
            }
        }
    }

    /**
     * Linear scan of the monthly list with String.equals. An empty list, or a null argument, gives
     * false. The list is final and created at construction, so the null check never applies.
     */
    public final boolean isMonthlyInactive(String s) {
        if (inactiveMonthlyIds == null || inactiveMonthlyIds.size() == 0) return false;

        for (Iterator iterator = inactiveMonthlyIds.iterator(); iterator.hasNext(); ) {
            String string = (String) iterator.next();
            if (string.equals(s)) return true;
        }

        return false;
    }

    /**
     * Same scan as isMonthlyInactive, over the six-month list.
     */
    public final boolean isSixMonthInactive(String s) {
        if (inactiveSixMonthIds == null || inactiveSixMonthIds.size() == 0) return false;

        for (Iterator iterator = inactiveSixMonthIds.iterator(); iterator.hasNext(); ) {
            String string = (String) iterator.next();
            if (string.equals(s)) return true;
        }

        return false;
    }

    /**
     * Same scan as isMonthlyInactive, over the twelve-month list.
     */
    public final boolean isTwelveMonthInactive(String s) {
        if (inactiveTwelveMonthIds == null || inactiveTwelveMonthIds.size() == 0) return false;

        for (Iterator iterator = inactiveTwelveMonthIds.iterator(); iterator.hasNext(); ) {
            String string = (String) iterator.next();
            if (string.equals(s)) return true;
        }

        return false;
    }

    /**
     * Same scan as isMonthlyInactive, over the weekly list.
     */
    public final boolean isWeeklyInactive(String s) {
        if (inactiveWeeklyIds == null || inactiveWeeklyIds.size() == 0) return false;

        for (Iterator iterator = inactiveWeeklyIds.iterator(); iterator.hasNext(); ) {
            String string = (String) iterator.next();
            if (string.equals(s)) return true;
        }

        return false;
    }

    /**
     * Goes straight on to open the selected item, the same path as onAdClosed, so the user gets
     * the template even when no ad is shown.
     */
    @Override
    public final void notLoadedYetGoAhead() {
        saveCurrentPage();
    }

    /**
     * Adds the plan's length to purchaseDate (milliseconds since the epoch) and reports active
     * while that end time is not before now, so an end time equal to now still counts. A zero
     * date, an empty ID or an unknown ID gives false. For example, a weekly purchase at time t
     * ends at t + 604,800,000 ms: checked at t + 6 days the result is true, at t + 8 days it is
     * false.
     */
    public final Boolean isSubscriptionActive(String purchaseID, Long purchaseDate) {
        // purchaseDate is a boxed Long, and this comparison unboxes it. Zero means no known
        // purchase time and is treated as inactive.
        if (purchaseDate != 0) {
            if (purchaseID == null || purchaseID.equals("")) {
                return false;
            } else {
                Date date = new Date(purchaseDate);
                Date currentCalendar = new Date();
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

                // Uses the default time zone and locale. Calendar.add clamps the day, so adding
                // one month to day 31 lands on the last day of a shorter month.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);


                if (purchaseID.equals(weeklyPurchaseId)) {
                    // Adding one WEEK_OF_MONTH moves the time forward seven days.
                    calendar.add(Calendar.WEEK_OF_MONTH, 1);

                    date = calendar.getTime();

                    return !date.before(currentCalendar);

                } else if (purchaseID.equals(monthlyPurchaseId)) {
                    calendar.add(Calendar.MONTH, 1);

                    date = calendar.getTime();
                    dateFormat.format(date);


                    return !date.before(currentCalendar);


                } else if (purchaseID.equals(sixMonthPurchaseId)) {
                    calendar.add(Calendar.MONTH, 6);

                    date = calendar.getTime();
                    dateFormat.format(date);

                    return !date.before(currentCalendar);

                } else if (purchaseID.equals(twelveMonthPurchaseId)) {
                    calendar.add(Calendar.YEAR, 1);

                    date = calendar.getTime();
                    dateFormat.format(date);

                    return !date.before(currentCalendar);

                } else if (isWeeklyInactive(purchaseID)) {
                    calendar.add(Calendar.WEEK_OF_MONTH, 1);

                    date = calendar.getTime();
                    dateFormat.format(date);

                    return !date.before(currentCalendar);

                } else if (isMonthlyInactive(purchaseID)) {
                    calendar.add(Calendar.MONTH, 1);

                    date = calendar.getTime();
                    dateFormat.format(date);

                    return !date.before(currentCalendar);

                } else if (isSixMonthInactive(purchaseID)) {
                    calendar.add(Calendar.MONTH, 6);

                    date = calendar.getTime();
                    dateFormat.format(date);

                    return !date.before(currentCalendar);

                } else if (isTwelveMonthInactive(purchaseID)) {
                    calendar.add(Calendar.YEAR, 1);

                    date = calendar.getTime();
                    dateFormat.format(date);

                    return !date.before(currentCalendar);

                }
                else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }


    /**
     * Runs after the interstitial is dismissed and continues to open the selected item.
     */
    @Override
    public final void onAdClosed() {
        saveCurrentPage();
    }


    /**
     * Called when purchases are fetched from the billing client; hands them to a
     * {@link PurchasesRunnable} on the UI thread.
     *
     * @param purchases    The list of owned purchases.
     * @param triggeredBy  The {@link ActionType} indicating what triggered this purchase query.
     */
    @Override
    public final void onQueryPurchasesResponse(List purchases, ActionType triggeredBy) {
        // Nothing happens if the activity is no longer valid. runOnUiThread runs the task at once
        // when already on the main thread, otherwise it posts it there.
        if (AppUtils3.isValidContext(this)) {
            runOnUiThread(new PurchasesRunnable(this, purchases, triggeredBy, 2, false));
        }
    }

    /**
     * Back works in two steps. The first press may show the rating dialog and return; if no dialog
     * is shown, it sets backPressedOnce, shows a toast and posts DelayedAction(this, 1) for 2000
     * ms. A press while backPressedOnce is true finishes through super and then ends the process.
     */
    @Override
    public final void onBackPressed() {

        if (backPressedOnce) {
            super.onBackPressed();
            // System.exit(0) stops the whole process, including anything else still running in it,
            // right after the normal back handling.
            System.exit(0);
            return;
        }
        try {
            if (AppUtils3.isValidContext(this)) {

                RateDialogBuilder rateUsDialogBuilder = new RateDialogBuilder(this);
                rateUsDialogBuilder.icon = ColorUtils.getDrawable(this, R.drawable.edited_logo);
                rateUsDialogBuilder.title = getString(R.string.app_name);
                rateUsDialogBuilder.isCancelable = false;
                // forceShow is false, so whether the dialog appears is left to
                // RatingDialog.shouldShowDialog.
                rateUsDialogBuilder.forceShow = false;
                // Points the rating dialog at the Play Store page for this app's own package name.
                rateUsDialogBuilder.marketUrl = "http://play.google.com/store/apps/details?id=" + getPackageName();
                rateUsDialogBuilder.callback = new BlobData(this, 21);

                RatingDialog ratingDialog = new RatingDialog(rateUsDialogBuilder.activity, rateUsDialogBuilder);
                // When the rating dialog shows, backPressedOnce stays false, so the next press
                // comes back through this path.
                if (ratingDialog.shouldShowDialog()) {
                    ratingDialog.showRatingDialog(AnimationType2.LOTTIE);
                    return;
                }

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        this.backPressedOnce = true;
        Toast.makeText(this, "press back again to exit app !", Toast.LENGTH_SHORT).show();
        // A new Handler, not the field, so onPause and onDestroy do not remove this post.
        new Handler().postDelayed(new DelayedAction(this, 1), 2000);
    }

    /**
     * Reports a failed billing client connection retry.
     */
    @Override
    public final void onBillingClientRetryFailed(String errorMessage, BillingRequestType billingRequestType, ActionType triggeredBy) {
        // Only non-empty messages are reported, tagged with the HOME_SCREEN screen name.
        if (errorMessage != null && !errorMessage.isEmpty()) {
            String reportedBy = "HOME_SCREEN";
            AppUtils3.reportIssue(this, reportedBy, errorMessage + "> onBillingClientRetryFailed() \n");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnMoreApp) {
            AppStoreHelper.getInstance().openMainActivity(this);
        } else if (id == R.id.btnSetting) {
            Intent settingIntent = new Intent(this, BaseFragmentActivity.class);
            settingIntent.putExtra("EXTRA_FRAGMENT_SIGNUP", 1);
            startActivity(settingIntent);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it runs before the framework restores any saved
        // fragments.
        StartupHook.init(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);

        // Initialize gson lazily
        getGson();

        // Product IDs come from string resources, so a build can change them without code changes;
        // the billing checks compare purchases against these values.
        adFreePurchaseId = getString(R.string.ACTIVE_PURCHASE_ID_AD_FREE);
        weeklyPurchaseId = getString(R.string.ACTIVE_WEEKLY_PURCHASE_ID);
        monthlyPurchaseId = getString(R.string.ACTIVE_MONTHLY_PURCHASE_ID);
        sixMonthPurchaseId = getString(R.string.ACTIVE_SIX_MONTHLY_PURCHASE_ID);
        twelveMonthPurchaseId = getString(R.string.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID);

        // Each array loads in its own try block, so one missing resource leaves only that list
        // empty and the others are still filled. Clearing first makes each list match its array
        // exactly.
        try {
            inactiveTwelveMonthIds.clear();
            inactiveTwelveMonthIds.addAll(Arrays.asList(getResources().getStringArray(R.array.SUBS_INACTIVE_TWELVE_PURCHASE_IDS)));
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            inactiveSixMonthIds.clear();
            inactiveSixMonthIds.addAll(Arrays.asList(getResources().getStringArray(R.array.SUBS_INACTIVE_SIX_PURCHASE_IDS)));
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            inactiveMonthlyIds.clear();
            inactiveMonthlyIds.addAll(Arrays.asList(getResources().getStringArray(R.array.SUBS_INACTIVE_MONTHLY_PURCHASE_IDS)));
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            inactiveWeeklyIds.clear();
            inactiveWeeklyIds.addAll(Arrays.asList(getResources().getStringArray(R.array.SUBS_INACTIVE_WEEKLY_PURCHASE_IDS)));
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Replaces the default name before any billing error can be reported.
        appName = getString(R.string.app_name);

        // ---- UMP consent form ------------------------------
        AdManager adManager = AdManager.getInstance();
        // Requests the ad-consent status only when both the AdManager context and this activity
        // are valid. The nested checks repeat the same tests before the request and log which one
        // failed.
        AppLogger.logMessage("RG", " launchUMPConsentForm : ");
        AppLogger.logInfo("RG", "Has purchased pro? " + AdManager.getInstance().isProUser());
        if (!ContextChecks.isValid(adManager.context)) {
            AppLogger.logMessage("RG", "launchUMPConsentForm: context getting null --> ");
        } else if (!ContextChecks.isValid(this)) {
            AppLogger.logMessage("RG", "launchUMPConsentForm: Activity getting null --> ");
        } else {
            AppLogger.logMessage("RG", "launchUMPConsentForm: above 21 --> ");
            if (!ContextChecks.isValid(adManager.context)) {
                AppLogger.logMessage("RG", "showUMPConsentForm: context getting null --> ");
            } else if (!ContextChecks.isValid(this)) {
                AppLogger.logMessage("RG", "showUMPConsentForm: Activity getting null --> ");
            } else {
                ConsentManager consentManager = ConsentManager.getInstance(adManager.context);
                Context adContext = adManager.context;
                // Both consent listeners receive this one AdManagerTask, so success and failure
                // both report to the same callback.
                AdManagerTask consentCallback = new AdManagerTask(adManager, 21);
                AppLogger.logMessage("GoogleMobileAdsConsentM", " ** showConsentForm:  --> ");
                if (!ContextChecks.isValid(this)) {
                    AppLogger.logMessage("GoogleMobileAdsConsentM", "showConsentForm: activity getting null --> ");
                } else if (!ContextChecks.isValid(adContext)) {
                    AppLogger.logMessage("GoogleMobileAdsConsentM", "showConsentForm: context getting null --> ");
                } else {
                    ConsentRequestParameters parameters = ConsentManager.consentFormParams(adContext);
                    ConsentPresenter successListener = new ConsentPresenter(consentManager, this, consentCallback);
                    ConsentFailureListener failureListener = new ConsentFailureListener(consentCallback);
                    // The UMP consent update is asynchronous: onCreate continues, and the result
                    // arrives later through the listeners.
                    consentManager.consentInformation.requestConsentInfoUpdate(this, parameters, successListener, failureListener);
                }
            }
        }

        // Any failure while building views is only printed, so the layout listener and the
        // notification permission request below still run.
        try {
            rootLayout = findViewById(R.id.rootView);
            // Replaces the Expose-only Gson built by getGson with a plain Gson; code that reads
            // the field after this point gets the plain one.
            gson = new Gson();
            cardRepository = new CardDao(this);

            resolverHolder = new CardQueryHelper();
            resolverHolder.contentResolver = getContentResolver();

            CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsingToolbarLayout);
            appBarLayout = findViewById(R.id.appBarLayout);
            mainViewPager = findViewById(R.id.viewpager);
            tabLayout = findViewById(R.id.tabs);
            // Linked before the adapter exists; TabLayout picks up the adapter set later in
            // setupViewPager and builds the tabs from its titles.
            tabLayout.setupWithViewPager(mainViewPager);
            advertisePager = findViewById(R.id.pagerAdvertise);
            advertiseIndicator = findViewById(R.id.advertiseIndicator);
            moreAppButton = findViewById(R.id.btnMoreApp);
            settingButton = findViewById(R.id.btnSetting);
            buttonLayout = findViewById(R.id.layBtns);
            appTitleView = findViewById(R.id.txtAppTitle);
            anchorLayout = findViewById(R.id.anchorView);
            advertiseCard = findViewById(R.id.layAdvertisePager);
            // Set aspect ratio for 1024x500 images (2.048)
            advertiseCard.setAspectRatio(2.048f, 1024.0f, 500.0f);
            bannerAdContainer = findViewById(R.id.bannerAdView);

            toolbar = findViewById(R.id.toolbar);
            // Throws ClassCastException if the toolbar background is not a TransitionDrawable; the
            // outer catch handles it, and the remaining view setup is skipped.
            toolbarBackground = (TransitionDrawable) toolbar.getBackground();

            // Users without pro get the top banner and a preloaded interstitial for CARD_CLICK,
            // which showInterstitialAd later displays.
            if (!PrefsManager2.getInstance().hasPurchasedPro()) {

                if (bannerAdContainer != null)
                    AdManager.getInstance().loadBanner(bannerAdContainer, this, AdPosition.TOP);

                // Preload the interstitial ad
                if (AdManager.getInstance() != null) {
                    AdManager.getInstance().loadInterstitial(AdEventType.CARD_CLICK);
                }
            }

            // Listens to the app bar's scroll offset through AppBarOffsetListener2, which receives
            // this activity.
            appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener2(this));

            setupViewPager(mainViewPager);

            tabLayout.addOnTabSelectedListener(new TabSelectionLogger());
            // Lets pages draw outside the pager's own bounds, so neighbouring promotional pages
            // can show at the edges.
            advertisePager.setClipChildren(false);

            // Pro users never reach setupAdPager, so delayedTask stays null and onResume has
            // nothing to post again.
            if (!PrefsManager2.getInstance().hasPurchasedPro()) {
                setupAdPager();
            }

            mainViewPager.addOnPageChangeListener(new PagerPageChangeListener(this, 0));

            moreAppButton.setOnClickListener(this);
            settingButton.setOnClickListener(this);
            try {
                // Pulses the more-apps button every 700 ms with no end; onDestroy stops it.
                moreAppPulse = YoYo.with(Techniques.Pulse)
                        .duration(700)
                        .repeat(YoYo.INFINITE)
                        .playOn(moreAppButton);

            } catch (Throwable t) {
                t.printStackTrace();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Adds a global layout listener to the window content, passing that view so the listener
        // can measure it once layout is done.
        final View contentView = findViewById(android.R.id.content);
        if (contentView != null && contentView.getViewTreeObserver() != null) {
            ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new LayoutListener(0, this, contentView));
        }

        // ---- Notification Permission ------------------------------

        boolean isNotificationPermissionAsked = PrefsManager2.getInstance().preferences
                .getBoolean("is_notification_permission_asked", false);
        // POST_NOTIFICATIONS became a runtime permission in Android 13 (TIRAMISU). The asked flag
        // is saved before the request, so the prompt appears at most once per install, even if the
        // request fails.
        if (!isNotificationPermissionAsked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            PrefsManager2 prefsManager = PrefsManager2.getInstance();
            prefsManager.editor.putBoolean("is_notification_permission_asked", true);
            // commit writes at once, so the flag is saved before the permission dialog can take
            // the user away.
            prefsManager.editor.commit();
            if (AppUtils3.isValidContext(this)) {
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.POST_NOTIFICATIONS);
                // onSameThread makes Dexter deliver its results on the calling thread, the main
                // thread here.
                Dexter.withContext(this)
                        .withPermissions(permissions)
                        .withListener(new NotificationPermissionListener(this, this))
                        .withErrorListener(new DefaultEncoder(4))
                        .onSameThread()
                        .check();
            }
        }
    }

    /**
     * Cleans up resources when the activity is destroyed.
     *
     */
    @Override
    public final void onDestroy() {
        // Releases in order: the pulse animation, the shared billing state, the view references
        // and ads, then the pending handler task.
        super.onDestroy();
        if (moreAppPulse != null) {
            moreAppPulse.stop(true);
            moreAppPulse = null;
        }

        // Finish billing client connection
        BillingManager billingManager = BillingManager.getInstance();
        // BillingManager is a singleton, so its progress dialog and flags are reset and retryDelay
        // goes back to 1000. This keeps state from this instance out of the next activity's
        // billing flow.
        billingManager.hideProgress();
        billingManager.progressDialog = null;
        billingManager.flowInProgress = false;
        billingManager.awaitingPurchaseResult = false;
        billingManager.retryDelay = 1000;
        // The connection ends with the activity; a new instance starts again with isBillingStarted
        // false, so its onResume calls init again.
        BillingManager.getInstance().endConnection();


        // Detaching adapters lets them release their pages before the references are dropped.
        if (advertisePager != null) {
            advertisePager.setAdapter(null);
            advertisePager = null;
        }

        if (mainViewPager != null) {
            mainViewPager.removeAllViews();
            mainViewPager.setAdapter(null);
            mainViewPager = null;
        }

        if (pagerAdapter != null) {
            pagerAdapter = null;
        }

        if (advertiseIndicator != null) {
            advertiseIndicator = null;
        }

        if (moreAppButton != null) {
            moreAppButton = null;
        }

        if (settingButton != null) {
            settingButton.setOnClickListener(null);
            settingButton = null;
        }

        if (buttonLayout != null) {
            buttonLayout.removeAllViews();
            buttonLayout = null;
        }

        if (advertiseCard != null) {
            advertiseCard.removeAllViews();
            advertiseCard = null;
        }


        if (toolbar != null) {
            toolbar.removeAllViews();
            toolbar = null;
        }

        if (toolbarBackground != null) {
            toolbarBackground = null;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        if (tabLayout != null) {
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.removeAllTabs();
            tabLayout = null;
        }

        if (rootLayout != null) {
            rootLayout.removeAllViews();
            rootLayout = null;
        }

        // AdManager is also a singleton; destroying it here ends its ads for the whole app, not
        // only for this screen.
        if (AdManager.getInstance() != null)
            AdManager.getInstance().destroy();

        if (gson != null) {
            gson = null;
        }

        if (className != null) {
            className = null;
        }

        if (isAdPaused) {
            isAdPaused = false;
        }

        if (counter != 0) {
            counter = 0;
        }

        // Removes any pending delayedTask so it cannot run against an activity that has been
        // destroyed.
        if (handler != null && delayedTask != null) {
            handler.removeCallbacks(delayedTask);
        }

        if (adScheduled != 0) {
            adScheduled = 0;
        }

        if (cardRepository != null) {
            cardRepository = null;
        }

        if (resolverHolder != null) {
            resolverHolder = null;
        }

        if (bannerAdContainer != null) {
            bannerAdContainer = null;
        }
    }

    @Override
    public final void onPause() {
        // Pauses ads and cancels the pending delayedTask while the screen is hidden; onResume
        // reverses both.
        super.onPause();

        try {
            if (AdManager.getInstance() != null) {
                AdManager.getInstance().pause();  // pause method on adManager
            }

            if (handler != null && delayedTask != null) {
                handler.removeCallbacks(delayedTask);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles failures when attempting to fetch product details.
     *
     * @param errorMessage The response info of the failed request.
     * @param reportedBy   A message describing the failure, reported when not empty.
     * @param triggeredBy  The {@link ActionType} indicating what triggered this query.
     */
    @Override
    public final void onProductDetailsFailed(BillingResult errorMessage, String reportedBy, ActionType triggeredBy) {
        // Despite their names, errorMessage holds the billing result and reportedBy holds the
        // text; only non-empty text is sent, tagged HOME_SCREEN.
        if (reportedBy != null && !reportedBy.isEmpty()) {
            String fromWhere = "HOME_SCREEN";
            AppUtils3.reportIssue(this, fromWhere, reportedBy + "> onProductDetailsFailed() \n");
        }
    }

    /**
     * Callback invoked when product details are fetched.
     *
     * <p>After details are received, this method
     * triggers {@link BillingManager#queryPurchases2(boolean, ActionType)}.</p>
     *
     * @param rawProductList The list of fetched product details.
     * @param triggeredBy    The {@link ActionType} indicating what triggered this query.
     * @param isSubscription {@code true} if details are for subscriptions, {@code false} for in-app products.
     */
    @Override
    public final void onProductDetailsResponse(List rawProductList, ActionType triggeredBy, boolean isSubscription) {
        rawProductList.size();
        // Chains the product query into a purchase query of the same type, in-app or subscription,
        // with the same trigger. onResume starts this chain with the in-app query.
        BillingManager.getInstance().queryPurchases2(isSubscription, triggeredBy);
    }

    @Override
    public final void onPurchaseFlowLaunchingFailed(String reportedBy, ActionType triggeredBy) {

    }

    /**
     * Handles failures in two scenarios:
     * 1) Starting Billing Connection and Purchase Flow.
     * 2) Querying for existing purchases.
     *
     * @param resultCode      The error code of the purchase/query process.
     * @param reportedBy      A message describing the failure.
     * @param billingIndicate 0 for connection / purchase flow failures, 1 for purchase query failures.
     * @param triggeredBy     The {@link ActionType} indicating what triggered this query.
     */
    @Override
    public final void onQueryPurchasesFailed(int resultCode, String reportedBy, int billingIndicate, ActionType triggeredBy) {
        // Builds a readable report from billingIndicate and records it as a non-fatal exception in
        // Crashlytics, then updates the local flags for two result codes. A billingIndicate other
        // than 0 or 1 leaves the subtag, method and violation texts empty.
        String tag = "InAppBilling";
        String subtag = "";
        String methodNameSub = "";
        String violType = "";
        switch (billingIndicate) {
            case 0:
                subtag = "establishConnection ";
                methodNameSub = "onPurchasesUpdated()";
                violType = "Error occurred while BillingClient establish OR Purchase flow lunch failed.";
                break;
            case 1:
                subtag = "queryPurchasesAsync ";
                methodNameSub = "onQueryPurchasesResponse()";
                violType = "Error occurred while QueryPurchase failed.";
                break;
        }
        String msg = AppUtils3.formatBillingError(tag, subtag, methodNameSub, violType, resultCode, appName, reportedBy);
        if (FirebaseCrashlytics.getInstance() != null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(msg));
        }

        // ITEM_ALREADY_OWNED grants both flags at once without storing any purchase JSON.
        switch (resultCode) {
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                PrefsManager2.getInstance().setAdsRemoved(true);
                PrefsManager2.getInstance().setProFlag(true);
                break;
            // With billing unavailable, a user marked pro is checked against the stored purchase
            // alone: the first non-empty product ID and the purchase time go to
            // isSubscriptionActive. For example, a monthly purchase stored at time t and checked
            // at t + 40 days is inactive, so clearPurchase runs. An ID that matches none of the
            // eight checks leaves the flags as they are.
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                if (PrefsManager2.getInstance().hasPurchasedPro()) {

                    String purchaseID = "";
                    Long purchaseDate = 0L;
                    Purchase rataPurchase = null;
                    if (PrefsManager2.getInstance().getPurchaseJson() != null && !PrefsManager2.getInstance().getPurchaseJson().isEmpty()) {

                        try {
                            if (GsonHolder.gson == null)
                                GsonHolder.gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
                            // A parse failure is only printed and leaves rataPurchase null;
                            // purchaseID then stays empty, and the flags are cleared below.
                            rataPurchase = GsonHolder.gson.fromJson(PrefsManager2.getInstance().getPurchaseJson(), Purchase.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }

                        if (rataPurchase != null) {

                            rataPurchase.getProducts();

                            // Takes the first non-empty product ID only; any further products in
                            // the purchase are ignored.
                            if (rataPurchase.getProducts().size() > 0) {
                                for (Object productId : rataPurchase.getProducts()) {
                                    String pid = (String) productId;
                                    if (pid != null && pid.length() > 0) {
                                        purchaseID = pid;
                                        break;
                                    }
                                }
                            }
                        }

                        if (rataPurchase != null) {
                            // A purchase time of 0 keeps purchaseDate at 0, which sends the method
                            // to the clearing branch below.
                            if (rataPurchase.getPurchaseTime() != 0)
                                purchaseDate = rataPurchase.getPurchaseTime();
                        }


                        // Both an ID and a time are needed; missing either one clears the
                        // purchase.
                        if (!purchaseID.isEmpty() && purchaseDate != 0) {
                            if (weeklyPurchaseId.equals(purchaseID)) {
                                purchaseDate = rataPurchase.getPurchaseTime();
                                if (!isSubscriptionActive(weeklyPurchaseId, purchaseDate)) {
                                    clearPurchase();
                                }
                            } else if (monthlyPurchaseId.equals(purchaseID)) {
                                purchaseDate = rataPurchase.getPurchaseTime();
                                if (!isSubscriptionActive(monthlyPurchaseId, purchaseDate)) {
                                    clearPurchase();
                                }
                            } else if (sixMonthPurchaseId.equals(purchaseID)) {
                                purchaseDate = rataPurchase.getPurchaseTime();
                                if (!isSubscriptionActive(sixMonthPurchaseId, purchaseDate)) {
                                    clearPurchase();
                                }
                            } else if (twelveMonthPurchaseId.equals(purchaseID)) {
                                purchaseDate = rataPurchase.getPurchaseTime();
                                if (!isSubscriptionActive(twelveMonthPurchaseId, purchaseDate)) {
                                    clearPurchase();
                                }
                            } else if (isWeeklyInactive(purchaseID)) {
                                if (!isSubscriptionActive(purchaseID, rataPurchase.getPurchaseTime())) {
                                    clearPurchase();
                                }
                            } else if (isMonthlyInactive(purchaseID)) {
                                if (!isSubscriptionActive(purchaseID, rataPurchase.getPurchaseTime())) {
                                    clearPurchase();
                                }
                            } else if (isSixMonthInactive(purchaseID)) {
                                if (!isSubscriptionActive(purchaseID, rataPurchase.getPurchaseTime())) {
                                    clearPurchase();
                                }
                            } else if (isTwelveMonthInactive(purchaseID)) {
                                if (!isSubscriptionActive(purchaseID, rataPurchase.getPurchaseTime())) {
                                    clearPurchase();
                                }
                            }
                        } else {
                            // The stored JSON gave no usable ID or time, so pro is removed.
                            clearPurchase();
                        }
                    } else {
                        // No stored purchase JSON, so pro cannot be confirmed offline and is
                        // removed.
                        clearPurchase();
                    }

                }
                break;
        }
    }

    // ---------------------- Billing New Methods  --------------------------------------------------------------

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Billing is started once per instance, with an in-app product query (false) marked
            // AUTO_SYNC. Its response leads through onProductDetailsResponse to a purchase query.
            if (!isBillingStarted) {
                isBillingStarted = true;
                BillingManager.getInstance().init(this, this);
                BillingManager.getInstance().queryProductDetails(false, ActionType.AUTO_SYNC);
            }

            if (isFirstResume) {
                isFirstResume = false;
                // Runs only on the first resume, so the continue-editing prompt appears once per
                // activity instance.
                checkLastEditDialog();
            }

            if (AdManager.getInstance() != null) {
                AdManager.getInstance().resume();  // resume method on adManager
            }

            // Checked on every resume, so a purchase made while the screen was hidden hides the
            // ads and the promotional card on return.
            if (PrefsManager2.getInstance().hasPurchasedPro()) {
                if (bannerAdContainer != null) {
                    bannerAdContainer.setVisibility(View.GONE);
                }

                if (advertiseCard != null && moreAppButton != null) {
                    advertiseCard.setVisibility(View.GONE);
                    moreAppButton.setVisibility(View.INVISIBLE);
                }
            }

            // Removing before posting keeps at most one copy of delayedTask pending, each with a
            // fresh 5000 ms delay.
            if (!isAdPaused) {
                if (handler != null && delayedTask != null) {
                    handler.removeCallbacks(delayedTask);
                    handler.postDelayed(delayedTask, 5000);
                }
            }
            // When my designs is the current fragment, its onResume is called directly, so it runs
            // again on each activity resume on top of the framework's own call.
            if (pagerAdapter != null) {
                Fragment activeAdapter = pagerAdapter.currentFragment;
                if (activeAdapter != null)
                    if (activeAdapter instanceof HomeMyDesignFragment) {
                        HomeMyDesignFragment fragment = (HomeMyDesignFragment) activeAdapter;
                        fragment.onResume();
                    }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializes the {@link androidx.viewpager.widget.ViewPager} with the main tab configurations.
     *
     * @param viewPager The {@link MyViewPager} instance to setup
     */
    public final void setupViewPager(MyViewPager viewPager) {

        // Initialize adapter with 3 fragments
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), 0);

        ((ArrayList) pagerAdapter.fragmentList).add(new FeaturedFragment());
        ((ArrayList) pagerAdapter.titleList).add("FEATURED");
        ((ArrayList) pagerAdapter.fragmentList).add(new CategoryListFragment());
        ((ArrayList) pagerAdapter.titleList).add("CATEGORIES");
        ((ArrayList) pagerAdapter.fragmentList).add(new HomeMyDesignFragment());
        ((ArrayList) pagerAdapter.titleList).add("MY DESIGNS");

        // The order in which fragments were added to the adapter sets the tab indices that
        // saveCurrentPage relies on (0 featured, 1 categories, 2 my designs); the titles list must
        // stay in the same order.
        viewPager.setAdapter(pagerAdapter);
    }


    /**
     * Displays the interstitial advertisement.
     *
     * <p>If the user has purchased pro, it immediately opens the
     * item selected in the current tab.</p>
     */
    public final void showInterstitialAd() {
        // Pro users skip the ad and open the item at once. Others get the CARD_CLICK interstitial,
        // and its callbacks on this activity lead back to saveCurrentPage.
        boolean mHasPurchasedPro = PrefsManager2.getInstance().hasPurchasedPro();
        if (mHasPurchasedPro) {
            saveCurrentPage();
        } else {
            // Checks mContext, the base context from attachBaseContext; if it is not valid,
            // nothing happens and no item is opened.
            if (AppUtils3.isValidContext(mContext)) {
                // Use interstitial
                AdManager.getInstance().showInterstitial(this, this, AdEventType.CARD_CLICK, true);
            }

        }
    }

    /**
     * Loads the most recently edited card and, if it is flagged with
     * {@code showLastEditDialog}, asks the user whether to continue editing it.
     * Otherwise the alarm permission dialog is offered when notifications are enabled.
     *
     * @see JsonListObj#getShowLastEditDialog()
     */
    public final void checkLastEditDialog() {
        // Asks the card provider for only the newest row: the limit is added to the sort order by
        // updated_time. The row's json_data becomes the card, and its id becomes the re-edit id.
        CardDao repository = cardRepository;
        if (repository != null) {
            Uri contentUri = BusinessCardContentProvider.CONTENT_URI;
            ContentResolver contentResolver = repository.resolver;
            JsonListObj card = null;
            if (contentResolver != null && contentUri != null) {
                Cursor cursor = contentResolver.query(contentUri, null, null, null, "updated_time DESC LIMIT 1");
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        card = repository.getGson().fromJson(cursor.getString(cursor.getColumnIndex("json_data")), JsonListObj.class);
                        card.setReEdit_Id(cursor.getInt(cursor.getColumnIndex("id")));
                    }
                    cursor.close();
                }
            }
            // Set only when a repository exists; otherwise the earlier value is kept and tested
            // below.
            lastEditedCard = card;
        }

        // The continue-editing prompt and the alarm prompt never appear together: a card flagged
        // for the prompt takes priority.
        if (lastEditedCard != null && lastEditedCard.getShowLastEditDialog()) {

            ChoiceDialog choiceDialog = ChoiceDialog.newInstance("Confirm", "You haven't finished the last editing. Do you want to continue to edit?", "YES", "NOT NOW");
            // The dialog's choice is handled by Dispatcher with selector 21, which receives this
            // activity.
            choiceDialog.listener = new Dispatcher(this, 21);

            if (AppUtils3.isValidContext(this)) {
                Dialog choiceDialogShow = choiceDialog.createDialog(this);
                if (choiceDialogShow != null) choiceDialogShow.show();
            }
        } else {
            SharedPreferences prefsManager = PrefsManager2.getInstance().preferences;
            // open_notification defaults to true, so the alarm prompt is offered unless that
            // preference has been turned off.
            boolean mIsOpenNotification = prefsManager.getBoolean("open_notification", true);
            if (mIsOpenNotification)
                showAlarmPermissionDialog();
        }
    }

    /**
     * Displays a tooltip popup near the settings button.
     *
     * <p>The tooltip appears anchored to the settings button with a provided
     * text message.</p>
     *
     * @param text The message to display in the tooltip bubble
     */
    public final void showTooltip(String text) {
        // Both the button and the anchor must exist; after onDestroy the button is null and no
        // tooltip is shown.
        if (this.settingButton != null && anchorLayout != null) {
            AppUtils3.showTooltip(this, settingButton, anchorLayout, text);

        }

    }

    @Override
    public final void onAdFailedToLoad(LoadAdError i) {

    }

    /**
     * Hides the currently visible progress dialog, if present.
     *
     * <p>This method dismisses any active {@link ProgressDialog} that was previously shown
     * for ad loading operations. It includes null-safety checks to prevent
     * {@link NullPointerException} when the dialog hasn't been initialized.</p>
     *
     * <p><b>Note:</b> After dismissal, the dialog instance remains available for reuse but
     * requires {@link #showProgressDialog()} to be called before displaying again.</p>
     *
     * @see #showProgressDialog() Corresponding method to display the progress dialog
     * @see ProgressDialog#dismiss() Underlying Android API method for hiding dialogs
     */
    @Override
    public final void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Launches the {@link EditActivity} to load or resume a selected design.
     *
     * @param isOffline            Integer flag passed as {@code is_offline}.
     * @param jsonId               The id passed as {@code re_edit_id}.
     * @param homeGridWidth        The value passed as {@code orientation}.
     * @param pagesSequenceListObj The JSON passed as {@code multiple_page_json_obj}.
     */
    public final void openEditActivity(int isOffline, int jsonId, int homeGridWidth, String pagesSequenceListObj) {
        // Passes the re-edit id, the offline flag, the page JSON and the width value as
        // orientation; is_come_from_my_design is always true from this screen.
        if (AppUtils3.isValidContext(this)) {
            Intent intent = new Intent(this, EditActivity.class);
            intent.putExtra("is_come_from_my_design", true);
            intent.putExtra("orientation", homeGridWidth);
            intent.putExtra("multiple_page_json_obj", pagesSequenceListObj);
            intent.putExtra("is_offline", isOffline);
            intent.putExtra("re_edit_id", jsonId);
            startActivity(intent);
        }
    }

    /**
     * Displays the progress dialog if conditions are appropriate.
     *
     * <p>This method creates and shows a {@link ProgressDialog} during ad loading operations.
     * Nothing is shown when the activity is not in a valid state.</p>
     *
     * <p>The dialog methods called are:</p>
     * <ul>
     *   <li>{@code setMessage()} - Sets the loading message</li>
     *   <li>{@code setProgressStyle(ProgressDialog.STYLE_SPINNER)} - Uses spinner style</li>
     *   <li>{@code setIndeterminate(true)} - Shows indeterminate progress</li>
     *   <li>{@code setCancelable(false)} - Prevents dismissal via back/touch outside</li>
     *   <li>{@code show()} - Displays the dialog</li>
     * </ul>
     *
     * <p><b>Note:</b> The progress dialog is reused across multiple ad loading calls
     * to avoid creating multiple dialog instances.</p>
     *
     * @see #hideProgressDialog() Corresponding method to hide the progress dialog
     */
    @Override
    public final void showProgressDialog() {
        // Any exception while creating or showing the dialog, such as a window that has already
        // closed, is only printed. Once created, the same dialog instance is shown again on later
        // calls.
        try {
            if (AppUtils3.isValidContext(this)) {
                if (progressDialog == null) {

                    progressDialog = new ProgressDialog(this, R.style.RoundedProgressDialog);
                    progressDialog.setMessage(getString(R.string.loading_ad));
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                } else if (progressDialog.isShowing()) {
                    //already showing with updated message
                    progressDialog.setMessage(getString(R.string.loading_ad));
                } else if (!progressDialog.isShowing()) {
                    //it has been initialized but not showing then make it visible here.
                    progressDialog.setMessage(getString(R.string.loading_ad));
                    progressDialog.show();
                }
            }
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }

    }

}
