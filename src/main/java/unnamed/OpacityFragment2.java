/*
 * Keeps the text opacity in the static DebugLog.opacity and mirrors it both ways: refreshValue
 * copies it into whichever seek bar the orientation created, and user drags write it back and
 * report each step and the end of the drag to the StickerEditListener. onCreate may seed the value
 * from an "opacity" argument before the view exists. onCreateView picks the bar by orientation and
 * onViewCreated wires the listeners. onDestroyView unhooks and drops every view, so none of them
 * outlives the fragment's view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bg.resumemaker.R;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

/**
 * Opacity slider of the text panel (TextStickerFragment), 0 to 100, showing DebugLog.opacity.
 * Portrait uses a horizontal seek bar; other orientations a vertical one and a cancel button.
 */
public class OpacityFragment2 extends BaseFragment2 implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    public StickerEditListener listener;
    public TextView valueText;
    public SeekBar portraitSeekBar;
    public VerticalSeekBar landscapeSeekBar;
    public ImageView cancelButton;

    /**
     * Copies the shared text opacity into the seek bar and the value text.
     */
    public final void refreshValue() {
        // Both bars are checked because only one exists per orientation; any exception is printed
        // and swallowed, so a failed refresh leaves the old values on screen.
        try {
            if (this.portraitSeekBar != null) {
                this.portraitSeekBar.setProgress((int) DebugLog.opacity);
            }
            if (this.landscapeSeekBar != null) {
                this.landscapeSeekBar.setProgress((int) DebugLog.opacity);
            }
            if (this.valueText != null) {
                this.valueText.setText(String.valueOf((int) DebugLog.opacity));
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
            // The default is the current shared value, so a missing key leaves the opacity
            // unchanged.
            DebugLog.opacity = arguments.getInt("opacity", (int) DebugLog.opacity);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.text_control_fragment, container, false);
        try {
            this.valueText = view.findViewById(R.id.txtValue);
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; only the other branch looks up
            // the cancel button, so in portrait cancelButton stays null and gets no listener.
            if (getResources().getConfiguration().orientation == 1) {
                this.portraitSeekBar = view.findViewById(R.id.sbControl);
                // the shared layout's bar is made for the spacings; opacity runs to 100
                this.portraitSeekBar.setMax(100);
            } else {
                this.cancelButton = view.findViewById(R.id.btnCancel);
                this.landscapeSeekBar = view.findViewById(R.id.sbControl);
                this.landscapeSeekBar.setMax(100);
            }
            refreshValue();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.portraitSeekBar != null) {
            this.portraitSeekBar.setOnSeekBarChangeListener(this);
        }
        if (this.landscapeSeekBar != null) {
            this.landscapeSeekBar.setOnSeekBarChangeListener(this);
        }
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(this);
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are handled; progress set from code by refreshValue also arrives here
        // with fromUser false and is ignored.
        if (fromUser) {
            DebugLog.opacity = progress;
            if (this.valueText != null) {
                this.valueText.setText(String.valueOf(progress));
            }
            if (this.listener != null) {
                this.listener.onOpacityChanged(progress);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The listener gets this end-of-drag call separately, after the per-step onOpacityChanged
        // calls.
        if (this.listener != null) {
            this.listener.onOpacityChangeFinished();
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.btnCancel) {
            try {
                FragmentManager fragmentManager = getFragmentManager();
                // The pop runs only when there is an entry, so with an empty back stack the cancel
                // button does nothing.
                if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshing when the page becomes visible picks up changes to the shared opacity made
        // while this page was off screen.
        if (isVisibleToUser) {
            refreshValue();
        }
    }

    @Override
    public final void onDestroyView() {
        // Listeners are cleared before the fields are nulled, so the bars keep no reference to
        // this fragment once the view is gone.
        super.onDestroyView();
        if (this.portraitSeekBar != null) {
            this.portraitSeekBar.setOnSeekBarChangeListener(null);
            this.portraitSeekBar = null;
        }
        if (this.landscapeSeekBar != null) {
            this.landscapeSeekBar.setOnSeekBarChangeListener(null);
            this.landscapeSeekBar = null;
        }
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(null);
            this.cancelButton = null;
        }
        this.valueText = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the listener on detach keeps later seek bar events from reaching a host that is
        // no longer attached.
        this.listener = null;
    }
}
