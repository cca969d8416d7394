/*
 * Runs on its own thread so the sleep does not block the UI; listener.fragment gives the
 * RatingDialog whose views it changes.
 */
package unnamed;

import android.view.View;

/**
 * Started when the user confirms on the hope sheet of the rating dialog: while the feedback
 * animation plays it waits, then shows the sheet's close button (hidden until then) on the UI
 * thread, provided the activity is still alive.
 */
public final class HopeClickThread extends Thread {
    /** How long the close button stays hidden after the confirm tap. */
    public static final long CLOSE_DELAY_MS = 2000L;

    public final HopeClickListener listener;

    public HopeClickThread(HopeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(CLOSE_DELAY_MS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and skips showing the button.
            Thread.currentThread().interrupt();
            return;
        }
        final RatingDialog dialog = listener.fragment;
        if (!RateUsUtils.isActivityAlive(dialog.activity)) {
            return;
        }
        // Views may only be changed on the main thread, so the change is posted there.
        dialog.activity.runOnUiThread(() -> {
            if (dialog.closeHopeImage != null) {
                dialog.closeHopeImage.setVisibility(View.VISIBLE);
            }
        });
    }
}
