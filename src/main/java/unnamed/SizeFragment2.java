/*
 * Keeps the sticker zoom in the static DebugLog.stickerZoom, shared with any other code that reads
 * it, and mirrors it in one of two seek bars chosen by orientation. onCreate may seed the zoom
 * from the "zoom" argument, and onCreateView finds the views for the current orientation.
 * onViewCreated makes this fragment the listener of the views that exist, and onDestroyView
 * detaches and nulls them. User drags and button presses go to editListener, which the host must
 * assign; while it is unset, touches are swallowed.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentManager;

import com.bg.resumemaker.R;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

/**
 * Zoom control of the sticker panel (StickerMainFragment2), the sticker counterpart of the text
 * panel's SizeFragment: it shows DebugLog.stickerZoom. Portrait uses a horizontal seek bar; other
 * orientations a cancel button and a vertical seek bar. Both have zoom in and out buttons, which
 * act on every touch event while held.
 */
public class SizeFragment2 extends BaseFragment2 implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, View.OnTouchListener {
    /**
     * Receives zoom changes. It is set by the host and cleared in onDetach, and every use checks
     * it for null.
     */
    public StickerEditListener editListener;
    public ImageView cancelButton;
    public ImageView zoomInButton;
    public ImageView zoomOutButton;
    public SeekBar seekBar;
    public VerticalSeekBar verticalSeekBar;
    /** Progress of the last user change, to tell whether the next one rose. */
    public int lastProgress = (int) DebugLog.stickerZoom;

    /**
     * Copies the shared sticker zoom into the seek bar of the current orientation.
     */
    public final void refreshView() {
        // In a try because getResources throws when the fragment is not attached, which can happen
        // when setUserVisibleHint arrives early.
        try {
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; only the bar for the current
            // orientation is non-null.
            if (getResources().getConfiguration().orientation == 1) {
                if (this.seekBar != null) {
                    // A setProgress from code reports fromUser false, so onProgressChanged does
                    // not send this value back to editListener.
                    this.seekBar.setProgress((int) DebugLog.stickerZoom);
                }
            } else if (this.verticalSeekBar != null) {
                this.verticalSeekBar.setProgress((int) DebugLog.stickerZoom);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing "zoom" keeps the current shared value; a given value overwrites it for
            // every reader of DebugLog.stickerZoom.
            DebugLog.stickerZoom = arguments.getFloat("zoom", DebugLog.stickerZoom);
            this.lastProgress = (int) DebugLog.stickerZoom;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only the views for the current orientation are looked up; the others stay null, which
        // the later null checks rely on.
        View inflate = layoutInflater.inflate(R.layout.text_zoom_ui_control_fragment, viewGroup, false);
        // A missing view makes setProgress throw; the catch keeps the fields found so far and
        // still returns the inflated view.
        try {
            this.zoomInButton = (ImageView) inflate.findViewById(R.id.btnZoomIn);
            this.zoomOutButton = (ImageView) inflate.findViewById(R.id.btnZoomOut);
            if (getResources().getConfiguration().orientation == 1) {
                this.seekBar = (SeekBar) inflate.findViewById(R.id.uiControl);
                this.seekBar.setProgress((int) DebugLog.stickerZoom);
            } else {
                this.cancelButton = (ImageView) inflate.findViewById(R.id.btnCancel);
                this.verticalSeekBar = (VerticalSeekBar) inflate.findViewById(R.id.sbControl);
                this.verticalSeekBar.setProgress((int) DebugLog.stickerZoom);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // These checks cover views that are absent in this orientation or were not reached in the
        // try above.
        if (this.zoomInButton != null) {
            this.zoomInButton.setOnTouchListener(this);
        }
        if (this.zoomOutButton != null) {
            this.zoomOutButton.setOnTouchListener(this);
        }
        if (this.seekBar != null) {
            this.seekBar.setOnSeekBarChangeListener(this);
        }
        if (this.verticalSeekBar != null) {
            this.verticalSeekBar.setOnSeekBarChangeListener(this);
        }
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(View view) {
        // Only the cancel button is registered for clicks, and it exists only outside portrait.
        if (view.getId() == R.id.btnCancel) {
            try {
                FragmentManager fragmentManager = getFragmentManager();
                // Pops only when the back stack has an entry, so this panel closes only if it was
                // added there.
                if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
                    // The immediate pop runs the transaction now instead of posting it.
                    fragmentManager.popBackStackImmediate();
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user changes are passed on; increased tells whether the zoom rose since the last one.
        if (fromUser) {
            DebugLog.stickerZoom = progress;
            // Compared with the last user value, not with the bar's earlier value. For example,
            // from 40, a drag to 45 gives true, then a drag to 43 gives false.
            boolean increased = progress > this.lastProgress;
            this.lastProgress = progress;
            if (this.editListener != null) {
                this.editListener.onZoomChanged(increased);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Runs once when a drag ends, closing a series of onZoomChanged calls.
        if (this.editListener != null) {
            this.editListener.onZoomFinished();
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns true even without a listener, so the touch is consumed and nothing else handles
        // it.
        if (this.editListener == null) {
            return true;
        }
        // Every event of the gesture steps the zoom once, DOWN, MOVE and UP alike. For example, a
        // tap of DOWN then UP steps twice and then finishes.
        int id = view.getId();
        if (id == R.id.btnZoomIn) {
            this.editListener.onZoomIn();
        } else if (id == R.id.btnZoomOut) {
            this.editListener.onZoomOut();
        }
        // Only ACTION_UP ends the step series with onZoomFinished.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.editListener.onZoomFinished();
        }
        // Returning true keeps the rest of the gesture's events coming to this listener.
        return true;
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The shared zoom may have changed while this page was hidden, so the bar is resynced when
        // it becomes visible.
        if (isVisibleToUser) {
            refreshView();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.seekBar != null) {
            // Listeners are cleared before the references are dropped, so the destroyed views keep
            // no link to this fragment.
            this.seekBar.setOnSeekBarChangeListener(null);
            this.seekBar = null;
        }
        if (this.verticalSeekBar != null) {
            this.verticalSeekBar.setOnSeekBarChangeListener(null);
            this.verticalSeekBar = null;
        }
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(null);
            this.cancelButton = null;
        }
        if (this.zoomInButton != null) {
            this.zoomInButton.setOnTouchListener(null);
            this.zoomInButton = null;
        }
        if (this.zoomOutButton != null) {
            this.zoomOutButton.setOnTouchListener(null);
            this.zoomOutButton = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment no longer forwards zoom events.
        this.editListener = null;
    }
}
