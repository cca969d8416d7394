/*
 * Gives zoom-in and zoom-out buttons and a seek bar that resize the selected sticker in the host
 * activity's sticker view, scaling its matrix around the view's mid point. stickerHost must be set
 * from outside and be an ObCShapeMainActivity, since every scale path casts it. A button press
 * scales once, records which button in pendingAction and schedules repeatRunnable after 200 ms;
 * release or cancel removes that callback and logs an analytics event through onStopTrackingTouch,
 * which also logs plain seek bar drags.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;
import com.talrono.obshapecrop.ui.view.sticker.ObCShapeStickerView;

public class ZoomControlFragment extends Fragment implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, View.OnTouchListener {
    public CatalogSource stickerHost;
    public MaterialButton zoomOutButton;
    public MaterialButton zoomInButton;
    public SeekBar seekBar;
    /**
     * Last seek bar progress seen, compared against in onProgressChanged to pick growing or
     * shrinking; starts at 15, the bar's initial value.
     */
    public int progressLevel = (int) 15.0F;
    public Handler handler;
    public ActionRunnable repeatRunnable;
    public final int repeatDelayMs = 200;
    /**
     * -1 means no button is held, 0 the zoom-out button and ACTION_ZOOM_IN the zoom-in button;
     * onStopTrackingTouch reads and clears it.
     */
    public int pendingAction = -1;
    public final int ACTION_ZOOM_IN = 1;

    public ZoomControlFragment() {
    }

    public final void shrinkSticker() {
        if (AppUtils3.isContextUsable(this.getActivity()) && isAdded() && this.stickerHost != null) {
            ObCShapeStickerView stickerView = ((ObCShapeMainActivity)this.stickerHost).sourceStickerView;
            if (stickerView == null) return;
            // The mid point is refreshed first so the scale pivots on the current center; a locked
            // view or no selected sticker leaves everything unchanged.
            stickerView.updateCenterPoint();
            if (!stickerView.isLocked() && stickerView.handlingSticker != null) {
                Matrix m = stickerView.transformMatrix;
                m.set(stickerView.handlingSticker.matrix);
                // Each press shrinks by 1%, so a 200 px wide sticker becomes 198 px.
                m.postScale(0.99F, 0.99F, stickerView.midPoint.x, stickerView.midPoint.y);
                stickerView.handlingSticker.setMatrix(m);
                stickerView.invalidate();
            }
        }
    }

    public final void resetSticker() {
        if (AppUtils3.isContextUsable(this.getActivity()) && isAdded() && this.stickerHost != null) {
            ObCShapeStickerView stickerView = ((ObCShapeMainActivity)this.stickerHost).sourceStickerView;
            if (stickerView == null) return;
            // Calls the sticker view's own zoomIn; the zoom-in button uses this.
            stickerView.zoomIn();
        }
    }

    public final void onClick(View v) {
        if (v.getId() == ViewIds3.btnCancel) {
            try {
                FragmentManager fragmentManager = this.getFragmentManager();
                // Pops this fragment's back stack entry when there is one; any failure is printed.
                if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                } else {
                    this.getChildFragmentManager().getBackStackEntryCount();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                SeekBar bar = this.seekBar;
                // Programmatic setProgress reports fromUser false, so neither this nor the initial
                // value in onCreateView scales the sticker; a call before the view exists throws
                // on the null seekBar and is only printed.
                bar.setProgress(360);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.ob_cs_zoom_ui_control_fragment, container, false);
        this.zoomInButton = view.findViewById(ViewIds3.btnZoomIn);
        this.zoomOutButton = view.findViewById(ViewIds3.btnZoomOut);
        this.seekBar = (SeekBar)view.findViewById(ViewIds3.sbControl);
        SeekBar bar = this.seekBar;
        bar.setProgress((int) 15.0F);
        return view;
    }

    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.zoomInButton != null) {
            this.zoomInButton.setOnTouchListener(this);
        }

        if (this.zoomOutButton != null) {
            this.zoomOutButton.setOnTouchListener(this);
        }

        if (AppUtils3.isContextUsable(this.getActivity())) {
            if (this.seekBar != null) {
                this.seekBar.setOnSeekBarChangeListener(this);
                this.seekBar.setThumb(ColorUtils.getDrawable(this.getActivity(), DrawableIds3.ob_cs_ic_bkg_op_thumb));
            }
        }

    }

    public final void onDestroy() {
        super.onDestroy();
        // Drops view references so the destroyed fragment no longer holds its widgets.
        if (this.seekBar != null) {
            this.seekBar = null;
        }

        if (this.zoomInButton != null) {
            this.zoomInButton = null;
        }

        if (this.zoomOutButton != null) {
            this.zoomOutButton = null;
        }

    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && this.stickerHost != null) {
            byte increase = 0;
            int progress1 = seekBar.getProgress();
            // In either branch the result is the same: grow only when progress rose above
            // progressLevel, else shrink, and progressLevel always takes the new value. Example:
            // last 20, now 22 scales by 1.1; now 18 or an unchanged 20 scales by 0.9.
            if (progress1 > 15) {
                if (progress1 <= this.progressLevel) {
                    increase = 0;
                } else {
                    increase = 1;
                }
                this.progressLevel = progress1;
            } else if (progress1 <= this.progressLevel) {
                increase = 0;
                this.progressLevel = progress1;
            } else {
                increase = 1;
                this.progressLevel = progress1;
            }
            ObCShapeStickerView stickerView = ((ObCShapeMainActivity)this.stickerHost).sourceStickerView;
            if (stickerView == null) return;
            stickerView.updateCenterPoint();
            if (!stickerView.isLocked() && stickerView.handlingSticker != null) {
                Matrix m = stickerView.transformMatrix;
                // The sticker's matrix is copied into the view's shared transformMatrix, scaled
                // there and handed back through setMatrix.
                m.set(stickerView.handlingSticker.matrix);
                if (increase != 0) {
                    m.postScale(1.1F, 1.1F, stickerView.midPoint.x, stickerView.midPoint.y);
                } else {
                    m.postScale(0.9F, 0.9F, stickerView.midPoint.x, stickerView.midPoint.y);
                }
                stickerView.handlingSticker.setMatrix(m);
                stickerView.invalidate();
            }
        }

    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        // A button release logs which button was used and clears pendingAction; with no button
        // pending, the event counts as a seek bar drag.
        if (this.pendingAction == this.ACTION_ZOOM_IN) {
            CropFragment cropFragment = ShapeCropManager.getInstance().cropFragment;
            AnalyticsLogger.logEvent("btn_increase", "cropshape_menu_adjustment_size");
            this.pendingAction = -1;
        } else if (this.pendingAction == 0) {
            CropFragment cropFragment = ShapeCropManager.getInstance().cropFragment;
            AnalyticsLogger.logEvent("btn_decrease", "cropshape_menu_adjustment_size");
            this.pendingAction = -1;
        } else {
            CropFragment cropFragment = ShapeCropManager.getInstance().cropFragment;
            AnalyticsLogger.logEvent("seekbar_use", "cropshape_menu_adjustment_size");
        }

    }

    public final boolean onTouch(View v, MotionEvent event) {
        // Codes 0, 1 and 3 are MotionEvent's ACTION_DOWN, ACTION_UP and ACTION_CANCEL.
        switch (event.getAction()) {
            case 0:
                if (v.getId() == ViewIds3.btnZoomOut) {
                    this.pendingAction = 0;
                    this.shrinkSticker();
                } else if (v.getId() == ViewIds3.btnZoomIn) {
                    this.pendingAction = this.ACTION_ZOOM_IN;
                    this.resetSticker();
                }

                // Because this listener consumes the event, the pressed state is set by hand.
                v.setPressed(true);
                // The handler and runnable are created once and reused, so removeCallbacks on
                // release finds the same runnable that was posted.
                if (this.handler == null) {
                    this.handler = new Handler();
                }

                if (this.repeatRunnable == null) {
                    this.repeatRunnable = new ActionRunnable(this, 10);
                }

                this.handler.postDelayed(this.repeatRunnable, (long)this.repeatDelayMs);
                break;
            case 1:
            case 3:
                if (AppUtils3.isContextUsable(this.getActivity()) && this.isAdded() && this.seekBar != null) {
                    this.onStopTrackingTouch(this.seekBar);
                }

                if (this.handler != null && this.repeatRunnable != null) {
                    this.handler.removeCallbacks(this.repeatRunnable);
                }

                v.setPressed(false);
        }

        // Returning true consumes every touch event, so the buttons' normal click handling never
        // runs.
        return true;
    }
}
