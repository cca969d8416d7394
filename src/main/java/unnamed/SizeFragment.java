/*
 * Zoom control fragment. In portrait it shows a horizontal seek bar, otherwise a vertical one plus
 * a cancel button, and it shows two zoom buttons in both. Progress starts from the shared static
 * DebugLog.zoom. User drags, button touches and the end of a drag are forwarded to zoomListener,
 * when it is set, as zoom-changed, zoom-in, zoom-out and zoom-finished calls. onCreateView finds
 * the views and onViewCreated wires them, so that order is required; onDestroyView detaches the
 * listeners and drops the views.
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

public class SizeFragment extends BaseFragment2 implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, View.OnTouchListener {
    public ImageView cancelButton;
    /**
     * Seeded from the shared zoom when the instance is created. onProgressChanged compares each
     * new user progress against it to decide the direction.
     */
    public int lastProgress = (int) DebugLog.zoom;
    public SeekBar seekBar;
    public VerticalSeekBar verticalSeekBar;
    /**
     * Every call site checks this for null. It is cleared in both onDestroy and onDetach.
     */
    public StickerEditListener zoomListener;
    public ImageView zoomInButton;
    public ImageView zoomOutButton;

    /**
     * Pushes the current shared zoom into whichever seek bar exists for the orientation. The null
     * checks cover calls made before the view exists or after onDestroyView has cleared it.
     */
    public final void syncProgress() {
        try {
            if (getResources().getConfiguration().orientation == 1) {
                if (this.seekBar != null) {
                    this.seekBar.setProgress((int) DebugLog.zoom);
                }
            } else if (this.verticalSeekBar != null) {
                this.verticalSeekBar.setProgress((int) DebugLog.zoom);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onClick(View view) {
        // Only the cancel button is handled here, and it exists only in the non-portrait layout.
        if (view.getId() == R.id.btnCancel) {
            try {
                FragmentManager fragmentManager = getFragmentManager();
                // If the parent manager has a back-stack entry, the top one is popped at once;
                // otherwise only the child manager's count is read and nothing changes.
                if (fragmentManager == null || fragmentManager.getBackStackEntryCount() <= 0) {
                    getChildFragmentManager().getBackStackEntryCount();
                } else {
                    fragmentManager.popBackStackImmediate();
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getFloat("zoom");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.text_zoom_ui_control_fragment, viewGroup, false);
        try {
            this.zoomInButton = (ImageView) inflate.findViewById(R.id.btnZoomIn);
            this.zoomOutButton = (ImageView) inflate.findViewById(R.id.btnZoomOut);
            // Each orientation has its own layout views, so only the matching seek bar, and in
            // non-portrait the cancel button, is looked up.
            if (getResources().getConfiguration().orientation == 1) {
                this.seekBar = (SeekBar) inflate.findViewById(R.id.uiControl);
                this.seekBar.setProgress((int) DebugLog.zoom);
            } else {
                this.cancelButton = (ImageView) inflate.findViewById(R.id.btnCancel);
                this.verticalSeekBar = (VerticalSeekBar) inflate.findViewById(R.id.sbControl);
                this.verticalSeekBar.setProgress((int) DebugLog.zoom);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.zoomListener != null) {
            this.zoomListener = null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaching the listeners and nulling the fields lets the old views be released while the
        // fragment instance lives on. After this, syncProgress finds no bar and does nothing.
        if (this.seekBar != null) {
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
        if (this.zoomListener != null) {
            this.zoomListener = null;
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only user-driven changes are forwarded; the setProgress calls in syncProgress and
        // onCreateView report false.
        if (z) {
            StickerEditListener stickerEditListener = this.zoomListener;
            if (stickerEditListener != null) {
                int progress = seekBar.getProgress();
                // Tells the listener whether the progress went up since the last change.
                boolean increased = false;
                // In every case lastProgress becomes the new value, and the flag is set only when
                // progress exceeds the previous value, whether above 15 or not. From 20, a move to
                // 25 reports true and a move to 18 reports false.
                if (progress > 15) {
                    if (progress <= this.lastProgress) {
                        this.lastProgress = progress;
                    } else {
                        this.lastProgress = progress;
                        increased = true;
                    }
                } else if (progress <= this.lastProgress) {
                    this.lastProgress = progress;
                } else {
                    this.lastProgress = progress;
                    increased = true;
                }
                stickerEditListener.onZoomChanged(increased);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        StickerEditListener stickerEditListener = this.zoomListener;
        if (stickerEditListener != null) {
            // Sent once the user releases the seek bar.
            stickerEditListener.onZoomFinished();
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        StickerEditListener stickerEditListener;
        // Every touch event on a zoom button, including each move, sends another zoom-in or
        // zoom-out step. A lift (action 1) additionally sends zoom-finished.
        switch (view.getId()) {
            case R.id.btnZoomIn:
                StickerEditListener stickerEditListener2 = this.zoomListener;
                if (stickerEditListener2 != null) {
                    stickerEditListener2.onZoomIn();
                    break;
                }
                break;
            case R.id.btnZoomOut:
                StickerEditListener stickerEditListener3 = this.zoomListener;
                if (stickerEditListener3 != null) {
                    stickerEditListener3.onZoomOut();
                    break;
                }
                break;
        }
        if (motionEvent.getAction() == 1 && (stickerEditListener = this.zoomListener) != null) {
            stickerEditListener.onZoomFinished();
            return true;
        }
        // Returning true consumes the event, so the later events of the same gesture keep arriving
        // here.
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This relies on onCreateView having found the buttons and seek bars, and it uses the same
        // orientation test so the matching views get wired.
        this.zoomInButton.setOnTouchListener(this);
        this.zoomOutButton.setOnTouchListener(this);
        if (getResources().getConfiguration().orientation == 1) {
            this.seekBar.setOnSeekBarChangeListener(this);
            return;
        }
        this.cancelButton.setOnClickListener(this);
        this.verticalSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Re-syncs on becoming visible, because the shared static zoom may have been changed
        // elsewhere in the meantime.
        if (z) {
            syncProgress();
        }
    }
}
