/*
 * Sticker opacity control whose value is kept in the static DebugLog.stickerOpacity. onCreate
 * loads that value from the opacity argument. In onCreateView, portrait gets the plain seek bar,
 * and any other orientation gets the vertical seek bar plus a cancel button. onViewCreated
 * attaches listeners to whichever set was chosen. User drags update the text and pass each value
 * to the StickerEditListener. Releasing the thumb reports the change as finished. Becoming visible
 * pushes the stored value back into the controls.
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

public class OpacityFragment extends BaseFragment2 implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    public TextView valueText;
    public VerticalSeekBar landscapeSeekBar;
    public SeekBar portraitSeekBar;
    public ImageView cancelButton;
    public StickerEditListener listener;

    /**
     * Copies the stored value into whichever seek bar exists for the current orientation, then
     * into the text.
     */
    public final void updateProgressValue() {
        try {
            // Orientation 1 is portrait. A detached fragment takes the non-portrait branch, just
            // as in onCreateView.
            if (!isAdded() || getResources().getConfiguration().orientation != 1) {
                if (this.landscapeSeekBar != null) {
                    this.landscapeSeekBar.setProgress((int) DebugLog.stickerOpacity);
                }
            } else if (this.portraitSeekBar != null) {
                this.portraitSeekBar.setProgress((int) DebugLog.stickerOpacity);
            }
            if (this.valueText != null) {
                this.valueText.setText(String.valueOf((int) DebugLog.stickerOpacity));
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // A missing opacity key makes getInt return 0, which overwrites the stored value.
            DebugLog.stickerOpacity = getArguments().getInt("opacity");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.sticker_control_fragment, viewGroup, false);
        try {
            this.valueText = (TextView) inflate.findViewById(R.id.txtValue);
            // Only the non-portrait branch looks up the cancel button. Both branches read the same
            // sbControl id, cast to a different seek bar type.
            if (!isAdded() || getResources().getConfiguration().orientation != 1) {
                this.cancelButton = (ImageView) inflate.findViewById(R.id.btnCancel);
                this.landscapeSeekBar = (VerticalSeekBar) inflate.findViewById(R.id.sbControl);
                this.landscapeSeekBar.setProgress((int) DebugLog.stickerOpacity);
            } else {
                this.portraitSeekBar = (SeekBar) inflate.findViewById(R.id.sbControl);
                this.portraitSeekBar.setProgress((int) DebugLog.stickerOpacity);
            }
            this.valueText.setText(String.valueOf((int) DebugLog.stickerOpacity));
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // The view is returned even if setup threw part way through.
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The listener is dropped both here and in onDetach, whichever runs first.
        if (this.listener != null) {
            this.listener = null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Listeners are detached before the references are cleared, so the old views no longer
        // call back into this fragment.
        if (this.portraitSeekBar != null) {
            this.portraitSeekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) null);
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
        if (this.valueText != null) {
            this.valueText = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (this.listener != null) {
            this.listener = null;
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are reported. The setProgress calls from updateProgressValue pass
        // fromUser as false and are skipped.
        if (fromUser) {
            this.valueText.setText(String.valueOf(seekBar.getProgress()));
            if (this.listener != null) {
                this.listener.onStickerOpacityChanged(seekBar.getProgress());
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * This fires on every release, even when the value did not change.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (this.listener != null) {
            this.listener.onOpacityChangeFinished();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Uses the same orientation test as onCreateView, so listeners go to the views that were
        // actually looked up. The other branch's fields stay null.
        if (!isAdded() || getResources().getConfiguration().orientation != 1) {
            this.cancelButton.setOnClickListener(this);
            this.landscapeSeekBar.setOnSeekBarChangeListener(this);
            return;
        }
        this.portraitSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.btnCancel) {
            try {
                FragmentManager fragmentManager = getFragmentManager();
                // Cancel pops the back stack of the manager this fragment belongs to, and only
                // when that stack has entries. Otherwise nothing is popped.
                if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                } else {
                    getChildFragmentManager().getBackStackEntryCount();
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshing only on becoming visible picks up changes made to the stored value while the
        // fragment was hidden.
        if (isVisibleToUser) {
            updateProgressValue();
        }
    }
}
