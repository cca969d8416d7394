/*
 * Shows a bottom sheet with a player view, a progress bar, and cancel and retry controls, and
 * starts looping a fixed video as soon as the view exists. Playback state lives in the shared
 * AppGlobals.instance object. Each playVideo call releases that object and gives it a fresh
 * ExoPlayer bound to this dialog's player view. Cancel dismisses the sheet, and retry shows
 * progress, hides the retry layout and plays again. View references are cleared in onDestroyView.
 * The context and URL are cleared on destroy and detach, and onDestroy also releases the shared
 * player and clears AppConfig.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bg.resumemaker.R;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class InfoDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Applied in onCreate together with the custom bottom sheet theme.
     */
    public static final int STYLE = DialogFragment.STYLE_NORMAL;
    public Context context;

    public ImageView cancelButton;

    public StyledPlayerView playerView;
    /**
     * Empty until onViewCreated sets it, and null after onDestroy or onDetach, so retry checks for
     * both null and empty.
     */
    public String videoUrl = "";

    public ProgressBar progressBar;
    public LinearLayout retryLayout;

    public InfoDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is built, which is why it happens here and not
        // in a later callback.
        setStyle(STYLE, R.style.BottomSheetDialog1);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.dialog_hylink_user_guide, container, false);

        // findViewById returns null for an id missing from the layout, so every later use of these
        // views is null-checked.
        cancelButton = baseView.findViewById(R.id.btnCancel);

        playerView = baseView.findViewById(R.id.playerView);
        progressBar = baseView.findViewById(R.id.progressBar);
        retryLayout = baseView.findViewById(R.id.btnReTry);


        return baseView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, view));

        if (getDialog() != null) {
            // getDialog is null when the fragment is not hosted as a dialog, and the key listener
            // is attached only when a dialog exists.
            getDialog().setOnKeyListener(new KeyDismissListener(this));
        }

        if (progressBar != null) {
            // Made visible before playback is requested.
            progressBar.setVisibility(View.VISIBLE);
        }

        if (cancelButton != null) {
            cancelButton.setOnClickListener(InfoDialog.this);
        }

        if (retryLayout != null){
            retryLayout.setOnClickListener(InfoDialog.this);
        }

        // Overwritten on every onViewCreated, so a recreated view always plays this address.
        videoUrl = "https://cdn.example/static/how_to_video.mp4";

        playVideo(videoUrl);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCancel) {
            try {
                // Dismissal happens only while the fragment is attached, and
                // dismissAllowingStateLoss still works after state has been saved. Any exception
                // is printed and not rethrown.
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(id == R.id.btnReTry){
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }

            if (retryLayout != null){
                retryLayout.setVisibility(View.GONE);
            }

            // After onDestroy or onDetach has nulled the URL, a retry only changes the visibility
            // of the two views.
            if (videoUrl != null && !videoUrl.isEmpty()) {
                playVideo(videoUrl);
            }
        }
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only the references are dropped here; the player itself is held by AppGlobals and
        // released in onDestroy or on the next playVideo call.
        if (playerView != null) {
            playerView = null;
        }

        if (progressBar != null) {
            progressBar = null;
        }

        if (retryLayout != null){
            retryLayout = null;
        }



        if (cancelButton != null) {
            cancelButton.setOnClickListener(null);
            cancelButton = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (context != null) {
            context = null;
        }
        videoUrl = null;

        // The instance is created if absent, so release always runs on a non-null object.
        if (AppGlobals.instance == null) {
            AppGlobals.instance = new AppGlobals();
        }
        AppGlobals.instance.release();

        if (AppConfig.getInstance() != null) {
            AppConfig.getInstance().clearCache();
            AppConfig.getInstance().stopServices();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (context != null) {
            context = null;
        }
        videoUrl = null;
    }

    /**
     * Builds a new player on every call. Requires manager.context to be non-null, otherwise the
     * selector and renderer setup below throws NullPointerException.
     */
    public void playVideo(String url) {
        if (AppGlobals.instance == null) {
            AppGlobals.instance = new AppGlobals();
        }

        AppGlobals manager = AppGlobals.instance;
        StyledPlayerView view = this.playerView;
        // Releasing before the fields are overwritten means the previous player is released while
        // the manager still references it.
        manager.release();
        manager.playerView = view;

        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(manager.context, trackSelectionFactory);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(manager.context.getApplicationContext())
                .setEnableDecoderFallback(true);
        ExoPlayer player = manager.player = new ExoPlayer.Builder(manager.context, renderersFactory).setTrackSelector(trackSelector)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(manager.context))).build();

        StyledPlayerView attachedView = manager.playerView;
        // If the view has already been cleared in onDestroyView, the player is still built but is
        // neither attached nor given a surface.
        if (attachedView != null) {
            attachedView.setPlayer(player);
            manager.playerView.setUseController(false);
            // 3 = resize mode fill
            manager.playerView.setResizeMode(3);
            manager.surfaceView = manager.playerView.getVideoSurfaceView();
        }
        // Points the shared manager back to this dialog.
        manager.hostDialog = this;

        // The player was just assigned, so in practice only an empty or null URL skips this setup.
        if (manager.player != null && url != null && url.length() > 0) {
            MediaItem item = MediaItem.fromUri(url);
            if (manager.player.getMediaItemCount() > 0) {
                manager.player.clearMediaItems();
            }
            manager.player.setMediaItem(item);
            // 2 = repeat all
            manager.player.setRepeatMode(2);
            manager.player.setPlayWhenReady(true);
            manager.player.setVolume(1.0F);
            // Starts at position 0 of the first media item.
            manager.player.seekTo(0, 0L);
            // The manager is registered as a listener, so it receives this player's events.
            manager.player.addListener(manager);
            // Loading begins here, and because playWhenReady is true, playback starts once the
            // player is ready.
            manager.player.prepare();
        }

        View surface = manager.surfaceView;
        if (surface != null) {
            Player currentPlayer = manager.player;
            // Only a SurfaceView is bound explicitly; any other surface type relies on the earlier
            // setPlayer call.
            if (currentPlayer != null && surface instanceof SurfaceView) {
                currentPlayer.setVideoSurfaceView((SurfaceView) surface);
            }
        }
    }
}
