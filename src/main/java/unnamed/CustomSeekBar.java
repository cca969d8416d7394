/*
 * Seek bar that puts itself between the platform callbacks and three optional listeners, so no
 * caller can replace its own handling. A touch goes first to touchListener, then drives the parent
 * scroll lock, then reaches the normal seek bar handling. The platform change callbacks come back
 * into this class, which passes each one on in a fixed order: changeListener, then dragListener,
 * then pickListener. Only changes flagged as coming from the user reach pickListener, so a
 * setProgress call from code never calls onSelected or onProgress.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.talrono.obcolorpicker.ui.view.ObColorPickerCompatHorizontalScrollView;
import com.talrono.obcolorpicker.ui.view.ObColorPickerCompatScrollView;

/**
 * Base seek bar of the colour picker bars (hue and opacity). While a finger is on the bar it
 * turns off scrolling of the dialog's scroll containers, and it reports a drag to pickListener:
 * onReset() when the drag starts, onSelected(progress) for each change made by the user and
 * onProgress(progress) when the drag ends (or on every change when refreshOnStopProgress is
 * false).
 */
public class CustomSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    public ObColorPickerCompatScrollView scrollView;
    public ObColorPickerCompatScrollView multipleColorScrollView;
    public ObColorPickerCompatHorizontalScrollView horizontalScrollView;
    public ObColorPickerCompatHorizontalScrollView horizontalMultipleColorScrollView;
    /** Sees every touch first; returning true consumes it. */
    public View.OnTouchListener touchListener;
    /** Receives the pick callbacks described above. */
    public ViewCallback pickListener;
    /** Told only when a drag starts and stops. */
    public SeekBar.OnSeekBarChangeListener dragListener;
    /** The listener set with setOnSeekBarChangeListener; receives every seek bar callback. */
    public SeekBar.OnSeekBarChangeListener changeListener;
    /**
     * With true, onProgress runs once per drag, with the final progress read at stop time. With
     * false it runs on every user change, right after onSelected, and never at stop.
     */
    public boolean refreshOnStopProgress = true;

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The base class keeps this object as its only real listener; the override below only
        // stores outside listeners in changeListener and never reaches the base class.
        super.setOnSeekBarChangeListener(this);
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        // Replaces any earlier listener, and null turns forwarding off; the internal pick and drag
        // handling keeps running either way.
        this.changeListener = listener;
    }

    public void setRefreshOnStopProgress(boolean refreshOnStopProgress) {
        this.refreshOnStopProgress = refreshOnStopProgress;
    }

    public void setObColorPickerCompatScrollView(ObColorPickerCompatScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setColorPickerCompatHorizontalScrollView(ObColorPickerCompatHorizontalScrollView horizontalScrollView) {
        this.horizontalScrollView = horizontalScrollView;
    }

    /** Turns scrolling of every known scroll container off (true) or back on (false). */
    public final void setParentScrollDisabled(boolean disabled) {
        // The two multiple-colour containers have no setter here, so they take part only when a
        // caller assigns the public fields directly. Any container still null is skipped.
        if (scrollView != null) {
            scrollView.setScrollDisabled(disabled);
        }
        if (multipleColorScrollView != null) {
            multipleColorScrollView.setScrollDisabled(disabled);
        }
        if (horizontalScrollView != null) {
            horizontalScrollView.setScrollDisabled(disabled);
        }
        if (horizontalMultipleColorScrollView != null) {
            horizontalMultipleColorScrollView.setScrollDisabled(disabled);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A consumed touch returns before the scroll lock and before the base class sees it, so no
        // tracking starts and no pick callbacks follow from it.
        if (touchListener != null && touchListener.onTouch(this, event)) {
            return true;
        }
        int action = event.getActionMasked();
        // ACTION_MOVE locks the containers again on every move, so the lock is back in place even
        // if something turned it off during the drag; UP and CANCEL always release it.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            setParentScrollDisabled(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setParentScrollDisabled(false);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (changeListener != null) {
            changeListener.onProgressChanged(seekBar, progress, fromUser);
        }
        // fromUser is false for progress set from code, which therefore only reaches
        // changeListener.
        if (fromUser && pickListener != null) {
            pickListener.onSelected(progress);
            if (!refreshOnStopProgress) {
                pickListener.onProgress(progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // onReset reaches the pick listener after the other two listeners have heard that the drag
        // started.
        if (changeListener != null) {
            changeListener.onStartTrackingTouch(seekBar);
        }
        if (dragListener != null) {
            dragListener.onStartTrackingTouch(seekBar);
        }
        if (pickListener != null) {
            pickListener.onReset();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (changeListener != null) {
            changeListener.onStopTrackingTouch(seekBar);
        }
        if (dragListener != null) {
            dragListener.onStopTrackingTouch(seekBar);
        }
        // getProgress() gives the value at release. For example, a drag that ends at 40 reports
        // onProgress(40) once, however many onSelected calls came before it.
        if (pickListener != null && refreshOnStopProgress) {
            pickListener.onProgress(getProgress());
        }
    }
}
