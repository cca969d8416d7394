/*
 * Static wrappers that each set one field on an Android media metrics builder; only
 * applyPlayerName returns the builder, for chaining. The android.media.metrics builders exist only
 * from API level 31, so callers need an API-level check before using them.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class PlaybackMetricsHelper {
    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
        // Every PlaybackMetrics builder passed through here gets the fixed player name
        // ExoPlayerLib.
        return builder.setPlayerName("ExoPlayerLib");
    }

    public static void applyTrackStateOn(TrackChangeEvent.Builder builder) {
        // 1 matches TrackChangeEvent.TRACK_STATE_ON; applyTrackStateOff uses 0, which is
        // TRACK_STATE_OFF.
        builder.setTrackState(1);
    }

    public static void applyTrackStateOff(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        // The reason is passed through unchecked, so it must already be one of TrackChangeEvent's
        // TRACK_CHANGE_REASON constants.
        builder.setTrackChangeReason(reason);
    }

    public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }

    public static void applySampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setSampleMimeType(mimeType);
    }

    public static void applyCodecName(TrackChangeEvent.Builder builder, String codecs) {
        builder.setCodecName(codecs);
    }

    public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void applyWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static void applyHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        builder.setAudioSampleRate(sampleRate);
    }

    public static void applyChannelCount(TrackChangeEvent.Builder builder, int channels) {
        builder.setChannelCount(channels);
    }

    public static void applyLanguage(TrackChangeEvent.Builder builder, String lang) {
        builder.setLanguage(lang);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String langRegion) {
        builder.setLanguageRegion(langRegion);
    }
}
