/*
 * Owns the single video player used by InfoDialog and reacts to that player's events. Code that
 * shows a video fills player, playerView and hostDialog. The listener callbacks then change the
 * sheet's progress bar and retry layout through hostDialog, and release undoes all of it. Once
 * hostDialog is null, every callback returns without touching views.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * The shared video player of the how-to video sheet (InfoDialog): one ExoPlayer at a time, built
 * on the application context, with the view it draws into. As the player's listener it hides the
 * sheet's progress bar once the video is ready and shows the retry button when playback fails.
 */
public final class AppGlobals implements Player.Listener {

    public static AppGlobals instance;

    public final Context context;
    public ExoPlayer player;
    public StyledPlayerView playerView;
    public View surfaceView;
    public InfoDialog hostDialog;

    public AppGlobals() {
        // Reads AppUtils.appContext at construction, so the application must have set it first; a
        // null read there stays null in this final field.
        this.context = AppUtils.appContext;
    }

    /** Stops and frees the current player and forgets its view and sheet. */
    public void release() {
        if (player != null) {
            // The listener is removed before stop and release, so neither call reports state
            // changes or errors back into a sheet being torn down.
            player.removeListener(this);
            player.stop();
            player.release();
            player = null;
        }
        if (playerView != null) {
            // Detaching the view keeps it from holding on to the released player.
            playerView.setPlayer(null);
            playerView = null;
        }
        surfaceView = null;
        // With hostDialog cleared, a late callback finds no sheet and returns.
        hostDialog = null;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Only STATE_READY hides the bar; buffering, idle and ended leave it as it is.
        if (playbackState == Player.STATE_READY && hostDialog != null && hostDialog.progressBar != null) {
            hostDialog.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Read once into a local, so the checks and updates below all use the same sheet.
        InfoDialog dialog = hostDialog;
        if (dialog == null) {
            return;
        }
        if (dialog.progressBar != null) {
            dialog.progressBar.setVisibility(View.GONE);
        }
        if (dialog.retryLayout != null) {
            dialog.retryLayout.setVisibility(View.VISIBLE);
        }
    }
}
