/*
 * Thin static calls into newer Android APIs, each making one platform call: media-metrics builders
 * and their setters, a package checksum request, marking a job expedited, and building a radial
 * gradient from long colours. Builder factories return fresh objects; the with* methods return the
 * same builder for chaining while the apply* setters return nothing, so callers keep their own
 * builder reference. Nothing is cached or shared between calls.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

import com.google.android.gms.internal.ads.zzaxf;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

/**
 * Static wrappers around newer platform APIs.
 */
public abstract class PlatformMetricsHelper {

    /**
     * Sets a fixed alpha player version string; withDefaultPlayerVersion sets a different fixed
     * string, and whichever runs last on a builder is the value kept.
     */
    public static PlaybackMetrics.Builder withAlphaPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.4.0-alpha02");
    }

    public static PlaybackMetrics.Builder withDefaultPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.1");
    }

    /**
     * The player name is fixed; callers cannot pass their own.
     */
    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    /**
     * Each apply* method forwards its argument unchanged to the matching builder setter.
     */
    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void applyMediaDurationMillis(
            PlaybackMetrics.Builder builder, long mediaDurationMillis) {
        builder.setMediaDurationMillis(mediaDurationMillis);
    }

    public static void applyNetworkTransferDurationMillis(
            PlaybackMetrics.Builder builder, long networkTransferDurationMillis) {
        builder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
    }

    public static void applyDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void applyStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) {
        builder.setVideoFramesDropped(videoFramesDropped);
    }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int videoFramesPlayed) {
        builder.setVideoFramesPlayed(videoFramesPlayed);
    }

    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int audioUnderrunCount) {
        builder.setAudioUnderrunCount(audioUnderrunCount);
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * The track type is fixed when the builder is constructed.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }

    /**
     * Asks for checksums of the named package without split APKs, using the fixed required-type
     * mask 0x8; results arrive through the listener, which must implement the platform
     * checksum-ready listener. An unknown package throws NameNotFoundException, and a
     * trusted-installer certificate that cannot be encoded throws CertificateEncodingException.
     */
    public static void requestChecksums(
            PackageManager manager,
            String packageName,
            ArrayList trustList,
            zzaxf listener)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        manager.requestChecksums(packageName, false, 0x8, trustList, listener);
    }
	
    /**
     * Always sets expedited to true; this helper offers no way to clear it.
     */
    public static void applyExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    /**
     * Two-circle gradient from the first circle to the second, with colours as packed long values;
     * stops are relative positions from 0 to 1, null spreads colours evenly, and when given they
     * need one entry per colour.
     */
    public static RadialGradient createRadialGradient(
            float centerX0,
            float centerY0,
            float radius0,
            float centerX1,
            float centerY1,
            float radius1,
            long[] colors,
            float[] stops,
            Shader.TileMode tileMode) {
        return new RadialGradient(
                centerX0, centerY0, radius0, centerX1, centerY1, radius1, colors, stops, tileMode);
    }

}
