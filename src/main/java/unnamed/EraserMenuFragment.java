/*
 * Drives the eraser tool bar: each click clears every icon and label to its normal look,
 * highlights the chosen one, pushes the matching mode into the EraserFragment held in
 * eraserCallback, and swaps a fresh EraserSubMenuFragment into the sub_menu container. Views are
 * looked up in onViewCreated, after onAttach has stored the activity used for colour lookups, and
 * zoom is selected as the starting tool. The reset button instead opens a confirm dialog and posts
 * a delayed ActionRunnable.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.bg.resumemaker.R;

public class EraserMenuFragment extends BaseFragment2 implements View.OnClickListener {
    public TextView resetLabel;
    public TextView zoomLabel;
    /**
     * Taken from baseActivity in onAttach; every colour lookup and the reset dialog depend on it,
     * so it must be set before any view work.
     */
    public Activity activity;
    /**
     * Handed to each new sub-menu fragment as its actionCallback; if it is still null, the
     * sub-menus get null.
     */
    public EraserActionCallback editState = null;
    /**
     * When null, a tool click changes only the icons and labels; when set it must be an
     * EraserFragment, since every branch casts it to that class.
     */
    public StateCallback eraserCallback = null;
    public ImageView eraserIcon;
    public ImageView autoIcon;
    public ImageView lassoIcon;
    public ImageView restoreIcon;
    public ImageView zoomIcon;
    public ImageView resetIcon;
    public TextView eraserLabel;
    public TextView autoLabel;
    public TextView lassoLabel;
    public TextView restoreLabel;

    /**
     * Restores the unpressed drawable and label colour on all six tools; callers run it first so
     * that exactly one tool ends up highlighted.
     */
    public final void resetToolStates() {
        eraserIcon.setImageResource(R.drawable.er_ic_eraser);
        autoIcon.setImageResource(R.drawable.er_ic_auto);
        lassoIcon.setImageResource(R.drawable.er_ic_lasso);
        restoreIcon.setImageResource(R.drawable.er_ic_restore);
        zoomIcon.setImageResource(R.drawable.er_ic_zoom);
        resetIcon.setImageResource(R.drawable.er_ic_reset_all);
        eraserLabel.setTextColor(ColorUtils.getColor(activity, R.color.color_eraser_tool_label));
        autoLabel.setTextColor(ColorUtils.getColor(activity, R.color.color_eraser_tool_label));
        lassoLabel.setTextColor(ColorUtils.getColor(activity, R.color.color_eraser_tool_label));
        restoreLabel.setTextColor(ColorUtils.getColor(activity, R.color.color_eraser_tool_label));
        zoomLabel.setTextColor(ColorUtils.getColor(activity, R.color.color_eraser_tool_label));
        resetLabel.setTextColor(ColorUtils.getColor(activity, R.color.color_eraser_tool_label));
    }

    /**
     * Highlights zoom, sets lockZoom and brush mode 0 on the EraserFragment, and shows a sub-menu
     * with selectedTool 0; unlike the other tools it leaves eraser_mode unchanged.
     */
    public final void onZoomSelected() {
        zoomIcon.setImageResource(R.drawable.er_ic_zoom_press);
        zoomLabel.setTextColor(ColorUtils.getColor(activity, R.color.color_eraser_tool_label_press));
        if (eraserCallback != null) {
            EraserFragment stateCallback = (EraserFragment) eraserCallback;
            try {
                stateCallback.lockZoom = true;
                // A failure while touching custom_brush is printed and swallowed, so the sub-menu
                // below is still swapped in.
                stateCallback.custom_brush.setMode(0);
                stateCallback.custom_brush.invalidate();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            EraserActionCallback stateAction = editState;
            EraserSubMenuFragment subMenuFragment = new EraserSubMenuFragment();
            subMenuFragment.actionCallback = stateAction;
            // selectedTool is a static field shared by all EraserSubMenuFragment instances, set
            // here before the transaction commits.
            EraserSubMenuFragment.selectedTool = 0;
            transaction.replace(R.id.sub_menu, subMenuFragment, null);
            // commitAllowingStateLoss lets the swap run even after the host state was saved, at
            // the cost that the swap can be lost if the fragment is later restored.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = baseActivity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All six buttons route to onClick with this fragment as their listener.
        getView().findViewById(R.id.btn_eraser).setOnClickListener(this);
        getView().findViewById(R.id.btn_auto).setOnClickListener(this);
        getView().findViewById(R.id.btn_lasso).setOnClickListener(this);
        getView().findViewById(R.id.btn_restore).setOnClickListener(this);
        getView().findViewById(R.id.btn_zoom).setOnClickListener(this);
        getView().findViewById(R.id.btn_reset).setOnClickListener(this);

        // These lookups must come before resetToolStates below, which dereferences every one of
        // these views.
        eraserIcon = (ImageView) getView().findViewById(R.id.img_eraser);
        autoIcon = (ImageView) getView().findViewById(R.id.img_auto);
        lassoIcon = (ImageView) getView().findViewById(R.id.img_lasso);
        restoreIcon = (ImageView) getView().findViewById(R.id.img_restore);
        zoomIcon = (ImageView) getView().findViewById(R.id.img_zoom);
        resetIcon = (ImageView) getView().findViewById(R.id.img_reset);
        eraserLabel = (TextView) getView().findViewById(R.id.tv_eraser);
        autoLabel = (TextView) getView().findViewById(R.id.tv_auto);
        lassoLabel = (TextView) getView().findViewById(R.id.tv_lasso);
        restoreLabel = (TextView) getView().findViewById(R.id.tv_restore);
        zoomLabel = (TextView) getView().findViewById(R.id.tv_zoom);
        resetLabel = (TextView) getView().findViewById(R.id.tv_reset);

        resetToolStates();
        // Zoom is the starting tool, so the screen opens with zoom highlighted and its sub-menu
        // shown.
        onZoomSelected();
    }

    @Override
    public final void onClick(View v) {
        // Clears every highlight first; each case then presses only its own icon and label.
        resetToolStates();
        switch (v.getId()) {
            case R.id.btn_eraser:
                eraserIcon.setImageResource(R.drawable.er_ic_eraser_press);
                eraserLabel.setTextColor(ColorUtils.getColor(activity, R.color.color_eraser_tool_label_press));
                if (eraserCallback != null) {
                    EraserFragment stateCallback = (EraserFragment) eraserCallback;
                    // When coming from restore's mode 2, eraser_mode is switched before
                    // processPreview(false) runs, so that call sees the new mode instead of 2.
                    if (stateCallback.eraser_mode == 2) {
                        stateCallback.eraser_mode = 1;
                        stateCallback.processPreview(false);
                    }
                    // Eraser uses eraser_mode 1, brush mode 1 and selectedTool 1, with zoom
                    // unlocked.
                    stateCallback.lockZoom = false;
                    stateCallback.eraser_mode = 1;
                    stateCallback.custom_brush.setMode(1);
                    stateCallback.custom_brush.invalidate();

                    FragmentManager childFragmentManager = getChildFragmentManager();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    EraserActionCallback stateAction = editState;
                    EraserSubMenuFragment subMenuFragment = new EraserSubMenuFragment();
                    subMenuFragment.actionCallback = stateAction;
                    EraserSubMenuFragment.selectedTool = 1;
                    transaction.replace(R.id.sub_menu, subMenuFragment, null);
                    transaction.commitAllowingStateLoss();
                    return;
                }
                return;
            case R.id.btn_auto:
                autoIcon.setImageResource(R.drawable.er_ic_auto_press);
                autoLabel.setTextColor(ColorUtils.getColor(activity, R.color.color_eraser_tool_label_press));
                if (eraserCallback != null) {
                    EraserFragment stateCallback = (EraserFragment) eraserCallback;
                    // isColourPicker is cleared only when switching in from another mode; pressing
                    // auto again while already in mode 4 keeps it.
                    if (stateCallback.eraser_mode != 4) {
                        stateCallback.isColourPicker = false;
                    }
                    if (stateCallback.eraser_mode == 2) {
                        stateCallback.eraser_mode = 4;
                        stateCallback.processPreview(false);
                    }
                    stateCallback.lockZoom = false;
                    // Auto uses eraser_mode 4, brush mode 2 and selectedTool 4.
                    stateCallback.eraser_mode = 4;
                    stateCallback.custom_brush.setMode(2);
                    stateCallback.custom_brush.invalidate();
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    EraserActionCallback stateAction = editState;
                    EraserSubMenuFragment subMenuFragment = new EraserSubMenuFragment();
                    subMenuFragment.actionCallback = stateAction;
                    EraserSubMenuFragment.selectedTool = 4;
                    transaction.replace(R.id.sub_menu, subMenuFragment, null);
                    transaction.commitAllowingStateLoss();
                    return;
                }
                return;
            case R.id.btn_lasso:
                lassoIcon.setImageResource(R.drawable.er_ic_lasso_press);
                lassoLabel.setTextColor(ColorUtils.getColor(activity, R.color.color_eraser_tool_label_press));
                if (eraserCallback != null) {
                    EraserFragment stateCallback = (EraserFragment) eraserCallback;
                    if (stateCallback.eraser_mode == 2) {
                        stateCallback.eraser_mode = 7;
                        stateCallback.processPreview(false);
                    }
                    stateCallback.lockZoom = false;
                    // Lasso uses eraser_mode 7, brush mode 3 and selectedTool 7.
                    stateCallback.eraser_mode = 7;
                    stateCallback.custom_brush.setMode(3);
                    stateCallback.custom_brush.invalidate();
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    EraserActionCallback stateAction = editState;
                    EraserSubMenuFragment subMenuFragment = new EraserSubMenuFragment();
                    subMenuFragment.actionCallback = stateAction;
                    EraserSubMenuFragment.selectedTool = 7;
                    transaction.replace(R.id.sub_menu, subMenuFragment, null);
                    transaction.commitAllowingStateLoss();
                    return;
                }
                return;
            case R.id.btn_restore:
                restoreIcon.setImageResource(R.drawable.er_ic_restore_press);
                restoreLabel.setTextColor(ColorUtils.getColor(activity, R.color.color_eraser_tool_label_press));
                if (eraserCallback != null) {
                    EraserFragment stateCallback = (EraserFragment) eraserCallback;
                    // The tint and the mode change need both bitmaps; if either is null the mode
                    // stays as it was, but the sub-menu below is still replaced with selectedTool
                    // 2.
                    if (!(stateCallback.alteredBitmap == null || stateCallback.main == null)) {
                        try {
                            // The overlay is drawn only when entering restore; pressing restore
                            // again while already in mode 2 skips repainting. The copy is taken
                            // before drawing, so it keeps alteredBitmap's pixels from before this
                            // repaint.
                            if (stateCallback.eraser_mode != 2) {
                                // Show the original under a translucent green tint, with the current result on top
                                Bitmap drawBitmapCopy = stateCallback.alteredBitmap.copy(stateCallback.alteredBitmap.getConfig(), false);
                                stateCallback.drawCanvas.drawBitmap(stateCallback.main, 0.0f, 0.0f, null);
                                stateCallback.drawCanvas.drawColor(Color.argb(150, 0, 255, 20));
                                stateCallback.drawCanvas.drawBitmap(drawBitmapCopy, 0.0f, 0.0f, null);
                            }
                            stateCallback.lockZoom = false;
                            stateCallback.eraser_mode = 2;
                            // Restore reuses brush mode 1, the same as eraser, but sets
                            // eraser_mode 2.
                            stateCallback.custom_brush.setMode(1);
                            stateCallback.custom_brush.invalidate();

                        } catch (Throwable t3) {
                            // Any failure here is printed, and the sub-menu swap below still runs.
                            t3.printStackTrace();
                        }
                    }
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    EraserActionCallback stateAction = editState;
                    EraserSubMenuFragment subMenuFragment = new EraserSubMenuFragment();
                    subMenuFragment.actionCallback = stateAction;
                    EraserSubMenuFragment.selectedTool = 2;
                    transaction.replace(R.id.sub_menu, subMenuFragment, null);
                    transaction.commitAllowingStateLoss();
                    return;
                }
                return;
            case R.id.btn_reset:
                // Reset changes no EraserFragment state here; any follow-up work is in the
                // Dispatcher listener and the posted ActionRunnable.
                resetLabel.setTextColor(ColorUtils.getColor(activity, R.color.color_eraser_tool_label_press));
                resetIcon.setImageResource(R.drawable.er_ic_reset_all_press);
                ChoiceDialog dialogFragment = ChoiceDialog.newInstance("Confirm", getString(R.string.reset_dialog), "Yes", "No");
                dialogFragment.listener = new Dispatcher(this, 19);
                // The dialog is created and shown only while AppUtils3.isContextValid accepts the
                // activity, and only if createDialog returns non-null.
                if (AppUtils3.isContextValid(activity)) {
                    Dialog dialog = dialogFragment.createDialog(activity);
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                // The runnable is posted whether or not the dialog appeared, 150 ms later, on a
                // Handler bound to the calling thread's looper.
                new Handler().postDelayed(new ActionRunnable(this, 2), 150);
                return;
            case R.id.btn_zoom:
                // Zoom has no pressed-state code in this switch; onZoomSelected re-highlights it
                // after the reset above.
                onZoomSelected();
                return;
            default:
                return;
        }
    }
}
