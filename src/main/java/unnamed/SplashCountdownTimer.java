/*
 * Drives the splash screen countdown: 10 seconds for mode 1 and 5 seconds otherwise, ticking once
 * per second. Each tick fills the progress bar with the elapsed seconds and holds isReady false.
 * On finish, the label reads "Let's Go...", the activity is marked ready and proceedIfReady is
 * called. Every step first checks that the activity is still valid, so a closed activity is left
 * untouched.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ui.activity.SplashActivity;

public final class SplashCountdownTimer extends CountDownTimer {
    public final int mode;
    public final SplashActivity activity;

    public final ProgressBar progressBar;

    public final TextView countdownText;

    public SplashCountdownTimer(SplashActivity splashActivity, ProgressBar progressBar, TextView textView, int i) {
        // The second argument is the tick interval in milliseconds.
        super(i == 1 ? 10000L : 5000L, 1000L);
        this.mode = i;
        this.activity = splashActivity;
        this.progressBar = progressBar;
        this.countdownText = textView;
    }

    @Override
    public final void onFinish() {
        TextView countdownText = this.countdownText;
        SplashActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                String str = SplashActivity.TAG;
                Context context = activity;
                boolean isAlive = AppUtils3.isActivityValid(context);
                if (isAlive) {
                    countdownText.setText("Let's Go...");
                    activity.isReady = true;
                    activity.proceedIfReady();
                    return;
                }
                return;
            default:
                String str2 = SplashActivity.TAG;
                Context context2 = activity;
                boolean isAlive2 = AppUtils3.isActivityValid(context2);
                if (isAlive2) {
                    countdownText.setText("Let's Go...");
                    activity.isReady = true;
                    // Only non-zero modes store is_login as true, and commit writes it
                    // synchronously before proceeding.
                    PrefsManager2 instance = PrefsManager2.getInstance();
                    ((SharedPreferences.Editor) instance.editor).putBoolean("is_login", true);
                    ((SharedPreferences.Editor) instance.editor).commit();
                    activity.proceedIfReady();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        ProgressBar progressBar = this.progressBar;
        SplashActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                String str = SplashActivity.TAG;
                Context context = activity;
                boolean isAlive = AppUtils3.isActivityValid(context);
                if (isAlive) {
                    // Reset on every tick, so isReady stays false until onFinish sets it.
                    activity.isReady = false;
                    // Integer division truncates the remaining time. With 3400 ms left, 3400/1000
                    // is 3 and progress is 5 - 3 = 2.
                    progressBar.setProgress(5 - ((int) j) / 1000);
                    return;
                }
                return;
            default:
                String str2 = SplashActivity.TAG;
                Context context2 = activity;
                boolean isAlive2 = AppUtils3.isActivityValid(context2);
                if (isAlive2) {
                    activity.isReady = false;
                    // The same count against the 10 second total: with 7000 ms left, progress is
                    // 10 - 7 = 3.
                    progressBar.setProgress(10 - ((int) j) / 1000);
                    return;
                }
                return;
        }
    }
}
