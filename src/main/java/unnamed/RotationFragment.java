/*
 * Provides sticker rotation controls: a seek bar plus clockwise and anticlockwise buttons, whose
 * input becomes calls on the listener field when it is set. Portrait uses a horizontal bar; other
 * orientations use a vertical bar plus a cancel button that pops the back stack. The angle is kept
 * in the static DebugLog.rotation. It is seeded from the arguments in onCreate and mapped onto the
 * bar whenever views are built or the fragment becomes visible. The bar holds twice the mapped 0
 * to 360 value, and the change handler halves it back.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bg.resumemaker.R;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

public class RotationFragment
        extends BaseFragment2
        implements
        SeekBar.OnSeekBarChangeListener,
        View.OnClickListener,
        View.OnTouchListener {

    public ImageView cancelButton;
    public SeekBar portraitSeekBar;
    public ImageView antiClockWiseButton;
    public ImageView clockWiseButton;
    public StickerEditListener listener;
    public VerticalSeekBar landscapeSeekBar;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The angle is kept in a static field, so it is shared by every instance and outlives
            // this one. A missing key yields 0.0f.
            DebugLog.rotation = bundle.getFloat("rotation");
        }
    }


    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.text_rotate_ui_control_fragment, container, false);

        try {
            antiClockWiseButton = view.findViewById(R.id.btnAntiClockWiseRotate);
            clockWiseButton = view.findViewById(R.id.btnClockWiseRotate);

            // Only the current orientation's views are looked up, so the other orientation's
            // fields stay null. onViewCreated and updateSeekBarProgress branch on this same check.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                portraitSeekBar = (SeekBar) view.findViewById(R.id.uiControl);
                // For example, a rotation of 90 maps to 270, so the bar is set to 540; a rotation
                // of -90 maps to 90, so it is set to 180.
                portraitSeekBar.setProgress((int) (mapRotationToProgress(DebugLog.rotation) * 2));

            } else {
                cancelButton = view.findViewById(R.id.btnCancel);
                landscapeSeekBar = (VerticalSeekBar) view.findViewById(R.id.sbControl);
                landscapeSeekBar.setProgress((int) (mapRotationToProgress(DebugLog.rotation) * 2));

            }
        } catch (Throwable e) {
            // Any failure while binding views is only logged, and the inflated view is still
            // returned.
            e.printStackTrace();
        }

        return view;
    }


    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        antiClockWiseButton.setOnTouchListener(this);
        clockWiseButton.setOnTouchListener(this);

        // The cancel button exists only in the non-portrait layout, so it gets its click listener
        // only here.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitSeekBar.setOnSeekBarChangeListener(this);

        } else {
            cancelButton.setOnClickListener(this);
            landscapeSeekBar.setOnSeekBarChangeListener(this);
        }

    }



    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Resyncing here picks up any change to the shared rotation value made since the views
            // were built.
            updateSeekBarProgress();
        }
    }

    public final void updateSeekBarProgress() {
        try {
            // Check if the current orientation is portrait
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // If the portraitSeekBar is not null, update its progress based on the rotation
                if (portraitSeekBar != null) {
                    // The null checks cover calls made before onCreateView or after onDestroyView,
                    // when the bar fields are null.
                    portraitSeekBar.setProgress((int) (mapRotationToProgress(DebugLog.rotation) * 2));
                }
            } else {
                // If the landscapeSeekBar is not null, update its progress based on the rotation
                if (landscapeSeekBar != null) {
                    landscapeSeekBar.setProgress((int) (mapRotationToProgress(DebugLog.rotation) * 2));
                }
            }
        } catch (Throwable e) {
            // Print the stack trace if an exception occurs
            e.printStackTrace();
        }
    }


    @Override
    public final void onDetach() {
        super.onDetach();

        // The listener is dropped on detach and again on destroy; every handler checks for null,
        // so no further callbacks are sent.
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Each view has its listener removed before its field is cleared, so the discarded views
        // stop referencing this fragment.
        if (cancelButton != null) {
            cancelButton.setOnClickListener(null);
            cancelButton = null;
        }

        if (portraitSeekBar != null) {
            portraitSeekBar.setOnSeekBarChangeListener(null);
            portraitSeekBar = null;
        }
        if (landscapeSeekBar != null) {
            landscapeSeekBar.setOnSeekBarChangeListener(null);
            landscapeSeekBar = null;
        }

        if (clockWiseButton != null) {
            clockWiseButton.setOnTouchListener(null);
            clockWiseButton = null;
        }

        if (antiClockWiseButton != null) {
            antiClockWiseButton.setOnTouchListener(null);
            antiClockWiseButton = null;
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are forwarded. The setProgress calls made by this class report fromUser
        // as false, so they cause no rotation.
        if (fromUser && listener != null) {
            // Calculate the actual progress value
            float actualProgress = Math.round(seekBar.getProgress() / 2.0f);

            // Initialize the angle
            float angle = 0;

            // Calculate the angle based on the actual progress value
            if (actualProgress >= 181 && actualProgress <= 359) {
                // This inverts mapRotationToProgress: 270 gives 90, 90 gives -90, 0 gives -180 and
                // 360 gives 180. Within 0 to 360, only 180 reaches the final branch, which gives
                // 0.
                angle = Math.abs(180 - actualProgress);
            } else if (actualProgress >= 1 && actualProgress <= 179) {
                angle = 0 - (180 - actualProgress);
            } else if (actualProgress == 0) {
                angle = -180;
            } else if (actualProgress == 360) {
                angle = 180;
            } else {
                angle = 0;
            }

            // Trigger an event with the calculated angle
            listener.rotateSticker(angle);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Nothing to do here
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Trigger an event to indicate the end of the user interaction
        if (listener != null) {
            // Fires once when a drag ends, matching the lift handling used by the buttons.
            listener.onRotationEnd();
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            // Only the cancel button is registered for clicks, and only in the non-portrait
            // layout.
            case R.id.btnCancel:
                try {
                    FragmentManager fragmentManager = getFragmentManager();
                    if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
                        // The pop runs synchronously, so it has completed before onClick returns.
                        fragmentManager.popBackStackImmediate();
                    } else {
                        getChildFragmentManager().getBackStackEntryCount();
                    }
                } catch (Throwable e) {
                    e.printStackTrace(); // Print the stack trace for debugging purposes
                }
                break;
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            // The rotate step runs for each touch event the button delivers, whether down, move or
            // up, not once per tap.
            case R.id.btnAntiClockWiseRotate:
                if (listener != null) {
                    listener.rotateLeft();
                }

                break;
            case R.id.btnClockWiseRotate:
                if (listener != null) {
                    listener.rotateRight();
                }
                break;
        }

        // The rotation-end notice is sent only on lift, after this event's rotate step has already
        // run.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (listener != null) {
                listener.onRotationEnd();
            }
        }

        // Returning true consumes the event, so the button keeps receiving the rest of the gesture
        // and its own touch handling is skipped.
        return true;
    }

    // Maps a rotation angle in [-180, 180] to a seek bar position in [0, 360]
    public static float mapRotationToProgress(float rotationAngle) {
        float progress = 180;
        // Angles from 1 to 180 shift up by 180, and angles from -180 to -1 map to 180 minus their
        // magnitude; for example, 45 gives 225 and -45 gives 135. Zero, fractions between -1 and
        // 1, and out-of-range values all land on the centre, 180.
        if (rotationAngle >= 1 && rotationAngle <= 180) {
            progress = rotationAngle + 180;
        } else if (rotationAngle <= -1 && rotationAngle >= -180) {
            progress = 180 - Math.abs(rotationAngle);
        } else {
            progress = 180;
        }

        return progress;
    }
}
