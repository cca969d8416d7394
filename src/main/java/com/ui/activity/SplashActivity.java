package com.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bg.resumemaker.R;

import unnamed.ActionRunnable;
import unnamed.AlarmScheduler;
import unnamed.PrefsManager2;
import unnamed.SplashCountdownTimer;

/**
 * Launcher screen. A SplashCountdownTimer fills the progress bar once a second: 10 seconds on the
 * first launch (the timer then stores is_login), 5 seconds on later launches. When the countdown
 * ends the screen is ready, and ActionRunnable (kind 21) opens NEWBusinessCardMainActivity and
 * finishes this one. If the countdown ends while the screen is in the background, the main screen
 * opens when the user comes back.
 */
public class SplashActivity extends AppCompatActivity {
    public static final String TAG = "SplashActivity";

    /** Set by the countdown: false on every tick, true once it has finished. */
    public boolean isReady = false;
    /** True between onResume and onPause. */
    public boolean isInForeground = false;
    /** True once the main screen has been asked for, so it is opened only once. */
    public boolean isLaunched = false;

    public ProgressBar progressBar;
    public TextView progressText;
    public SplashCountdownTimer countdownTimer;
    public final Handler handler = new Handler();
    public ActionRunnable launchRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.txtProgress);

        // Mode 1 (10 s, stores is_login) until the first countdown has completed, mode 0 (5 s)
        // afterwards. The bar's maximum matches the seconds the mode counts.
        boolean isLogin = PrefsManager2.getInstance().preferences.getBoolean("is_login", false);
        int mode = isLogin ? 0 : 1;
        progressBar.setMax(mode == 1 ? 10 : 5);
        progressBar.setProgress(0);

        countdownTimer = new SplashCountdownTimer(this, progressBar, progressText, mode);
        countdownTimer.start();
        // The next reminder is set at each start; once it fires, AlarmReceiver sets the one after.
        new AlarmScheduler(this).scheduleDailyReminder();
    }

    @Override
    public void onResume() {
        super.onResume();
        isInForeground = true;
        // The countdown may have finished while the screen was hidden.
        proceedIfReady();
    }

    @Override
    public void onPause() {
        super.onPause();
        isInForeground = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (launchRunnable != null) {
            handler.removeCallbacks(launchRunnable);
            launchRunnable = null;
        }
    }

    /**
     * Opens the main screen once the countdown has finished and the screen is in the foreground;
     * otherwise it waits for the next call (onResume or the countdown's end).
     */
    public final void proceedIfReady() {
        if (!isReady || !isInForeground || isLaunched || isFinishing()) {
            return;
        }
        isLaunched = true;
        launchRunnable = new ActionRunnable(this, 21);
        handler.post(launchRunnable);
    }
}
