/*
 * One listener class serves two unrelated targets, so target is cast on every callback according
 * to mode; a mode that does not match the target's real type fails with ClassCastException. Mode 1
 * ignores drag start and end. Mode 2 brackets each drag with disableScrolling and enableScrolling
 * on the dialog.
 */
package unnamed;

import android.widget.SeekBar;

import com.talrono.obcolorpicker.ui.view.ObColorPickerOpacityPicker;

/**
 * Seek bar listener of the colour pickers; mode picks the target. Mode 1: the opacity bar
 * (ObColorPickerOpacityPicker) passes each value to its opacity listener. Mode 2: the radial
 * radius bar of GradientColorPickerDialog sets the radius and redraws the preview, with the
 * dialog's scrolling locked while the bar is dragged.
 */
public final class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Object target;
    public final int mode;

    public OpacitySeekBarListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 1:
                ((ObColorPickerOpacityPicker) target).setOp(progress);
                return;
            case 2: {
                GradientColorPickerDialog dialog = (GradientColorPickerDialog) target;
                // radialProgress is stored on every change, but radialRadius updates only while
                // the preview has a non-zero size; before layout the previous radius stays, and
                // redrawPreview still runs.
                dialog.radialProgress = progress;
                // The radius scales with the preview size once it is known; example: progress
                // 9 on a 200x100 preview gives 37.55.
                if (dialog.previewImage != null && dialog.previewImage.getWidth() > 0 && dialog.previewImage.getHeight() > 0) {
                    dialog.radialRadius = GradientColorPickerDialog.calculateGradientRadius(progress, dialog.previewImage.getWidth(), dialog.previewImage.getHeight());
                }
                dialog.redrawPreview();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        if (mode == 2) {
            GradientColorPickerDialog.disableScrolling((GradientColorPickerDialog) target);
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (mode == 2) {
            GradientColorPickerDialog.enableScrolling((GradientColorPickerDialog) target);
        }
    }
}
