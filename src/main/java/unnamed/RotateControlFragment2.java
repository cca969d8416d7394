/*
 * Rotates the selected sticker of the host activity's sticker view, using a seek bar and two
 * press-and-hold buttons. Progress is a half-degree scale centred on 360, which stands for zero
 * rotation. Every change copies the sticker's matrix into workingMatrix, post-rotates it about the
 * view's center, sets it back and invalidates the view. Button presses record direction so the
 * release logs the matching analytics event.
 */
package unnamed;

import com.bg.resumemaker.R;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;
import com.talrono.obshapecrop.ui.view.sticker.ObCShapeStickerView;

public class RotateControlFragment2 extends Fragment
    implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, View.OnTouchListener {

  public SeekBar seekBar;
  public TextView valueText;

  public MaterialButton antiClockWiseButton;
  public MaterialButton clockWiseButton;
  /**
   * host is never assigned here, so every rotate path is skipped until it is set from outside; it
   * must be an ObCShapeMainActivity because of the casts below.
   */
  public CatalogSource host;

  public Handler handler; // for button long press action
  /**
   * Created on the first press and reused; it is posted holdDelay ms after ACTION_DOWN and removed
   * on release or cancel.
   */
  public ActionRunnable repeatTask;
  public final int holdDelay = 200;

  public final int clockWiseDirection = 1;
  /**
   * -1 means no button is active, 0 means anticlockwise, and clockWiseDirection means clockwise;
   * onStopTrackingTouch reads it to pick the analytics event and resets it to -1 after a button
   * use.
   */
  public int direction = -1;

  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // Each time the page becomes visible, the control and label reset to zero, though the sticker
    // itself is not rotated back.
    if (isVisibleToUser) {
      try {
        if (seekBar != null) {
          seekBar.setProgress((int) 360.0f);
        }
        if (valueText != null) {
          valueText.setText(String.valueOf(0));
        }
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

    // Also called on button release from onTouch, so direction tells button use apart from a seek
    // bar drag, which leaves it at -1.
    if (direction == clockWiseDirection) {

      CropFragment cropFragment = ShapeCropManager.getInstance().cropFragment;
      AnalyticsLogger.logEvent(
          "btn_rotation_clockwise", "cropshape_menu_adjustment_rotate");

      direction = -1;
    } else if (direction == 0) {

      CropFragment cropFragment = ShapeCropManager.getInstance().cropFragment;
      AnalyticsLogger.logEvent(
          "btn_rotation_anti_clockwise", "cropshape_menu_adjustment_rotate");

      direction = -1;
    } else {

      CropFragment cropFragment = ShapeCropManager.getInstance().cropFragment;
      AnalyticsLogger.logEvent(
          "seekbar_use", "cropshape_menu_adjustment_rotate");
    }
  }

  public RotateControlFragment2() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Views are looked up inside try, so a failed lookup leaves fields null; later code
    // null-checks each one.
    View view = inflater.inflate(R.layout.ob_cs_rotate_ui_control_fragment, container, false);
    try {

      antiClockWiseButton = view.findViewById(R.id.btnAntiClockWiseRotate);
      clockWiseButton = view.findViewById(R.id.btnClockWiseRotate);
      valueText = view.findViewById(R.id.txtValue);
      seekBar = view.findViewById(R.id.uiControl);
      if (seekBar != null) {
        seekBar.setProgress((int) 360.0f);
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);
    if (antiClockWiseButton != null) {
      antiClockWiseButton.setOnTouchListener(this);
    }
    if (clockWiseButton != null) {
      clockWiseButton.setOnTouchListener(this);
    }
    if (AppUtils3.isActivityValid(getActivity())) {
      if (this.seekBar != null) {
        this.seekBar.setOnSeekBarChangeListener(this);
        this.seekBar.setThumb(ColorUtils.getDrawable(getActivity(), R.drawable.ob_cs_ic_bkg_op_thumb));
      }
    }
    if (valueText != null) {
      valueText.setText(String.valueOf(0));
    }
  }

  @Override
  public void onClick(View view) {

    if (view.getId() == R.id.btnCancel) {
      try {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
          fragmentManager.popBackStack();
        } else {
          getChildFragmentManager().getBackStackEntryCount();
        }
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // A press applies one step at once, then posts repeatTask after holdDelay (200 ms).
        if (view.getId() == R.id.btnAntiClockWiseRotate) {
          direction = 0;
          rotateAntiClockwise();
        } else if (view.getId() == R.id.btnClockWiseRotate) {
          direction = clockWiseDirection;
          rotateClockwise();
        }
        view.setPressed(true);
        if (handler == null) {
          handler = new Handler();
        }
        handler.postDelayed(
            repeatTask == null ? (repeatTask = new ActionRunnable(this, 9)) : repeatTask,
            holdDelay);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Release or cancel logs the button event through onStopTrackingTouch, then removes any
        // pending repeatTask.
        if (AppUtils3.isActivityValid(getActivity()) && isAdded()) {
          if (this.seekBar != null) {
            onStopTrackingTouch(this.seekBar);
          }
        }
        if (handler != null && repeatTask != null) {
          handler.removeCallbacks(repeatTask);
        }
        view.setPressed(false);

        break;
      default:
        break;
    }
    // Returning true consumes every event, so the buttons' click handling never runs.
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (seekBar != null) {
      seekBar = null;
    }
    if (clockWiseButton != null) {
      clockWiseButton = null;
    }
    if (antiClockWiseButton != null) {
      antiClockWiseButton = null;
    }
  }

  /**
   * Stops at progress 0, the left end of the scale. The label shows the seek bar's value rather
   * than the sticker's angle, and the seek bar itself is not moved.
   */
  public final void rotateAntiClockwise() {
    if (AppUtils3.isActivityValid(getActivity())
        && isAdded()
        && valueText != null
        && seekBar != null
        && seekBar.getProgress() != 0
        && host != null) {
      // e.g. progress 300 shows (300 - 360) / 2 = -30; integer division truncates toward zero.
      valueText.setText(String.valueOf((seekBar.getProgress() - 360) / 2));

      ObCShapeStickerView  sourceStickerView = ((ObCShapeMainActivity) host).sourceStickerView;

      if (sourceStickerView != null) {
        sourceStickerView.prepareEdit();
        if (sourceStickerView.isLocked()) {


          return;
        }
        StickerBase selectedSticker = sourceStickerView.selectedSticker;
        if (selectedSticker != null) {

          // The sticker turns -0.1 degree, anticlockwise on screen, about the view's center.
          sourceStickerView.workingMatrix.set(selectedSticker.matrix);
          float rotation = sourceStickerView.selectedSticker.getRotation(selectedSticker.matrix);
          float centerX = sourceStickerView.center.x;
          if (Math.round(rotation) <= 0) {
            Math.round(rotation);
          }
          sourceStickerView.workingMatrix.postRotate(-0.1f, sourceStickerView.center.x, sourceStickerView.center.y);
          sourceStickerView.selectedSticker.setMatrix(sourceStickerView.workingMatrix);
          sourceStickerView.dirty = true;
          sourceStickerView.invalidate();
        }
      }
    }
  }

  /**
   * Mirror of rotateAntiClockwise: it stops at the seek bar's maximum and turns +0.1 degree, which
   * is clockwise on screen.
   */
  public final void rotateClockwise() {
    if (AppUtils3.isActivityValid(getActivity())
        && isAdded()
        && valueText != null
        && seekBar != null
        && seekBar.getProgress() != seekBar.getMax()
        && host != null) {
      valueText.setText(String.valueOf((seekBar.getProgress() - 360) / 2));

      ObCShapeStickerView  sourceStickerView = ((ObCShapeMainActivity) host).sourceStickerView;

      if (sourceStickerView != null) {
        sourceStickerView.prepareEdit();
        if (sourceStickerView.isLocked()) {
          return;
        }
        StickerBase selectedSticker = sourceStickerView.selectedSticker;
        if (selectedSticker != null) {

          sourceStickerView .workingMatrix.set(selectedSticker.matrix);
          float rotation = sourceStickerView .selectedSticker.getRotation(selectedSticker.matrix);
          float centerX = sourceStickerView .center.x;
          if (Math.round(rotation) >= 0) {
            Math.round(rotation);
          }
          sourceStickerView .workingMatrix.postRotate(0.1f, sourceStickerView .center.x, sourceStickerView .center.y);
          sourceStickerView .selectedSticker.setMatrix(sourceStickerView .workingMatrix);
          sourceStickerView.dirty = true;
          sourceStickerView.invalidate();
        }
      }
    }
  }

  /**
   * Only user drags rotate the sticker; programmatic setProgress calls, such as the resets to 360,
   * are ignored.
   */
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (fromUser && host != null) {
      float rotationAmount = 180.0f;
      // Progress is halved and rounded to whole degrees; e.g. progress 500 gives v1 = 250.
      float v1 = Math.round(((float) seekBar.getProgress()) / 2.0f);
      // 181..359 gives v1 - 180 (250 -> 70), 1..179 gives v1 - 180 (100 -> -80), 0 gives -180, 360
      // keeps the initial 180, and anything else, such as 180, gives 0.
      if ((v1 >= 181.0f) && (v1 <= 359.0f)) {
        rotationAmount = Math.abs(180.0f - v1);
      } else if ((v1 >= 1.0f) && (v1 <= 179.0f)) {
        rotationAmount = 0.0f - (180.0f - v1);
      } else if (v1 == 0.0f) {
        rotationAmount = -180.0f;
      } else if (v1 != 360.0f) {
        rotationAmount = 0.0f;
      }
      ObCShapeStickerView  sourceStickerView = ((ObCShapeMainActivity) host).sourceStickerView;
      if (sourceStickerView != null) {
        sourceStickerView.prepareEdit();
        if (!sourceStickerView.isLocked()) {
          StickerBase selectedSticker = sourceStickerView.selectedSticker;
          if (selectedSticker != null) {

            sourceStickerView .workingMatrix.set(selectedSticker.matrix);
            // postRotate applies a delta, so the current angle is subtracted to land on the
            // absolute target; e.g. target 70 with current 30 rotates by 40.
            float rotation = rotationAmount - sourceStickerView .selectedSticker.getRotation(selectedSticker.matrix);
            sourceStickerView .workingMatrix.postRotate(rotation, sourceStickerView .center.x, sourceStickerView .center.y);
            sourceStickerView .selectedSticker.setMatrix(sourceStickerView .workingMatrix);
            sourceStickerView.dirty = true;
            sourceStickerView.invalidate();
          }
        }
      }

      if (valueText != null) {
        // The label uses raw progress: 500 reads (500 - 360) / 2 = 70, matching the target above.
        valueText.setText(String.valueOf((seekBar.getProgress() - 360) / 2));
      }
    }
  }
}
