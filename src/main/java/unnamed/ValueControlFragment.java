/*
 * Fragment that shows one integer value with a seek bar: a standard SeekBar in portrait and a
 * VerticalSeekBar in landscape, both bound from the same view id. The value lives in the static
 * DebugLog.currentValue. It is seeded from the "shadow" argument in onCreate, and pushed into the
 * views when they are created and when the fragment becomes visible. Moving the bar updates the
 * label and reports the progress through valueListener; releasing it signals the end of the
 * change. In landscape, a cancel button pops the back stack. Views and listeners are released in
 * onDestroyView, and the value listener in onDestroy and onDetach.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bg.resumemaker.R;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

public class ValueControlFragment extends BaseFragment2 implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    public TextView valueText;
    public SeekBar seekBarPortrait;
    public VerticalSeekBar seekBarLandscape;
    /**
     * Never assigned in this class. It must be set from outside for progress to be reported.
     */
    public StickerEditListener valueListener;
    public ImageView cancelButton;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May run before the views exist; updateValueDisplay copes with that through its null
        // checks and its catch.
        if (isVisibleToUser) {
            updateValueDisplay();
        }
    }

    /**
     * Picks the bar that matches the current orientation and shows the value cut to an int, so
     * 12.8 shows as 12.
     */
    public final void updateValueDisplay() {
        try {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (seekBarPortrait != null)
                    seekBarPortrait.setProgress((int) DebugLog.currentValue);
            } else {
                if (seekBarLandscape != null)
                    seekBarLandscape.setProgress((int) DebugLog.currentValue);
            }
            // valueText has no null check, so a call before onCreateView or after onDestroyView
            // throws here and the catch only logs it.
            valueText.setText(String.valueOf((int) DebugLog.currentValue));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (valueListener != null) {
            valueListener = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getFloat returns 0 when the key is missing, so a bundle without "shadow" sets the
            // shared value to 0. With no arguments at all, the previous value is kept.
            DebugLog.currentValue = bundle.getFloat("shadow");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.text_control_fragment, container, false);
        try {

            // Both layouts must have sbControl, and landscape must also have btnCancel. A failed
            // lookup or a mismatched bar type is logged, and the inflated view is still returned.
            valueText = parent.findViewById(R.id.txtValue);
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                seekBarPortrait = parent.findViewById(R.id.sbControl);
                seekBarPortrait.setProgress((int) DebugLog.currentValue);
            } else {
                cancelButton = parent.findViewById(R.id.btnCancel);
                seekBarLandscape = parent.findViewById(R.id.sbControl);
                seekBarLandscape.setProgress((int) DebugLog.currentValue);
            }
            valueText.setText(String.valueOf((int) DebugLog.currentValue));
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return parent;
    }

    @Override
    public void onDestroy() {
        // The listener is dropped here and again in onDetach, so no callbacks reach the owner
        // after teardown.
        super.onDestroy();
        if (valueListener != null) {
            valueListener = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Unhooks the listeners and nulls the view fields so destroyed views are not held.
        // Recreation binds them again in onCreateView and onViewCreated.
        super.onDestroyView();

        if (seekBarPortrait != null) {
            seekBarPortrait.setOnSeekBarChangeListener(null);
            seekBarPortrait = null;
        }

        if (seekBarLandscape != null) {
            seekBarLandscape.setOnSeekBarChangeListener(null);
            seekBarLandscape = null;
        }

        if (cancelButton != null) {
            cancelButton.setOnClickListener(null);
            cancelButton = null;
        }

        if (valueText != null) {
            valueText = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Depends on onCreateView having bound the views for the same orientation. The bar, and in
        // landscape the cancel button, are used without null checks.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            seekBarPortrait.setOnSeekBarChangeListener(this);
        } else {
            cancelButton.setOnClickListener(this);
            seekBarLandscape.setOnSeekBarChangeListener(this);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so a setProgress call from code also reaches the listener, e.g.
        // from updateValueDisplay.
        valueText.setText(String.valueOf(seekBar.getProgress()));
        if (valueListener != null) {
            valueListener.onShadowChanged(seekBar.getProgress());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Called when the touch ends, after the last progress change of the drag.
        if (valueListener != null) {
            valueListener.onValueChangeFinished();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the cancel button acts. It pops the fragment manager's back stack at once when
        // there is an entry; otherwise nothing is popped, and errors are logged.
        if (view.getId() == R.id.btnCancel) {
            try {
                FragmentManager manager = getFragmentManager();
                if (manager != null && manager.getBackStackEntryCount() > 0) {
                    manager.popBackStackImmediate();
                } else {
                    getChildFragmentManager().getBackStackEntryCount();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

}
