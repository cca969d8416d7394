/*
 * Rotation panel for a sticker: a seek bar whose progress encodes an angle and two buttons that
 * rotate step by step, all reporting to the StickerEditListener in rotateListener. The starting
 * angle comes from the "rotation" argument and is stored in the shared DebugLog.rotation.
 * toProgressAngle turns it into progress (times two), and onProgressChanged applies the inverse
 * before calling rotateSticker. Portrait uses a horizontal SeekBar; landscape uses a
 * VerticalSeekBar plus a cancel button. onCreateView, onViewCreated and updateSeekBarProgress
 * therefore each branch on orientation, and onDestroyView undoes the listener wiring.
 */
package unnamed;

import android.content.res.Configuration;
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

public class RotateControlFragment extends BaseFragment2 implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, View.OnTouchListener {

    public VerticalSeekBar landscapeSeekBar;
    public SeekBar portraitSeekBar;
    /**
     * Every use checks this for null, and it is cleared in both onDestroy and onDetach.
     */
    public StickerEditListener rotateListener;

    public ImageView anticlockwiseButton;
    public ImageView clockwiseButton;
    public ImageView cancelButton;

    /**
     * Maps degrees onto a 0..360 scale with 0 degrees in the middle. 1..180 become 181..360,
     * -180..-1 become 0..179, and anything else becomes 180, including 0, fractions between -1 and
     * 1, and values beyond ±180. For example, 90 gives 270 and -90 gives 90; callers double the
     * result, so progress spans 0..720.
     */
    public static float toProgressAngle(float f) {

        if (f >= 1.0f && f <= 180.0f) {
            f += 180.0f;
        } else if (f <= -1.0f && f >= -180.0f) {
            f = 180.0f - Math.abs(f);
        } else {
            f = 180.0f;
        }

        return f;
    }

    /**
     * Resyncs the bar for the current orientation with the shared rotation. A bar not yet created
     * is skipped, and any error is only printed.
     */
    public final void updateSeekBarProgress() {

        try {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (portraitSeekBar != null) {
                    portraitSeekBar.setProgress((int) (RotateControlFragment.toProgressAngle(DebugLog.rotation) * 2));
                }
            } else {
                if (landscapeSeekBar != null) {
                    landscapeSeekBar.setProgress((int) (RotateControlFragment.toProgressAngle(DebugLog.rotation) * 2));
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onClick(View view) {
        // Clicks on any view other than the cancel button are ignored; cancel pops the fragment
        // manager's back stack at once when it has entries.
        if (view.getId() == R.id.btnCancel) {
            try {
                FragmentManager supportFragmentManager = getFragmentManager();
                if (supportFragmentManager != null && supportFragmentManager.getBackStackEntryCount() > 0) {
                    supportFragmentManager.popBackStackImmediate();
                } else {
                    getChildFragmentManager().getBackStackEntryCount();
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
            // getFloat yields 0 when the key is absent. The value goes into a static field, so
            // later progress updates read the same angle.
            float f = arguments.getFloat("rotation");
            DebugLog.rotation = f;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.text_rotate_ui_control_fragment, viewGroup, false);
        try {
            this.anticlockwiseButton = (ImageView) inflate.findViewById(R.id.btnAntiClockWiseRotate);
            this.clockwiseButton = (ImageView) inflate.findViewById(R.id.btnClockWiseRotate);
            // The cancel button is looked up only in the landscape branch, so cancelButton stays
            // null in portrait. Each branch seeds its bar from the shared rotation.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.portraitSeekBar = (SeekBar) inflate.findViewById(R.id.uiControl);
                this.portraitSeekBar.setProgress((int) (RotateControlFragment.toProgressAngle(DebugLog.rotation) * 2));
            } else {
                this.cancelButton = (ImageView) inflate.findViewById(R.id.btnCancel);
                this.landscapeSeekBar = (VerticalSeekBar) inflate.findViewById(R.id.sbControl);
                this.landscapeSeekBar.setProgress((int) (RotateControlFragment.toProgressAngle(DebugLog.rotation) * 2));
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.rotateListener != null) {
            this.rotateListener = null;
        }
    }

    @Override
    public final void onDestroyView() {
        // Removes this fragment as listener from each view and drops the references. The null
        // checks cover views not created in the current orientation.
        super.onDestroyView();
        SeekBar seekBar = this.portraitSeekBar;
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(null);
            this.portraitSeekBar = null;
        }
        SeekBar seekBar2 = this.landscapeSeekBar;
        if (seekBar2 != null) {
            seekBar2.setOnSeekBarChangeListener(null);
            this.landscapeSeekBar = null;
        }
        View view = this.cancelButton;
        if (view != null) {
            view.setOnClickListener(null);
            this.cancelButton = null;
        }
        View view2 = this.clockwiseButton;
        if (view2 != null) {
            view2.setOnTouchListener(null);
            this.clockwiseButton = null;
        }
        View view3 = this.anticlockwiseButton;
        if (view3 != null) {
            view3.setOnTouchListener(null);
            this.anticlockwiseButton = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (this.rotateListener != null) {
            this.rotateListener = null;
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only changes made by the user are forwarded, so the setProgress calls in
        // updateSeekBarProgress and onCreateView never trigger rotateSticker.
        if (z) {
            StickerEditListener stickerEditListener = this.rotateListener;
            if (stickerEditListener != null) {
                // Halves the progress back to degrees and inverts toProgressAngle: 181..359 become
                // 1..179, 1..179 become -179..-1, 0 becomes -180, 360 becomes 180 and 180 becomes
                // 0. For example, progress 540 gives 270 and then 90, while 200 gives 100 and then
                // -80.
                float round = Math.round(((float) seekBar.getProgress()) / 2.0f);
                if (round >= 181.0f && round <= 359.0f) {
                    round = Math.abs(180.0f - round);
                } else if (round < 1.0f || round > 179.0f) {
                    round = round == 0.0f ? -180.0f : round == 360.0f ? 180.0f : 0.0f;
                } else {
                    round = 0.0f - (180.0f - round);
                }
                stickerEditListener.rotateSticker(round);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Releasing the bar tells the listener that the rotation gesture is over.
        StickerEditListener stickerEditListener = this.rotateListener;
        if (stickerEditListener != null) {
            stickerEditListener.onRotationEnd();
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int id = view.getId();
        // Every touch event on a rotate button, whether down, move or up, triggers one step left
        // or right; the up event then also ends the rotation.
        if (id == R.id.btnAntiClockWiseRotate) {
            StickerEditListener stickerEditListener = this.rotateListener;
            if (stickerEditListener != null) {
                stickerEditListener.rotateLeft();
            }
        } else if (id == R.id.btnClockWiseRotate) {
            StickerEditListener stickerEditListener2 = this.rotateListener;
            if (stickerEditListener2 != null) {
                stickerEditListener2.rotateRight();
            }
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            StickerEditListener stickerEditListener3 = this.rotateListener;
            if (stickerEditListener3 != null) {
                stickerEditListener3.onRotationEnd();
            }
        }
        // Returning true consumes the event, so the button keeps receiving the rest of the
        // gesture.
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Relies on onCreateView having assigned the buttons and this orientation's views; the
        // branch below must match the one used there.
        this.anticlockwiseButton.setOnTouchListener(this);
        this.clockwiseButton.setOnTouchListener(this);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.portraitSeekBar.setOnSeekBarChangeListener(this);
        } else {
            this.cancelButton.setOnClickListener(this);
            this.landscapeSeekBar.setOnSeekBarChangeListener(this);
        }

    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Becoming visible refreshes the bar, so it shows the current shared rotation.
        if (z) {
            updateSeekBarProgress();
        }
    }
}
