/*
 * Lets the user adjust text line spacing with a seek bar: a horizontal SeekBar in portrait, and a
 * VerticalSeekBar with a cancel button in landscape. The current value is kept in the static
 * DebugLog.lineSpacing, which onCreate seeds from the line_spacing argument. The bar shows that
 * value shifted up by 15. Each progress change is shifted back and passed to the
 * StickerEditListener, and releasing the bar calls onChangeFinished. Views are found in
 * onCreateView, wired in onViewCreated and unwired in onDestroyView.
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

import androidx.fragment.app.FragmentManager;

import com.bg.resumemaker.R;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

/**
 * Fragment shown when user changes line spacing of text
 */
public class LineSpacingFragment extends BaseFragment2 implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * Set only in portrait; it stays null in landscape.
     */
    public SeekBar portraitSeekBar;
    /**
     * Set only in landscape, the same orientation in which cancelButton exists.
     */
    public VerticalSeekBar landscapeSeekBar;
    public ImageView cancelButton;
    public TextView valueText;
    /**
     * Receives spacing changes; it may be null, so every call to it is guarded.
     */
    public StickerEditListener listener;
    /**
     * Convert internal value to display value.
     * Y=X+15 if X > 0, Y=15-|X| if X < 0, Y=15 if X = 0
     */
    public static float toDisplayValue(float internal) {
        // Both branches reduce to internal + 15, so an internal value of 5 shows as 20 and -4
        // shows as 11.
        if (internal > 0) {
            return internal + 15;
        } else {
            return 15 - Math.abs(internal);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            // If the key is absent, getFloat returns 0, which the bar shows as 15.
            DebugLog.lineSpacing = b.getFloat("line_spacing");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.text_control_fragment, parent, false);
        try {
            valueText = (TextView) view.findViewById(R.id.txtValue);
            // Orientation decides which views exist. onViewCreated and updateValueDisplay repeat
            // the same check so they only touch the views found here.
            if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT) {
                // For portrait
                portraitSeekBar = (SeekBar) view.findViewById(R.id.sbControl);
                // The int cast truncates, so a spacing of 2.7 shows as 17.
                portraitSeekBar.setProgress((int) toDisplayValue(DebugLog.lineSpacing));

            } else {
                // For landscape
                cancelButton = (ImageView) view.findViewById(R.id.btnCancel);
                landscapeSeekBar = (VerticalSeekBar) view.findViewById(R.id.sbControl);
                landscapeSeekBar.setProgress((int) toDisplayValue(DebugLog.lineSpacing));
            }
            valueText.setText(String.valueOf((int) toDisplayValue(DebugLog.lineSpacing)));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            portraitSeekBar.setOnSeekBarChangeListener(this);
        } else {
            cancelButton.setOnClickListener(this);
            landscapeSeekBar.setOnSeekBarChangeListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each listener is cleared before its reference is dropped, so a destroyed view no longer
        // calls back into this fragment.
        if (portraitSeekBar != null) {
            portraitSeekBar.setOnSeekBarChangeListener(null);
            portraitSeekBar = null;
        }
        if (landscapeSeekBar != null) {
            landscapeSeekBar.setOnSeekBarChangeListener(null);
            landscapeSeekBar = null;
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
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            this.listener = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (listener != null) {
            this.listener = null;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The raw bar position is already the display value, so it is shown unconverted.
        valueText.setText(String.valueOf(seekBar.getProgress()));
        if (listener != null) {
            float progressVal = seekBar.getProgress();
            // Display value 0 = internal -15, 15 = internal 0, 23 = internal +8
            // Internal value: if display > 15, internal = display - 15, else internal = -(15 - display)
            float internalValue = progressVal > 15 ? progressVal - 15 : 0 - (15 - progressVal);
            listener.onLineSpacingChanged(internalValue);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onChangeFinished();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, the bar and label are reloaded from the shared
        // DebugLog.lineSpacing.
        if (isVisibleToUser) {
            // Refresh display when this fragment becomes visible
            updateValueDisplay();
        }
    }

    public void updateValueDisplay() {
        try {
            if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT) {
                if (portraitSeekBar != null) {
                    portraitSeekBar.setProgress((int) toDisplayValue(DebugLog.lineSpacing));
                }
            } else {
                if (landscapeSeekBar != null) {
                    landscapeSeekBar.setProgress((int) toDisplayValue(DebugLog.lineSpacing));
                }
            }
            valueText.setText(String.valueOf((int) toDisplayValue(DebugLog.lineSpacing)));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            try {
                FragmentManager fm = getFragmentManager();
                // Cancel pops the parent fragment manager's back stack. If there is nothing to
                // pop, only the child manager's count is read and nothing else happens.
                if (fm != null && fm.getBackStackEntryCount() > 0) {
                    fm.popBackStack();
                } else {
                    getChildFragmentManager().getBackStackEntryCount();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
