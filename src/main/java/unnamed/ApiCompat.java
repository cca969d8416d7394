package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * Thin static wrappers around platform APIs, so callers can reach newer APIs through one class.
 */
public abstract class ApiCompat {
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null if no channel with this id has been created yet.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String app_name) {
        // Uses the same id as the lookup above, so a channel made here is the one
        // getFallbackChannel finds.
        return new NotificationChannel(
                "fcm_fallback_notification_channel",
                app_name,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Creates an AudioFocusRequest.Builder.
     */
    public static AudioFocusRequest.Builder newAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    /**
     * Creates builder from AudioFocusRequest.
     */
    public static AudioFocusRequest.Builder newAudioFocusBuilderFrom(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    /**
     * Does nothing.
     */
    public static void doNothing() {
    }

    /**
     * Sets Configuration.colorMode.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        // Writes the field directly on the given Configuration object, changing the caller's
        // instance.
        configuration.colorMode = colorMode;
    }

    /**
     * Canvas.clipOutRect(RectF)
     */
    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    /**
     * Abandons audio focus for the given {@link AudioFocusRequest}.
     *
     * @param audioManager     The {@link AudioManager} with which focus is requested.
     * @param audioFocusRequest The {@link AudioFocusRequest} to be abandoned.
     *
     * @see AudioManager#abandonAudioFocusRequest(AudioFocusRequest)
     */
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }
}
