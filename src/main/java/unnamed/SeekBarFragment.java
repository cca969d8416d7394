/*
 * Lets the user set letter spacing with a seek bar. The starting value comes from the
 * "latter_spacing" argument and is stored in the static DebugLog.latterSpacing, which the bars and
 * the value text read. Portrait uses a horizontal SeekBar; other orientations use a
 * VerticalSeekBar and a cancel button that pops the back stack. Progress changes update the text
 * and go to the listener, and releasing the bar reports that tracking stopped. syncProgress pushes
 * the shared value back into the widgets when the fragment becomes visible.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bg.resumemaker.R;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

/**
 * Fragment with a seek bar that controls the letter spacing.
 * A vertical seek bar and a cancel button are used in landscape mode.
 */

public class SeekBarFragment extends BaseFragment2 implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {


    public SeekBar seekBar;
    public ImageView cancelButton;
    public VerticalSeekBar verticalSeekBar;
    /**
     * Assigned from outside this class. Each callback checks it for null, so events before
     * assignment are dropped.
     */
    public StickerEditListener listener;
    public TextView valueText;

    public SeekBarFragment() {
        // Required empty public constructor
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnCancel:

                try {

                    FragmentManager fragmentManager = getFragmentManager();


                    // The back stack is popped only when this manager has entries.
                    if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {


                        fragmentManager.popBackStack();

                    } else {

                        getChildFragmentManager().getBackStackEntryCount();
                    }

                } catch (Throwable th) {

                    // Any failure is printed and swallowed, so the cancel tap cannot crash the
                    // screen.
                    th.printStackTrace();
                }

                break;
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();


        if (bundle != null) {

            // Bundle.getFloat returns 0 when the key is absent. The value goes into a static field
            // that is shared beyond this instance.
            DebugLog.latterSpacing = bundle.getFloat("latter_spacing");


        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.text_control_fragment, parent, false);


        try {


            valueText = (TextView) view.findViewById(R.id.txtValue);


            Configuration config = getResources().getConfiguration();

            // Both branches look up R.id.sbControl. The portrait layout must hold a SeekBar there,
            // and the other layout a VerticalSeekBar together with btnCancel.
            if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {


                seekBar = (SeekBar) view.findViewById(R.id.sbControl);

                // The cast drops the fraction, so a spacing of 2.7 shows as progress 2.
                seekBar.setProgress((int) DebugLog.latterSpacing);


            } else {

                cancelButton = (ImageView) view.findViewById(R.id.btnCancel);
                verticalSeekBar = (VerticalSeekBar) view.findViewById(R.id.sbControl);


                verticalSeekBar.setProgress((int) DebugLog.latterSpacing);
            }


            valueText.setText(String.valueOf((int) DebugLog.latterSpacing));


        } catch (Throwable th) {

            // If a lookup or cast fails, the view is still returned and the unfound fields stay
            // null.
            th.printStackTrace();
        }


        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (listener != null) {

            listener = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


        // Listeners are cleared before the references are dropped, so the widgets cannot call back
        // into this fragment.
        if (seekBar != null) {


            seekBar.setOnSeekBarChangeListener(null);

            seekBar = null;
        }

        if (verticalSeekBar != null) {


            verticalSeekBar.setOnSeekBarChangeListener(null);

            verticalSeekBar = null;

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
    public void onDetach() {
        super.onDetach();

        if (listener != null) {

            listener = null;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


        // valueText is not null-checked here. A progress of 12 shows as "12".
        valueText.setText(String.valueOf(seekBar.getProgress()));

        if (listener != null) {


            listener.onLetterSpacingChanged(seekBar.getProgress());

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        if (listener != null) {


            listener.onTrackingStopped();

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Configuration config = getResources().getConfiguration();


        // Relies on onCreateView having found the widgets for the same orientation. Listeners are
        // attached only after the widgets exist.
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {

            seekBar.setOnSeekBarChangeListener(this);

        } else {

            cancelButton.setOnClickListener(this);
            verticalSeekBar.setOnSeekBarChangeListener(this);
        }
    }

    /**
     * Before the view exists, the bars are skipped. The text update then fails inside the try,
     * where the error is printed.
     */
    public void syncProgress() {

        try {

            Configuration config = getResources().getConfiguration();

            if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {


                if (seekBar != null) {

                    // SeekBar.setProgress fires onProgressChanged when the value changes, so an
                    // attached listener is notified as well.
                    seekBar.setProgress((int) DebugLog.latterSpacing);

                }


            } else {

                if (verticalSeekBar != null) {


                    verticalSeekBar.setProgress((int) DebugLog.latterSpacing);
                }
            }

            valueText.setText(String.valueOf((int) DebugLog.latterSpacing));


        } catch (Throwable th) {

            th.printStackTrace();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Each time the fragment becomes visible it re-reads the shared spacing, so changes made
        // elsewhere show up.
        if (isVisibleToUser) {

            syncProgress();

        }
    }
}
