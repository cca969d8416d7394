/*
 * Settings screen fragment. onCreateView finds the option rows and the notification switch.
 * onViewCreated attaches this fragment as their click handler and puts touch and check listeners
 * on the switch. onClick logs an analytics event per row, then opens a page, a link, a share
 * chooser, a rating dialog or a tutorial. onResume re-reads whether the system allows
 * notifications, stores the result and mirrors it on the switch. Static helpers open system
 * settings screens and show an alarm permission dialog. onDestroyView detaches listeners;
 * onDestroy and onDetach clear the tracker and TAG.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bg.resumemaker.R;
import com.ui.activity.BaseFragmentActivity;
import com.ui.activity.BaseFragmentTutorialVideoActivity;
import com.ui.user_guide.UserGuideActivity;
import android.content.Context;

public class SettingFragment extends ProgressFragment2 implements View.OnClickListener {
    /**
     * Static and mutable. onDestroy and onDetach set it to null, so once any instance is
     * destroyed, reads see null until something assigns it again.
     */
    public static String TAG = "SettingFragment";
    private AnalyticsTracker analyticsManager;
    private LinearLayout btnAboutUs;
    private LinearLayout btnFeedBack;
    private LinearLayout btnLanguage;
    private LinearLayout btnMoreApp;
    private LinearLayout btnPremium;
    private LinearLayout btnPrivacyPolicy;
    private LinearLayout btnRateUs;
    private LinearLayout btnShare;
    private LinearLayout btnUserGuide;
    private LinearLayout btnVideoTutorial;
    /**
     * The alarm permission dialog last built by showAlarmPermissionDialog. It is checked so that
     * no second dialog is built while this one is showing.
     */
    AlertDialog dialog;
    /**
     * Result of the last system notification check in onResume. The same value is written to the
     * open_notification preference.
     */
    boolean isSwitchOpenNotification;
    private RatingDialog ratingDialog;
    private SwitchCompat switchNotification;

    /**
     * Opens the app's notification settings screen, but only while the activity is valid and the
     * fragment is attached. Otherwise nothing happens.
     */
    public static void openNotificationSettings(SettingFragment settingFragment) {
        if (AppUtils3.isActivityValid(settingFragment.baseActivity) && settingFragment.isAdded()) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // package extras for older and newer platform versions
            intent.putExtra("app_package", settingFragment.baseActivity.getPackageName());
            intent.putExtra("app_uid", settingFragment.baseActivity.getApplicationInfo().uid);
            intent.putExtra("android.provider.extra.APP_PACKAGE", settingFragment.baseActivity.getPackageName());
            settingFragment.startActivity(intent);
        }
    }

    /**
     * Shows the exact-alarm permission dialog only when exact alarms cannot be scheduled yet, the
     * is_alarm_permission_dialog_show preference is false, and no earlier dialog is showing. Its
     * three controls share AlarmDialogClickListener with modes 0, 1 and 2, and the checkbox uses
     * AlarmPermissionSwitchListener.
     */
    public static void showAlarmPermissionDialog(SettingFragment settingFragment) {
        // AlarmManager.canScheduleExactAlarms exists only from API 31, so older versions return
        // without a dialog.
        if (Build.VERSION.SDK_INT >= 31) {
            if (AppUtils3.isActivityValid(settingFragment.baseActivity)) {
                AlarmManager alarmManager = (AlarmManager) settingFragment.baseActivity.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null && !alarmManager.canScheduleExactAlarms()
                        && !((SharedPreferences) PrefsManager2.getInstance().preferences).getBoolean("is_alarm_permission_dialog_show", false)) {
                    Dialog currentDialog = settingFragment.dialog;
                    // Checks the activity again and requires the fragment to be attached before
                    // inflating, because the dialog needs a live activity window.
                    if ((currentDialog == null || !currentDialog.isShowing()) && AppUtils3.isActivityValid(settingFragment.baseActivity) && settingFragment.isAdded()) {
                        View view = LayoutInflater.from(settingFragment.baseActivity).inflate(R.layout.dialog_alarm_permission, null);
                        TextView txtYes = (TextView) view.findViewById(R.id.txtViewRE_Yes);
                        TextView txtNo = (TextView) view.findViewById(R.id.txtViewRE_No);
                        ImageView imgClose = (ImageView) view.findViewById(R.id.imageViewRE_close);
                        AppCompatCheckBox checkBox = (AppCompatCheckBox) view.findViewById(R.id.checkboxRE);
                        AlertDialog.Builder builder = new AlertDialog.Builder(settingFragment.baseActivity,
                                android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth);
                        builder.setView(view);
                        // Stores the new dialog in the field. If it has a window, the background
                        // is made transparent so that only the inflated layout is drawn.
                        if ((settingFragment.dialog = builder.create()).getWindow() != null) {
                            settingFragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        }
                        Dialog createdDialog = settingFragment.dialog;
                        if (createdDialog != null) {
                            // Taps outside do not dismiss the dialog; the user has to use one of
                            // its controls.
                            createdDialog.setCanceledOnTouchOutside(false);
                        }
                        // The handlers are attached before show, so the controls respond from the
                        // first frame the dialog appears.
                        checkBox.setOnCheckedChangeListener(new AlarmPermissionSwitchListener(1));
                        txtNo.setOnClickListener(new AlarmDialogClickListener(settingFragment, 0));
                        imgClose.setOnClickListener(new AlarmDialogClickListener(settingFragment, 1));
                        txtYes.setOnClickListener(new AlarmDialogClickListener(settingFragment, 2));
                        Dialog shownDialog = settingFragment.dialog;
                        if (shownDialog != null) {
                            shownDialog.show();
                        }
                    }
                }
            }
        }
    }

    /**
     * On API 31 and up, opens the system screen for granting exact alarms to this package,
     * addressed by a package: URI built from the activity's package name. Any failure to start it,
     * including no matching activity, is only printed.
     */
    public static void requestExactAlarmPermission(SettingFragment settingFragment) {
        if (AppUtils3.isActivityValid(settingFragment.baseActivity) && Build.VERSION.SDK_INT >= 31) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                intent.setData(Uri.parse("package:" + settingFragment.baseActivity.getPackageName()));
                settingFragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts BaseFragmentActivity with EXTRA_FRAGMENT_SIGNUP set to the given number. onClick
     * passes 5 for About us, 4 for feedback, 3 for premium and 7 for privacy policy. Does nothing
     * while the activity is invalid.
     */
    public final void openSignupFragment(int i) {
        if (AppUtils3.isActivityValid(this.baseActivity)) {
            Intent intent = new Intent(this.baseActivity, BaseFragmentActivity.class);
            intent.putExtra("EXTRA_FRAGMENT_SIGNUP", i);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. When the tracker exists, every listed branch first
        // logs an event named after its button, with this class's name as source. Other ids are
        // ignored.
        switch (view.getId()) {
            case R.id.btnAboutUs:
                if (this.analyticsManager != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", SettingFragment.class.getName());
                    this.analyticsManager.logEvent(bundle, "btnAboutUs");
                }
                openSignupFragment(5);
                return;
            case R.id.btnFeedBack:
                if (this.analyticsManager != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("source", SettingFragment.class.getName());
                    this.analyticsManager.logEvent(bundle2, "btnFeedBack");
                }
                openSignupFragment(4);
                return;
            case R.id.btnMoreApp:
                if (this.analyticsManager != null) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("source", SettingFragment.class.getName());
                    this.analyticsManager.logEvent(bundle3, "btnMoreApp");
                }
                AppUtils3.openUrl(this.baseActivity, getString(R.string.OB_LAB_PLAYSTORE_LINK));
                return;
            case R.id.btnPremium:
                if (this.analyticsManager != null) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("source", SettingFragment.class.getName());
                    this.analyticsManager.logEvent(bundle4, "btnPremium");
                }
                // Purchased users get page 3 directly. Everyone else also gets page 3, but with a
                // come_from=setting bundle attached under the key bundle.
                if (PrefsManager2.getInstance().isPurchased()) {
                    openSignupFragment(3);
                    return;
                }
                Bundle comeFromBundle = ListFactory.bundleOf("come_from", "setting");
                if (AppUtils3.isActivityValid(this.baseActivity)) {
                    Intent intent3 = new Intent(this.baseActivity, BaseFragmentActivity.class);
                    intent3.putExtra("bundle", comeFromBundle);
                    intent3.putExtra("EXTRA_FRAGMENT_SIGNUP", 3);
                    startActivity(intent3);
                }
                return;
            case R.id.btnPrivacyPolicy:
                if (this.analyticsManager != null) {
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("source", SettingFragment.class.getName());
                    this.analyticsManager.logEvent(bundle5, "btnPrivacyPolicy");
                }
                openSignupFragment(7);
                return;
            case R.id.btnRateUs:
                if (this.analyticsManager != null) {
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("source", SettingFragment.class.getName());
                    this.analyticsManager.logEvent(bundle6, "btnRateUs");
                }
                // The rating dialog is built with the app logo and name, isCancelable off,
                // forceShow on, and a store URL for this package. Any exception while building or
                // showing it is only printed.
                if (AppUtils3.isActivityValid(this.baseActivity)) {
                    try {
                        if (AppUtils3.isActivityValid(this.baseActivity)) {
                            RateDialogBuilder ratingBuilder = new RateDialogBuilder(this.baseActivity);
                            ratingBuilder.icon = ContextCompat.getDrawable(this.baseActivity, R.drawable.edited_logo);
                            ratingBuilder.title = getString(com.bg.resumemaker.R.string.app_name);
                            ratingBuilder.isCancelable = false;
                            ratingBuilder.forceShow = true;
                            ratingBuilder.marketUrl = "http://play.google.com/store/apps/details?id=" + this.baseActivity.getPackageName();
                            // The dialog's callback is a Dispatcher bound to this fragment with
                            // mode 1.
                            ratingBuilder.callback = new Dispatcher(this, 1);
                            new RatingDialog(ratingBuilder.activity, ratingBuilder).showRatingDialog(AnimationType2.LOTTIE);
                        }
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                }
                return;
            case R.id.btnShare:
                if (this.analyticsManager != null) {
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("source", SettingFragment.class.getName());
                    this.analyticsManager.logEvent(bundle7, "btnShare");
                }
                BaseFragmentActivity baseFragmentActivity = this.baseActivity;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.addFlags(268435456);
                intent.putExtra("android.intent.extra.SUBJECT", "Share Application");
                // The shared text is the share_email_body template with the app name substituted,
                // followed by a store link built from this package name.
                intent.putExtra("android.intent.extra.TEXT", String.format(baseFragmentActivity.getString(R.string.share_email_body), baseFragmentActivity.getString(com.bg.resumemaker.R.string.app_name)) + " http://play.google.com/store/apps/details?id=" + baseFragmentActivity.getPackageName());
                try {
                    baseFragmentActivity.startActivity(Intent.createChooser(intent, "Share with.."));
                    return;
                } catch (ActivityNotFoundException unused) {
                    // When no app can take the share intent, a toast reports that no app was found
                    // instead of letting the exception escape.
                    Toast.makeText(baseFragmentActivity, R.string.err_no_app_found, 1).show();
                    return;
                }
            case R.id.btnUserGuide:
                if (this.analyticsManager != null) {
                    Bundle bundle8 = new Bundle();
                    bundle8.putString("source", SettingFragment.class.getName());
                    this.analyticsManager.logEvent(bundle8, "btnUserGuide");
                }
                startActivity(new Intent(this.baseActivity, UserGuideActivity.class));
                return;
            case R.id.btnVideoTutorial:
                if (this.analyticsManager != null) {
                    Bundle bundle9 = new Bundle();
                    bundle9.putString("source", SettingFragment.class.getName());
                    this.analyticsManager.logEvent(bundle9, "btnVideoTutorial");
                }
                if (AppUtils3.isActivityValid(this.baseActivity)) {
                    Intent intent2 = new Intent(this.baseActivity, BaseFragmentTutorialVideoActivity.class);
                    // The tutorial screen is a different activity class; it receives
                    // EXTRA_FRAGMENT_SIGNUP 5.
                    intent2.putExtra("EXTRA_FRAGMENT_SIGNUP", 5);
                    startActivity(intent2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created once per fragment instance. After onDestroy or onDetach sets it to null, onClick
        // and onResume skip their logging.
        this.analyticsManager = new AnalyticsTracker(this.baseActivity);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only looks the views up. onViewCreated then calls methods on every one of these fields
        // without null checks, so each id must exist in fragment_setting.
        View inflate = layoutInflater.inflate(R.layout.fragment_setting, viewGroup, false);
        this.btnMoreApp = (LinearLayout) inflate.findViewById(R.id.btnMoreApp);
        this.btnFeedBack = (LinearLayout) inflate.findViewById(R.id.btnFeedBack);
        this.btnRateUs = (LinearLayout) inflate.findViewById(R.id.btnRateUs);
        this.btnShare = (LinearLayout) inflate.findViewById(R.id.btnShare);
        this.btnAboutUs = (LinearLayout) inflate.findViewById(R.id.btnAboutUs);
        this.btnPremium = (LinearLayout) inflate.findViewById(R.id.btnPremium);
        this.btnUserGuide = (LinearLayout) inflate.findViewById(R.id.btnUserGuide);
        this.btnVideoTutorial = (LinearLayout) inflate.findViewById(R.id.btnVideoTutorial);
        this.btnPrivacyPolicy = (LinearLayout) inflate.findViewById(R.id.btnPrivacyPolicy);
        this.switchNotification = (SwitchCompat) inflate.findViewById(R.id.switchNotification);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // TAG is static, so clearing it here affects every instance that reads it.
        if (TAG != null) {
            TAG = null;
        }
        if (this.analyticsManager != null) {
            this.analyticsManager = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each listener is removed before its reference is dropped, so the views no longer point
        // back at this fragment. The null checks make a second call harmless.
        LinearLayout linearLayout = this.btnAboutUs;
        if (linearLayout != null) {
            linearLayout.setOnClickListener(null);
            this.btnAboutUs = null;
        }
        LinearLayout linearLayout2 = this.btnShare;
        if (linearLayout2 != null) {
            linearLayout2.setOnClickListener(null);
            this.btnShare = null;
        }
        LinearLayout linearLayout3 = this.btnRateUs;
        if (linearLayout3 != null) {
            linearLayout3.setOnClickListener(null);
            this.btnRateUs = null;
        }
        LinearLayout linearLayout4 = this.btnFeedBack;
        if (linearLayout4 != null) {
            linearLayout4.setOnClickListener(null);
            this.btnFeedBack = null;
        }
        LinearLayout linearLayout5 = this.btnMoreApp;
        if (linearLayout5 != null) {
            linearLayout5.setOnClickListener(null);
            this.btnMoreApp = null;
        }
        LinearLayout linearLayout6 = this.btnPremium;
        if (linearLayout6 != null) {
            linearLayout6.setOnClickListener(null);
            this.btnPremium = null;
        }
        LinearLayout linearLayout7 = this.btnUserGuide;
        if (linearLayout7 != null) {
            linearLayout7.setOnClickListener(null);
            this.btnUserGuide = null;
        }
        LinearLayout linearLayout8 = this.btnVideoTutorial;
        if (linearLayout8 != null) {
            linearLayout8.setOnClickListener(null);
            this.btnVideoTutorial = null;
        }
        LinearLayout linearLayout9 = this.btnPrivacyPolicy;
        if (linearLayout9 != null) {
            linearLayout9.setOnClickListener(null);
            this.btnPrivacyPolicy = null;
        }
        SwitchCompat switchCompat = this.switchNotification;
        if (switchCompat != null) {
            switchCompat.setOnCheckedChangeListener(null);
            this.switchNotification = null;
        }
    }

    @Override
    public void onDetach() {
        // Repeats the onDestroy cleanup; the null checks make it harmless for both to run.
        super.onDetach();
        if (TAG != null) {
            TAG = null;
        }
        if (this.analyticsManager != null) {
            this.analyticsManager = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker analyticsTracker = this.analyticsManager;
        if (analyticsTracker != null) {
            analyticsTracker.logScreen(SettingFragment.class.getSimpleName(), null);
        }
        // Re-reads the system notification permission every time the screen resumes, so changes
        // made in system settings show up when the user returns.
        if (AppUtils3.isActivityValid(this.baseActivity) && isAdded()) {
            NotificationManagerCompat.from(this.baseActivity);
            // The value is committed synchronously to open_notification before the switch is
            // updated.
            this.isSwitchOpenNotification = NotificationManagerCompat.from(this.baseActivity).areNotificationsEnabled();
            PrefsManager2 prefsManager = PrefsManager2.getInstance();
            boolean z = this.isSwitchOpenNotification;
            ((SharedPreferences.Editor) prefsManager.editor).putBoolean("open_notification", z);
            ((SharedPreferences.Editor) prefsManager.editor).commit();
            // The switch only mirrors the system state. When setChecked changes its state, it also
            // fires the CheckedListener attached in onViewCreated.
            if (this.isSwitchOpenNotification) {
                this.switchNotification.setChecked(true);
            } else {
                this.switchNotification.setChecked(false);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Listeners are attached here, after onCreateView has filled the fields, and removed again
        // in onDestroyView.
        setToolbarTitle("Settings");
        this.btnPrivacyPolicy.setOnClickListener(this);
        this.btnMoreApp.setOnClickListener(this);
        this.btnFeedBack.setOnClickListener(this);
        this.btnRateUs.setOnClickListener(this);
        this.btnShare.setOnClickListener(this);
        this.btnAboutUs.setOnClickListener(this);
        this.btnPremium.setOnClickListener(this);
        this.btnUserGuide.setOnClickListener(this);
        this.btnVideoTutorial.setOnClickListener(this);
        // The switch is not clickable itself. Touches go to TouchAction with mode 4 and state
        // changes to CheckedListener with mode 2.
        this.switchNotification.setClickable(false);
        this.switchNotification.setOnTouchListener(new TouchAction(this, 4));
        this.switchNotification.setOnCheckedChangeListener(new CheckedListener(this, 2));
    }
}
