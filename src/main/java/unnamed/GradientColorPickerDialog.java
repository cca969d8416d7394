/*
 * Builds a dialog for editing a multi-stop color gradient of linear, radial or sweep type and
 * hands the result to a Dispatcher when saved. The stops live twice, as GradientColorItem objects
 * in colorItems and as child layouts of colorListLayout, kept in the same order; selectedColorItem
 * marks the one the hue picker, shade bar and RGB/hex fields edit. Presets are read from a JSON
 * asset by loadPresetsFromJson, then setupPresets binds them and calls applyColorList, which
 * rebuilds the stop list through addColorItem. Each stop change ends in updateAddRemoveButtons,
 * and redrawPreview renders the stops by gradientType. On dismiss or detach, clearViews drops
 * views and listeners, then releaseResources frees bitmaps, pending tasks and state.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrono.obcolorpicker.ui.view.ObColorPickerCompatHorizontalScrollView;
import com.talrono.obcolorpicker.ui.view.ObColorPickerCompatScrollView;
import com.talrono.obcolorpicker.ui.view.ObColorPickerGradientSeekBar;
import com.talrono.obcolorpicker.ui.view.ObColorPickerHuePicker;
import com.talrono.obcolorpicker.ui.view.ObColorPickerRootView;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GradientColorPickerDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ViewCallback, TextView.OnEditorActionListener {

	/**
	 * Style resources that can be passed as the theme argument of the constructor, which hands it
	 * straight to Dialog.
	 */
	public static final int THEME_LIGHT = StyleIds.ColorPicker_Light;
	public static final int THEME_DARK = StyleIds.ColorPicker_Dark;

	public Context context;
	public ObColorPickerGradientSeekBar gradientSeekBar;
	public ObColorPickerHuePicker huePicker;
	public ObColorPickerCompatScrollView scrollView1, scrollView2;
	public ObColorPickerCompatHorizontalScrollView hScrollView1, hScrollView2;
	public ObColorPickerRootView rootView;
	/**
	 * Receives applyCropShape with the finished GradientColor when Save is tapped;
	 * releaseResources nulls it.
	 */
	public Dispatcher callback;
	public EditText redEdit, greenEdit, blueEdit, hexEdit;
	public TextView actionText, headerText, headerLabel, captionText, hintText, noteText, messageText, titleView, subtitleText, linearAngleText, radialRadiusText, linearLabel, radialLabel, sweepLabel, colorsLabel, presetsLabel, reverseLabel, opacityLabel, footerText;
	public ImageView previewImage, linearTypeIcon, radialTypeIcon, sweepTypeIcon, iconReset;
	public LinearLayout linearView, radialView, sweepView, topView, linearLayPallet;
	public View bottomView, mLayLabel, topBar, footerBar;
	public RelativeLayout addColorLayout, removeColorLayout, presetLayout;
	public AppCompatSeekBar radialSeekBar, linearSeekBar, alphaSeekBar;
	public CheckBox reverseCheckBox;
	public RecyclerView presetRecycler;
	public ColorPaletteAdapter presetAdapter;
	public ArrayList<GradientPreset> presets;
	/**
	 * Gradient center used by redrawPreview and, when viewWidth or viewHeight is not positive, by
	 * the save path; releaseResources resets both to -1.
	 */
	public int centerX, centerY;
	public RelativeLayout colorItemLayout;
	public LinearLayout.LayoutParams layoutParams;
	public ImageView removeIcon, colorPreviewIcon, addButton, removeButton;
	public Drawable itemBackground;
	public LinearLayout colorListLayout;
	public ArrayList<GradientColorItem> colorItems;
	public GradientColorItem selectedColorItem;
	/**
	 * Holds two different arrays over time: the three-stop black, chosen color, white ramp fed to
	 * the shade bar by syncHueWithColor and onProgress, and the stop colors from
	 * getColorsFromItems set by redrawPreview and Save. Read it only right after the method that
	 * set it.
	 */
	public int[] gradientColors;
	/**
	 * Grows by one per added stop and is never reset here, so each stop gets a distinct view id,
	 * tag and GradientColorItem.id; selection is matched by this id.
	 */
	public int itemIdCounter;
	public GradientPreset customPreset;
	/**
	 * customColorIndex cycles through customPreset's colors when a stop is added; minColorCount
	 * and maxColorCount bound colorItems.size(); orientationFlag 1 puts item margins left and
	 * right, any other value top and bottom.
	 */
	public int customColorIndex, maxColorCount, minColorCount, itemWidth, itemHeight, itemMargin, itemCornerRadius, gridSpacing, orientationFlag;
	public ShapeDrawable itemShape;
	public Drawable disabledAddDrawable, enabledAddDrawable;
	public PorterDuffColorFilter disabledAddFilter, enabledAddFilter;
	public String selectedLabel;
	/**
	 * Current channel values; an RGB field edit replaces one channel and takes the other two from
	 * here.
	 */
	public int redValue, greenValue, blueValue;
	public Bitmap rotatedBitmap, scaledBitmap;
	public Matrix rotationMatrix;
	public ImageView rotatingImage;
	/**
	 * angle is the linear and sweep angle in degrees; previewWidth and previewHeight give the
	 * pivot for rotatePreview.
	 */
	public int angle, rotationDegree, previewHeight, previewWidth;
	/**
	 * Radius used by the radial preview and as the Save fallback when the view size is unknown;
	 * releaseResources resets it to 19.
	 */
	public float radialRadius;
	/**
	 * gradientType is 1 linear, 2 radial, 3 sweep here, while presetAdapter and GradientColor use
	 * 0, 1 and 2 for the same three types.
	 */
	public int radialProgress, gradientType, selectedPresetIndex;
	public GradientPreset selectedPreset;
	/**
	 * When presetCapped is true, presets at index presetCount or later are loaded with isFree 0,
	 * the rest with 1.
	 */
	public boolean presetCapped;
	/**
	 * viewWidth and viewHeight, when both positive, give the Save center (half of each) and feed
	 * calculateGradientRadius.
	 */
	public int presetCount, currentColor, viewWidth, viewHeight;
	public Handler uiHandler;
	public DelayedApplyTask clearTask;
	/**
	 * addingColor blocks a second add or remove while one is in progress; clearTask is posted 500
	 * ms after each start. hasHexText gates the delayed apply and handleColorInput when not called
	 * from the keyboard action.
	 */
	public boolean addingColor, hasHexText;
	/**
	 * The field a delayed apply reads; handleColorInput sets it back to null when done.
	 */
	public EditText focusedEdit;
	public Handler handler;
	public DelayedApplyTask applyTask;
	/**
	 * Set on every stop layout built by addColorItem.
	 */
	public ClickAction colorItemClickListener;

	/**
	 * Freezes the four scroll containers and the preset list; each is null-checked, so it can run
	 * before or after views are bound. enableScrolling is its exact inverse and calls should be
	 * paired.
	 */
	public static void disableScrolling(final GradientColorPickerDialog dialog) {
		if (dialog.scrollView1 != null) {
			dialog.scrollView1.setScrollDisabled(true);
		}
		if (dialog.hScrollView1 != null) {
			dialog.hScrollView1.setScrollDisabled(true);
		}
		if (dialog.scrollView2 != null) {
			dialog.scrollView2.setScrollDisabled(true);
		}
		if (dialog.hScrollView2 != null) {
			dialog.hScrollView2.setScrollDisabled(true);
		}
		if (dialog.presetRecycler != null) {
			dialog.presetRecycler.setLayoutFrozen(true);
		}
	}

	public static void enableScrolling(final GradientColorPickerDialog dialog) {
		if (dialog.scrollView1 != null) {
			dialog.scrollView1.setScrollDisabled(false);
		}
		if (dialog.hScrollView1 != null) {
			dialog.hScrollView1.setScrollDisabled(false);
		}
		if (dialog.scrollView2 != null) {
			dialog.scrollView2.setScrollDisabled(false);
		}
		if (dialog.hScrollView2 != null) {
			dialog.hScrollView2.setScrollDisabled(false);
		}
		if (dialog.presetRecycler != null) {
			dialog.presetRecycler.setLayoutFrozen(false);
		}
	}


	/**
	 * postRotate adds to whatever the matrix already holds, so i2 is a step, not an absolute
	 * angle: two calls with 45 leave a 90-degree turn. The pivot is the center of previewWidth by
	 * previewHeight. The preview is redrawn even when the matrix or image is missing.
	 */
	public static void rotatePreview(final GradientColorPickerDialog dialog, int i2) {
		if (dialog.rotationMatrix != null && dialog.rotatingImage != null) {
			dialog.rotationMatrix.postRotate((float) i2, (float) dialog.previewWidth / 2.0f, (float) dialog.previewHeight / 2.0f);
			dialog.rotatingImage.setImageMatrix(dialog.rotationMatrix);
		}
		dialog.redrawPreview();
	}

	// A hex code is applied only once all six digits are entered.
	public static void scheduleDelayedApply(GradientColorPickerDialog gradientColorPickerDialog) {
		// Needs a handler, a task, a focused field, hasHexText and non-empty text; an RGB field
		// schedules on any text, while the hex field also needs exactly six characters.
		if (gradientColorPickerDialog.handler != null && gradientColorPickerDialog.applyTask != null && gradientColorPickerDialog.focusedEdit != null && gradientColorPickerDialog.hasHexText && gradientColorPickerDialog.focusedEdit.getText() != null && !gradientColorPickerDialog.focusedEdit.getText().toString().isEmpty()) {
			if (gradientColorPickerDialog.focusedEdit.getId() == gradientColorPickerDialog.hexEdit.getId()) {
				if (gradientColorPickerDialog.focusedEdit.getText() == null || gradientColorPickerDialog.focusedEdit.getText().length() != 6) {
					return;
				}
				// Runs applyTask after 500 ms so typing can settle before the value is used.
				gradientColorPickerDialog.handler.postDelayed(gradientColorPickerDialog.applyTask, 500);
				return;
			}
			gradientColorPickerDialog.handler.postDelayed(gradientColorPickerDialog.applyTask, 500);

		}
	}

	/**
	 * Radius for radial Save: i2 is radialProgress, i3 and i4 the view width and height. Example:
	 * progress 9 on a 100 by 200 view gives 10 × 150 × 2.5 / 100 + 0.05 = 37.55. Small inputs are
	 * floored at 0.1, as with 1 by 0 where the sum is 0.0625.
	 */
	public static float calculateGradientRadius(int i2, int i3, int i4) {
		float f2 = (float) (i2 + 1);
		float valRatio = (i3 + i4) / 2f;
		return Math.max(0.1f, 0.05f + (f2 * valRatio * 2.5f) / 100);
	}

	@Override
	public final void onReset() {
	}

	@Override
	public final void onSelected(int i2) {
	}

	/**
	 * f is a hue in degrees, turned into a fully saturated, full-value color. Only actualColor of
	 * the selected stop changes; color, which getColorsFromItems reads, is not touched here. The
	 * shade bar is then fed black, that hue and white.
	 */
	@Override
	public final void onProgress(float f) {
		final int hsvToColor = Color.HSVToColor(new float[]{f, 1.0f, 1.0f});
		GradientColorItem gradientColorItem = this.selectedColorItem;
		if (gradientColorItem != null) {
			gradientColorItem.actualColor = hsvToColor;
		}
		this.gradientColors = new int[]{-16777216, hsvToColor, -1};
		if (this.gradientSeekBar != null) {
			this.gradientSeekBar.j(this.gradientColors);
		}
	}

	/**
	 * Views are cleared before resources are released; afterwards almost every field is null, so
	 * the dialog cannot be shown again. onDetachedFromWindow repeats both calls, and the null
	 * checks leave a second pass with nothing to free.
	 */
	@Override
	public final void dismiss() {
		super.dismiss();
		Dispatcher callback2 = this.callback;
		if (callback2 != null) {
			callback2.getClass();
			int i2 = ObCShapeMainActivity.ZERO_CONSTANT;
		}
		clearViews();
		releaseResources();
	}

	/**
	 * Inserts a stop with color i2 right after the selected stop, or at index 0 when none is
	 * selected: with A, B, C and B selected, the new stop goes to index 2. The new stop becomes
	 * selectedColorItem. colorItems, colorListLayout and reverseCheckBox are used without checks,
	 * so they must already be bound.
	 */
	public final void addColorItem(int i2, boolean z) {
		if (this.rootView == null || this.itemBackground == null || !AppUtils2.isContextValid(this.context) || this.gradientSeekBar == null) {
			return;
		}
		int i3 = 0;
		if (this.selectedColorItem != null) {
			ArrayList items = this.colorItems;
			if (items != null && items.size() > 0) {
				i3 = this.colorItems.indexOf(this.selectedColorItem) + 1;
			}
		}

		this.colorItemLayout = new RelativeLayout(this.context);
		this.layoutParams = new LinearLayout.LayoutParams(this.itemWidth, this.itemHeight);
		// Spacing follows list direction: margins left and right for orientation 1, top and bottom
		// otherwise.
		if (this.orientationFlag == 1) {
			LinearLayout.LayoutParams layoutParams2 = this.layoutParams;
			int i5 = this.itemMargin;
			layoutParams2.setMargins(i5, 0, i5, 0);
		} else {
			LinearLayout.LayoutParams layoutParams3 = this.layoutParams;
			int i7 = this.itemMargin;
			layoutParams3.setMargins(0, i7, 0, i7);
		}
		this.colorItemLayout.setId(this.itemIdCounter);
		this.colorItemLayout.setLayoutParams(this.layoutParams);
		this.colorItemLayout.setTag(this.itemIdCounter);
		this.colorItemLayout.setOnClickListener(this.colorItemClickListener);
		// removeIcon carries the rounded swatch painted with i2; colorPreviewIcon lies on top with
		// itemBackground and is the selection marker toggled between visible and gone.
		this.removeIcon = new ImageView(this.context);
		this.layoutParams = new LinearLayout.LayoutParams(-1, -1);
		this.removeIcon.setLayoutParams(this.layoutParams);
		// Eight values, an x and y radius per corner, all set to itemCornerRadius.
		ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{(float) this.itemCornerRadius, (float) this.itemCornerRadius, (float) this.itemCornerRadius, (float) this.itemCornerRadius, (float) this.itemCornerRadius, (float) this.itemCornerRadius, (float) this.itemCornerRadius, (float) this.itemCornerRadius}, null, null));
		this.itemShape = shapeDrawable;
		shapeDrawable.getPaint().setColor(i2);
		this.removeIcon.setBackground(this.itemShape);
		this.colorPreviewIcon = new ImageView(this.context);
		this.layoutParams = new LinearLayout.LayoutParams(-1, -1);
		this.colorPreviewIcon.setLayoutParams(this.layoutParams);
		this.colorPreviewIcon.setBackground(this.itemBackground);
		GradientColorItem gradientColorItem = new GradientColorItem();
		this.selectedColorItem = gradientColorItem;
		gradientColorItem.gradientColorLayout = this.colorItemLayout;
		this.selectedColorItem.colorImageView = this.removeIcon;
		GradientColorItem gradientColorItem2 = this.selectedColorItem;
		ImageView imageView = this.colorPreviewIcon;
		gradientColorItem2.selectionImageView = imageView;
		this.selectedColorItem.color = i2;
		this.selectedColorItem.actualColor = i2;
		// Shade bar position of a new stop; 50 is also what handleColorInput passes when a typed
		// color is applied.
		this.selectedColorItem.blackAndWhitePosition = 50;
		this.selectedColorItem.id = this.itemIdCounter;
		this.colorItemLayout.addView(this.removeIcon);
		this.colorItemLayout.addView(imageView);
		if (this.reverseCheckBox.isChecked()) {
			// Index into the view list and the model list is the same, which keeps child i of
			// colorListLayout matched to colorItems.get(i).
			this.colorListLayout.addView(this.colorItemLayout, i3);
			this.colorItems.add(i3, this.selectedColorItem);
		} else {
			this.colorListLayout.addView(this.colorItemLayout, i3);
			this.colorItems.add(i3, this.selectedColorItem);
		}
		// Incremented only after the id has been used for the layout and the item.
		this.itemIdCounter++;
		// When z is false, as for all but the last stop in applyColorList, overlays and the shade
		// bar are left alone.
		if (this.selectedColorItem != null && z) {
			Iterator<GradientColorItem> it = this.colorItems.iterator();
			while (it.hasNext()) {
				GradientColorItem gradientColorItem3 = it.next();
				if (this.selectedColorItem.id == gradientColorItem3.id) {
					gradientColorItem3.selectionImageView.setVisibility(0);
					this.gradientSeekBar.i(this.selectedColorItem.blackAndWhitePosition, false);
					syncHueWithColor(this.selectedColorItem.actualColor);
				} else {
					gradientColorItem3.selectionImageView.setVisibility(8);
				}
			}
		}
		updateAddRemoveButtons();
	}

	/**
	 * Clears focus only if all four fields are bound; if any is null, none is touched.
	 */
	public final void clearEditFocus() {
		if (this.blueEdit == null || this.greenEdit == null || this.redEdit == null || this.hexEdit == null) {
			return;
		}
		this.blueEdit.clearFocus();
		this.greenEdit.clearFocus();
		this.redEdit.clearFocus();
		this.hexEdit.clearFocus();
	}

	/**
	 * Bitmaps are recycled, pending tasks removed before their handlers are dropped so they cannot
	 * fire on released state, and fields return to defaults: currentColor -1 (opaque white),
	 * linear type, radialRadius 19, no selected preset, centers -1.
	 */
	public final void releaseResources() {
		if (this.context != null) {
			this.context = null;
		}
		if (this.rotatedBitmap != null) {
			this.rotatedBitmap.recycle();
			this.rotatedBitmap = null;
		}
		if (this.scaledBitmap != null) {
			this.scaledBitmap.recycle();
			this.scaledBitmap = null;
		}
		if (this.rotationMatrix != null) {
			this.rotationMatrix = null;
		}
		if (this.callback != null) {
			this.callback = null;
		}
		if (this.itemBackground != null) {
			this.itemBackground = null;
		}
		if (this.gradientColors != null) {
			this.gradientColors = null;
		}
		ArrayList arrayList = this.colorItems;
		if (arrayList != null) {
			arrayList.clear();
			this.colorItems = null;
		}
		if (this.selectedColorItem != null) {
			this.selectedColorItem = null;
		}
		if (this.itemShape != null) {
			this.itemShape = null;
		}
		if (this.disabledAddDrawable != null) {
			this.disabledAddDrawable = null;
		}
		if (this.enabledAddDrawable != null) {
			this.enabledAddDrawable = null;
		}
		if (!(this.uiHandler == null || this.clearTask == null)) {
			this.uiHandler.removeCallbacks(this.clearTask);
			this.uiHandler = null;
			this.clearTask = null;
		}
		if (this.customPreset != null) {
			this.customPreset = null;
		}
		if (!(this.handler == null || this.applyTask == null)) {
			this.handler.removeCallbacks(this.applyTask);
			this.handler = null;
			this.applyTask = null;
		}
		if (this.presets != null) {
			this.presets.clear();
		}
		this.presets = null;
		this.disabledAddFilter = null;
		this.enabledAddFilter = null;
		this.hasHexText = false;
		this.focusedEdit = null;
		this.currentColor = -1;
		this.gradientType = 1;
		this.selectedPresetIndex = -1;
		this.radialRadius = 19.0f;
		this.angle = 0;
		this.centerX = -1;
		this.centerY = -1;
		this.selectedPreset = null;
	}

	/**
	 * Returns each stop's color, not actualColor, in list order; an empty list gives an empty
	 * array and a released list gives null.
	 */
	public final int[] getColorsFromItems() {
		ArrayList arrayList = this.colorItems;
		if (arrayList == null) {
			return null;
		}
		int[] iArr = new int[arrayList.size()];
		for (int i2 = 0; i2 < this.colorItems.size(); i2++) {
			iArr[i2] = this.colorItems.get(i2).color;
		}
		return iArr;
	}

	public final void triggerGradientTypeClick() {
		if (this.addColorLayout == null || this.removeColorLayout == null || this.presetLayout == null) {
			return;
		}
		// Taps the layout matching gradientType so its click listener runs as if the user had
		// tapped it; unknown values act like type 1.
		switch (this.gradientType) {
			case 1:
				this.addColorLayout.performClick();
				break;
			case 2:
				this.removeColorLayout.performClick();
				break;
			case 3:
				this.presetLayout.performClick();
				break;
			default:
				this.addColorLayout.performClick();
				break;
		}
	}

	/**
	 * Needs presets already filled by loadPresetsFromJson and customPreset non-null. Portrait uses
	 * a horizontal list, other orientations a one-column vertical grid. The first preset is
	 * selected and copied into customPreset; with no presets the stops fall back to opaque blue
	 * and green.
	 */
	public final void setupPresets() {
		this.presetAdapter = new ColorPaletteAdapter(new CallbackAdapter(this), this.presets);
		if (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
			linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			this.presetRecycler.setLayoutManager(linearLayoutManager);
		} else {
			GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 1);
			gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
			this.presetRecycler.setLayoutManager(gridLayoutManager);
		}
		this.presetRecycler.setAdapter(this.presetAdapter);
		ArrayList presets2 = this.presets;
		if (presets2 == null || presets2.size() <= 0) {
			this.customPreset.setColorList(new int[]{-16776961, -16711936});
		} else {
			this.selectedPreset = this.presets.get(0);
			this.selectedPresetIndex = 0;
			this.customPreset.setColorList(this.presets.get(0).getColorList());
			ColorPaletteAdapter colorPaletteAdapter = this.presetAdapter;
			colorPaletteAdapter.selectedPosition = 0;
			// The holder is null until the list has laid out; notifyDataSetChanged below rebinds
			// with selectedPosition 0 either way.
			GradientPresetViewHolder gradientPresetViewHolder = (GradientPresetViewHolder) colorPaletteAdapter.recyclerView.findViewHolderForAdapterPosition(0);
			if (gradientPresetViewHolder != null) {
				gradientPresetViewHolder.borderView.setBackgroundResource(DrawableIds.ob_color_picker_select_border);
				gradientPresetViewHolder.checkView.setVisibility(0);
			}
			this.presetAdapter.notifyDataSetChanged();
		}
		// false skips the preset lookup in applyColorList, since the selection was just set here.
		applyColorList(this.customPreset.getColorList(), false);
	}

	/**
	 * z is true from the keyboard Done action, which also clears focus and hides the keyboard;
	 * without it the call needs hasHexText and non-empty text. Hex input is normalised, parsed and
	 * written back; parse errors are caught, leaving the color unchanged. Ids other than the four
	 * fields do nothing except clear focusedEdit.
	 */
	public final void handleColorInput(TextView textView, boolean z) {
		if (textView == null || !AppUtils2.isContextValid(this.context)) {
			return;
		}
		if (!z && (!this.hasHexText || textView.getText() == null || textView.getText().toString().isEmpty())) {
			return;
		}
		int id = textView.getId();
		int etColorRed = ViewIds.etColorRed;
		if (id != etColorRed && id != ViewIds.etColorGreen && id != ViewIds.etColorBlue) {
			if (id == ViewIds.etColorHexCode) {
				String trim = textView.getText().toString().trim();
				if (!trim.isEmpty()) {
					if (z) {
						clearEditFocus();
					}
					try {
						String hexColor = AppUtils2.toArgbHexString(trim);
						int parseColor = Color.parseColor(hexColor);
						String hexDigits = "";
						if (hexColor != null) {
							hexDigits = hexColor.replace("#", "").trim();
						}
						TextView textView2 = this.hexEdit;
						if (textView2 != null) {
							textView2.setText(AppUtils2.formatHexText(AppUtils2.stripAlpha(hexDigits)));
						}
						// A typed color resets the shade bar to 50 before the hue is synced.
						this.gradientSeekBar.i(50, false);
						if (this.selectedColorItem != null) {
							this.selectedColorItem.actualColor = parseColor;
						}
						syncHueWithColor(parseColor);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (z) {
						KeyboardUtils.hideKeyboard(this.context, textView);
					}
				} else {
					Toast.makeText(this.context, StringIds.obColorPickerEditTextHexStringErrorMessage, 0).show();
				}
			}
		} else if (this.blueEdit != null && this.greenEdit != null && this.redEdit != null) {
			if (!textView.getText().toString().isEmpty()) {
				// The typed value is clamped and merged with the stored other channels: green 128
				// with redValue 10 and blueValue 20 gives Color.rgb(10, 128, 20).
				int value = BitmapUtils.clampColorValue(Integer.parseInt(textView.getText().toString().trim()));
				if (z) {
					clearEditFocus();
				}
				this.gradientSeekBar.i(50, false);
				if (id == etColorRed) {
					this.currentColor = Color.rgb(value, this.greenValue, this.blueValue);
				} else if (id == ViewIds.etColorGreen) {
					this.currentColor = Color.rgb(this.redValue, value, this.blueValue);
				} else if (id == ViewIds.etColorBlue) {
					this.currentColor = Color.rgb(this.redValue, this.greenValue, value);
				}
				if (this.selectedColorItem != null) {
					this.selectedColorItem.actualColor = this.currentColor;
				}
				if (z) {
					KeyboardUtils.hideKeyboard(this.context, textView);
				}
				syncHueWithColor(this.currentColor);
			} else {
				Toast.makeText(this.context, StringIds.obColorPickerEditTextHexStringErrorMessage, 0).show();
			}
		}
		this.focusedEdit = null;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
		// Either check state reverses the order, so the box toggles direction rather than setting
		// one. Views and colorItems are both reversed, A, B, C becoming C, B, A, keeping indexes
		// matched; the selected stop stays selected.
		if (compoundButton.getId() == ViewIds.chkReverse) {
			ArrayList arrayList = new ArrayList();
			for (int i2 = 0; i2 < this.colorListLayout.getChildCount(); i2++) {
				arrayList.add(this.colorListLayout.getChildAt(i2));
			}
			this.colorListLayout.removeAllViews();
			for (int size = arrayList.size() - 1; size >= 0; size--) {
				this.colorListLayout.addView((View) arrayList.get(size));
			}
			Collections.reverse(this.colorItems);
			arrayList.clear();
			updateColorItemSelection();
		}
	}

	@Override
	public final void onClick(View view) {
		int id = view.getId();
		// Every tap first drops focus from the four input fields.
		clearEditFocus();
		if (id == ViewIds.btnClose) {
			dismiss();
		} else if (id == ViewIds.btnSave) {
			if (this.callback != null) {
				// The saved stops come from each item's color; the center is half the view size
				// when known, so 400 by 300 gives 200, 150, else the stored center.
				int[] colors = this.gradientColors = getColorsFromItems();
				int width = this.viewWidth;
				int height;
				int cx;
				int cy;
				if (width > 0 && (height = this.viewHeight) > 0) {
					cx = width / 2;
					cy = height / 2;
				} else {
					cx = this.centerX;
					cy = this.centerY;
				}
				if (colors != null) {
					int type = this.gradientType;
					// GradientColor type is 0 for linear, 1 for radial, 2 for sweep; isFree comes
					// from the selected preset, or 0 when none is selected.
					if (type != 1) {
						if (type != 2) {
							if (type == 3) {
								GradientType sweepType = GradientType.SWEEP;
								AppUtils3.checkNotNull(sweepType, "type");
								GradientShaderDrawable drawable = new GradientShaderDrawable(sweepType, null);
								drawable.centerX = cx;
								drawable.centerY = cy;
								drawable.centerInitialized = true;
								drawable.dirty = true;
								drawable.invalidateSelf();
								int[] drawableColors = this.gradientColors;
								AppUtils3.checkNotNull(drawableColors, "colors");
								drawable.colors = drawableColors;
								drawable.dirty = true;
								drawable.invalidateSelf();
								drawable.angle = this.angle;
								drawable.dirty = true;
								drawable.invalidateSelf();
								GradientColor gradientColor = new GradientColor();
								gradientColor.setColorArray(this.gradientColors);
								gradientColor.setGradientType(2);
								gradientColor.setAngle(this.angle);
								gradientColor.setShape(0);
								if (this.selectedPreset != null) {
									gradientColor.setIsFree(this.selectedPreset.getIsFree());
								} else {
									gradientColor.setIsFree(0);
								}
								Dispatcher dispatcher = this.callback;
								if (this.selectedPreset != null) {
									this.selectedPreset.getIsFree();
								}
								dispatcher.applyCropShape(gradientColor);
							}
						} else {
							int radialHeight;
							float radius;
							if (width > 0 && (radialHeight = this.viewHeight) > 0) {
								radius = calculateGradientRadius(this.radialProgress, width, radialHeight);
							} else {
								radius = this.radialRadius;
							}
							Float radiusValue = radius;
							GradientType radialType = GradientType.RADIAL;
							AppUtils3.checkNotNull(radialType, "type");
							GradientShaderDrawable drawable = new GradientShaderDrawable(radialType, radiusValue);
							drawable.centerX = cx;
							drawable.centerY = cy;
							drawable.centerInitialized = true;
							drawable.dirty = true;
							drawable.invalidateSelf();
							int[] drawableColors = this.gradientColors;
							AppUtils3.checkNotNull(drawableColors, "colors");
							drawable.colors = drawableColors;
							drawable.dirty = true;
							drawable.invalidateSelf();
							GradientColor gradientColor = new GradientColor();
							gradientColor.setColorArray(this.gradientColors);
							gradientColor.setGradientType(1);
							// Example: radialProgress 9 stores a radius of 15, alongside the
							// computed percentage.
							gradientColor.setGradientRadius((this.radialProgress + 1) * 1.5F);
							gradientColor.setCalculatedGradientRadiusPercentage(radius);
							gradientColor.setShape(0);
							if (this.selectedPreset != null) {
								gradientColor.setIsFree(this.selectedPreset.getIsFree());
							} else {
								gradientColor.setIsFree(0);
							}
							Dispatcher dispatcher = this.callback;
							if (this.selectedPreset != null) {
								this.selectedPreset.getIsFree();
							}
							dispatcher.applyCropShape(gradientColor);
						}
					} else {
						GradientType linearType = GradientType.LINEAR;
						AppUtils3.checkNotNull(linearType, "type");
						GradientShaderDrawable drawable = new GradientShaderDrawable(linearType, null);
						drawable.centerX = cx;
						drawable.centerY = cy;
						drawable.centerInitialized = true;
						drawable.dirty = true;
						drawable.invalidateSelf();
						int[] drawableColors = this.gradientColors;
						AppUtils3.checkNotNull(drawableColors, "colors");
						drawable.colors = drawableColors;
						drawable.dirty = true;
						drawable.invalidateSelf();
						drawable.angle = this.angle;
						drawable.dirty = true;
						drawable.invalidateSelf();
						GradientColor gradientColor = new GradientColor();
						gradientColor.setColorArray(this.gradientColors);
						gradientColor.setGradientType(0);
						gradientColor.setAngle(this.angle);
						gradientColor.setShape(0);
						if (this.selectedPreset != null) {
							gradientColor.setIsFree(this.selectedPreset.getIsFree());
						} else {
							gradientColor.setIsFree(0);
						}
						Dispatcher dispatcher = this.callback;
						if (this.selectedPreset != null) {
							this.selectedPreset.getIsFree();
						}
						dispatcher.applyCropShape(gradientColor);
					}
				}
			}
			// Save dismisses even when no callback is set or there are no stops.
			dismiss();
		} else if (id == ViewIds.btnLayLinearGradient) {
			this.gradientType = 1;
			// Exactly one type icon is visible (0); the other two are invisible (4), keeping their
			// space.
			if (this.linearTypeIcon != null && this.radialTypeIcon != null && this.sweepTypeIcon != null) {
				this.radialTypeIcon.setVisibility(4);
				this.sweepTypeIcon.setVisibility(4);
				this.linearTypeIcon.setVisibility(0);
			}
			if (this.linearView != null && this.sweepView != null && this.topView != null && this.radialView != null) {
				this.linearView.setVisibility(0);
				this.sweepView.setVisibility(8);
				this.topView.setVisibility(8);
				this.radialView.setVisibility(8);
			}
			if (this.presetAdapter != null) {
				this.presetAdapter.gradientType = 0;
				this.presetAdapter.notifyDataSetChanged();
			}
			updateColorItemSelection();
		} else if (id == ViewIds.btnLayRadialGradient) {
			this.gradientType = 2;
			if (this.linearTypeIcon != null && this.radialTypeIcon != null && this.sweepTypeIcon != null) {
				this.linearTypeIcon.setVisibility(4);
				this.sweepTypeIcon.setVisibility(4);
				this.radialTypeIcon.setVisibility(0);
			}
			if (this.linearView != null && this.sweepView != null && this.topView != null && this.radialView != null) {
				this.linearView.setVisibility(8);
				this.sweepView.setVisibility(8);
				this.topView.setVisibility(8);
				this.radialView.setVisibility(0);
			}
			if (this.presetAdapter != null) {
				this.presetAdapter.gradientType = 1;
				this.presetAdapter.notifyDataSetChanged();
			}
			updateColorItemSelection();
			if (this.radialSeekBar != null) {
				// Restores the radius slider to the stored progress when the radial panel opens.
				this.radialSeekBar.setProgress(this.radialProgress);
			}
		} else if (id == ViewIds.btnLaySweepGradient) {
			this.gradientType = 3;
			if (this.linearTypeIcon != null && this.radialTypeIcon != null && this.sweepTypeIcon != null) {
				this.linearTypeIcon.setVisibility(4);
				this.radialTypeIcon.setVisibility(4);
				this.sweepTypeIcon.setVisibility(0);
			}
			if (this.linearView != null && this.sweepView != null && this.topView != null && this.radialView != null) {
				// Sweep shows the same linearView panel as linear; in redrawPreview both take
				// angle, while radial takes radius.
				this.linearView.setVisibility(0);
				this.sweepView.setVisibility(8);
				this.topView.setVisibility(8);
				this.radialView.setVisibility(8);
			}
			if (this.presetAdapter != null) {
				this.presetAdapter.gradientType = 2;
				this.presetAdapter.notifyDataSetChanged();
			}
			updateColorItemSelection();
		} else if (id == ViewIds.layRotationDegree) {
			try {
				// Eight choices from 0 to 315 in steps of 45 degrees; the picked one goes to
				// SelectionListener.
				ArrayList<String> options = new ArrayList<>();
				options.add("0\u00b0");
				options.add("45\u00b0");
				options.add("90\u00b0");
				options.add("135\u00b0");
				options.add("180\u00b0");
				options.add("225\u00b0");
				options.add("270\u00b0");
				options.add("315\u00b0");
				OptionsDialogFragment optionListDialog = new OptionsDialogFragment();
				Bundle bundle = new Bundle();
				bundle.putStringArrayList("stockOptions", options);
				bundle.putString("title", "Select Angle");
				optionListDialog.setArguments(bundle);
				optionListDialog.listener = new SelectionListener(this, 29);
				if (AppUtils2.isContextValid(this.context)) {
					Dialog dialog = optionListDialog.createDialog(this.context);
					if (dialog != null) {
						dialog.show();
					}
				}
			} catch (Throwable th) {
				th.printStackTrace();
			}
		} else if (id == ViewIds.imgAddNewColor) {
			if (AppUtils2.isContextValid(this.context) && !this.addingColor) {
				// Adding stops at maxColorCount.
				if (this.colorItems != null && this.colorItems.size() >= this.maxColorCount) {
					return;
				}
				this.addingColor = true;
				if (this.uiHandler != null && this.clearTask != null) {
					this.uiHandler.postDelayed(this.clearTask, 500L);
				}
				this.customColorIndex++;
				if (this.customPreset == null) {
					this.customPreset = new GradientPreset();
				}
				if (this.customPreset.getColorList() == null || this.customPreset.getColorList().length <= 0) {
					this.customPreset.setColorList(new int[]{-16776961, -16711936});
				}
				// The index wraps over customPreset's colors: with two colors it goes 1, then 2
				// wraps to 0, so added stops alternate between them.
				if (this.customColorIndex > this.customPreset.getColorList().length - 1) {
					this.customColorIndex = 0;
				}
				addColorItem(this.customPreset.getColorList()[this.customColorIndex], true);
			}
		} else if (id == ViewIds.imgRemoveColor && AppUtils2.isContextValid(this.context)) {
			// Only allowed above minColorCount; this branch just asks for confirmation, and
			// ConfirmListener receives the answer.
			if (this.colorItems != null && this.colorItems.size() > this.minColorCount && !this.addingColor) {
				this.addingColor = true;
				if (this.uiHandler != null && this.clearTask != null) {
					this.uiHandler.postDelayed(this.clearTask, 500L);
				}
				String title = this.context.getString(StringIds.obColorPickerGradientColorRemoveTitle);
				String message = this.context.getString(StringIds.obColorPickerGradientColorRemoveMSG);
				String yesText = this.context.getString(StringIds.obColorPickerGradientColorRemoveYesBtn);
				String noText = this.context.getString(StringIds.obColorPickerGradientColorRemoveNoBtn);
				ConfirmDialogFragment confirmDialog = new ConfirmDialogFragment();
				Bundle bundle = new Bundle();
				bundle.putString("TITLE", title);
				bundle.putString("MSG", message);
				bundle.putString("OK", yesText);
				bundle.putString("CANCEL", noText);
				bundle.putString("NEUTRAL", "");
				confirmDialog.setArguments(bundle);
				confirmDialog.listener = new ConfirmListener(this, 1);
				if (AppUtils2.isContextValid(this.context)) {
					Dialog dialog = confirmDialog.createDialog(this.context);
					if (dialog != null) {
						dialog.show();
					}
				}
			}
		}
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		clearViews();
		releaseResources();
	}

	@Override
	public final boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
		// 6 is the IME Done action; other actions return false so the field keeps its default
		// handling.
		if (i2 != 6) {
			return false;
		}
		handleColorInput(textView, true);
		return true;
	}

	/**
	 * Detaches listeners and nulls every view field, so later calls to the methods here mostly hit
	 * their null checks and return. The hue picker also has the four listener fields of its
	 * CustomSeekBar base cleared.
	 */
	public final void clearViews() {
		if (this.actionText != null) {
			this.actionText.setOnClickListener(null);
			this.actionText = null;
		}
		if (this.iconReset != null) {
			this.iconReset.setOnClickListener(null);
			this.iconReset = null;
		}
		if (this.headerText != null) {
			this.headerText = null;
		}
		if (this.headerLabel != null) {
			this.headerLabel = null;
		}
		if (this.captionText != null) {
			this.captionText = null;
		}
		if (this.hintText != null) {
			this.hintText = null;
		}
		if (this.noteText != null) {
			this.noteText = null;
		}
		if (this.messageText != null) {
			this.messageText = null;
		}
		if (this.titleView != null) {
			this.titleView = null;
		}
		if (this.subtitleText != null) {
			this.subtitleText = null;
		}
		if (this.linearAngleText != null) {
			this.linearAngleText = null;
		}
		if (this.radialRadiusText != null) {
			this.radialRadiusText = null;
		}
		if (this.linearLabel != null) {
			this.linearLabel = null;
		}
		if (this.radialLabel != null) {
			this.radialLabel = null;
		}
		if (this.sweepLabel != null) {
			this.sweepLabel = null;
		}
		if (this.colorsLabel != null) {
			this.colorsLabel = null;
		}
		if (this.presetsLabel != null) {
			this.presetsLabel = null;
		}
		if (this.reverseLabel != null) {
			this.reverseLabel = null;
		}
		if (this.opacityLabel != null) {
			this.opacityLabel = null;
		}
		if (this.footerText != null) {
			this.footerText = null;
		}
		if (this.redEdit != null) {
			this.redEdit.setOnClickListener(null);
			this.redEdit.setOnEditorActionListener(null);
			this.redEdit.addTextChangedListener(null);
			this.redEdit = null;
		}
		if (this.greenEdit != null) {
			this.greenEdit.setOnClickListener(null);
			this.greenEdit.setOnEditorActionListener(null);
			this.greenEdit.addTextChangedListener(null);
			this.greenEdit = null;
		}
		if (this.blueEdit != null) {
			this.blueEdit.setOnClickListener(null);
			this.blueEdit.setOnEditorActionListener(null);
			this.blueEdit.addTextChangedListener(null);
			this.blueEdit = null;
		}
		if (this.hexEdit != null) {
			this.hexEdit.setOnClickListener(null);
			this.hexEdit.setOnEditorActionListener(null);
			this.hexEdit.addTextChangedListener(null);
			this.hexEdit = null;
		}
		if (this.previewImage != null) {
			this.previewImage = null;
		}
		if (this.linearTypeIcon != null) {
			this.linearTypeIcon = null;
		}
		if (this.radialTypeIcon != null) {
			this.radialTypeIcon = null;
		}
		if (this.sweepTypeIcon != null) {
			this.sweepTypeIcon = null;
		}
		if (this.rotatingImage != null) {
			this.rotatingImage.setOnTouchListener(null);
			this.rotatingImage = null;
		}
		if (this.linearView != null) {
			this.linearView.removeAllViews();
			this.linearView = null;
		}
		if (this.radialView != null) {
			this.radialView.removeAllViews();
			this.radialView = null;
		}
		if (this.sweepView != null) {
			this.sweepView.removeAllViews();
			this.sweepView = null;
		}
		if (this.topView != null) {
			this.topView.removeAllViews();
			this.topView = null;
		}
		if (this.linearLayPallet != null) {
			this.linearLayPallet.removeAllViews();
			this.linearLayPallet.setOnClickListener(null);
			this.linearLayPallet = null;
		}
		if (this.bottomView != null) {
			this.bottomView = null;
		}
		if (this.mLayLabel != null) {
			this.mLayLabel = null;
		}
		if (this.topBar != null) {
			this.topBar = null;
		}
		if (this.footerBar != null) {
			this.footerBar = null;
		}
		if (this.presetRecycler != null) {
			this.presetRecycler.setAdapter(null);
			this.presetRecycler = null;
		}
		if (this.presetAdapter != null) {
			this.presetAdapter = null;
		}
		if (this.addColorLayout != null) {
			this.addColorLayout.removeAllViews();
			this.addColorLayout.setOnClickListener(null);
			this.addColorLayout = null;
		}
		if (this.removeColorLayout != null) {
			this.removeColorLayout.removeAllViews();
			this.removeColorLayout.setOnClickListener(null);
			this.removeColorLayout = null;
		}
		if (this.presetLayout != null) {
			this.presetLayout.removeAllViews();
			this.presetLayout.setOnClickListener(null);
			this.presetLayout = null;
		}
		if (this.radialSeekBar != null) {
			this.radialSeekBar.setOnSeekBarChangeListener(null);
			this.radialSeekBar = null;
		}
		if (this.linearSeekBar != null) {
			this.linearSeekBar.setOnSeekBarChangeListener(null);
			this.linearSeekBar = null;
		}
		if (this.alphaSeekBar != null) {
			this.alphaSeekBar.setOnSeekBarChangeListener(null);
			this.alphaSeekBar = null;
		}
		if (this.reverseCheckBox != null) {
			this.reverseCheckBox.setOnCheckedChangeListener(null);
			this.reverseCheckBox = null;
		}
		if (this.gradientSeekBar != null) {
			this.gradientSeekBar.setOnColorChangeListener(null);
			this.gradientSeekBar = null;
		}
		if (this.huePicker != null) {
			this.huePicker.setOnHuePickedListener(null);
			CustomSeekBar customSeekBar = this.huePicker;
			customSeekBar.touchListener = null;
			customSeekBar.pickListener = null;
			customSeekBar.dragListener = null;
			customSeekBar.changeListener = null;
			this.huePicker = null;
		}
		if (this.rootView != null) {
			this.rootView.removeAllViews();
			this.rootView = null;
		}
		if (this.scrollView1 != null) {
			this.scrollView1.removeAllViews();
			this.scrollView1 = null;
		}
		if (this.hScrollView1 != null) {
			this.hScrollView1.removeAllViews();
			this.hScrollView1 = null;
		}
		if (this.scrollView2 != null) {
			this.scrollView2.removeAllViews();
			this.scrollView2 = null;
		}
		if (this.hScrollView2 != null) {
			this.hScrollView2.removeAllViews();
			this.hScrollView2 = null;
		}
		if (this.addButton != null) {
			this.addButton.setOnClickListener(null);
			this.addButton = null;
		}
		if (this.colorItemLayout != null) {
			this.colorItemLayout.setOnLongClickListener(null);
			this.colorItemLayout.setOnClickListener(null);
			this.colorItemLayout = null;
		}
		if (this.layoutParams != null) {
			this.layoutParams = null;
		}
		if (this.removeIcon != null) {
			this.removeIcon = null;
		}
		if (this.colorPreviewIcon != null) {
			this.colorPreviewIcon = null;
		}
		if (this.colorListLayout != null) {
			this.colorListLayout.removeAllViews();
			this.colorListLayout = null;
		}
	}

	/**
	 * Needs colorItems non-null whenever a stop is selected. Shows the overlay only on the
	 * selected stop, moves the shade bar to its saved position and syncs the hue from actualColor.
	 */
	public final void updateColorItemSelection() {
		if (this.selectedColorItem != null && this.gradientSeekBar != null) {
			Iterator<GradientColorItem> it = this.colorItems.iterator();
			while (it.hasNext()) {
				GradientColorItem gradientColorItem = it.next();
				if (this.selectedColorItem.id == gradientColorItem.id) {
					this.selectedColorItem.selectionImageView.setVisibility(0);
					this.gradientSeekBar.i(this.selectedColorItem.blackAndWhitePosition, false);
					GradientColorItem gradientColorItem2 = this.selectedColorItem;
					int baseColor = gradientColorItem2.color;
					syncHueWithColor(gradientColorItem2.actualColor);
				} else {
					gradientColorItem.selectionImageView.setVisibility(8);
				}
			}
		}
	}

	/**
	 * Does nothing, including the shade bar update, when huePicker is null. Example:
	 * Color.rgb(255, 128, 0) has hue about 30.1, giving progress 30.
	 */
	public final void syncHueWithColor(int i2) {
		if (this.huePicker != null) {
			float[] fArr = new float[3];
			Color.colorToHSV(i2, fArr);
			if (this.huePicker.getProgress() != ((int) fArr[0])) {
				// The listener is detached while progress is set; otherwise onProgress would fire
				// and replace actualColor with the fully saturated hue.
				this.huePicker.setOnHuePickedListener(null);
				this.huePicker.setProgress((int) fArr[0]);
				this.huePicker.setOnHuePickedListener(this);
			}
			this.gradientColors = new int[]{-16777216, i2, -1};
			if (this.gradientSeekBar != null) {
				this.gradientSeekBar.j(this.gradientColors);
			}
		}
	}

	public final void loadPresetsFromJson() {
		try {
			// Reads the asset and takes the first two colors and the gradientType of each entry;
			// any parse failure ends the loop, keeping the presets added before it.
			JSONArray gradientArray = new JSONObject(BitmapUtils.readAssetFile(this.context, "obColorPickerGradientColors.json")).getJSONArray("gradient_colors");
			if (gradientArray != null && this.presets != null) {
				this.presets.clear();
				for (int i2 = 0; i2 < gradientArray.length(); i2++) {
					int[] iArr = new int[2];
					JSONObject jSONObject = gradientArray.getJSONObject(i2);
					JSONArray jSONArray = jSONObject.getJSONArray("colors");
					int i3 = 1;
					iArr[0] = Color.parseColor(AppUtils2.toArgbHexString(jSONArray.get(0).toString()));
					iArr[1] = Color.parseColor(AppUtils2.toArgbHexString(jSONArray.get(1).toString()));
					int i5 = jSONObject.getInt("gradientType");
					// Example with presetCount 5: entries 0 to 4 get isFree 1, entry 5 and later
					// get 0.
					if (this.presetCapped && i2 > this.presetCount - 1) {
						i3 = 0;
					}
					this.presets.add(new GradientPreset(iArr, i5, i3));
				}
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	@Override
	public final void setTitle(int i2) {
		TextView textView;
		if (this.titleView != null && AppUtils2.isContextValid(this.context)) {
			String string = this.context.getString(i2);
			// An empty resolved string leaves the current title in place.
			if (string != null && !string.isEmpty() && (textView = this.titleView) != null) {
				textView.setText(string);
			}
		}
	}

	@Override
	public final void show() {
		// A second show while visible is ignored; the window spans the full width and wraps its
		// content height.
		if (!isShowing()) {
			if (getWindow() != null) {
				getWindow().setLayout(-1, -2);
			}
			super.show();
		}
	}

	/**
	 * With z true, a preset with matching colors is copied into selectedPreset and scrolled to.
	 * Then the stops are rebuilt from iArr, which also becomes customPreset's list for later adds;
	 * only the last added stop is passed true and so selected. An empty array or unbound list
	 * changes nothing.
	 */
	public final void applyColorList(int[] iArr, boolean z) {
		int length = iArr.length;
		if (z) {
			ColorPaletteAdapter colorPaletteAdapter = this.presetAdapter;
			if (colorPaletteAdapter != null) {
				int findPositionByColors = colorPaletteAdapter.findPositionByColors(iArr);
				if (findPositionByColors >= 0) {
					this.selectedPreset = new GradientPreset(this.presets.get(findPositionByColors).getColorList(), this.presets.get(findPositionByColors).getGradientType().intValue(), this.presets.get(findPositionByColors).getIsFree());
					this.selectedPresetIndex = findPositionByColors;
					if (this.presetRecycler != null) {
						this.presetRecycler.smoothScrollToPosition(findPositionByColors);
					}
				}
				this.presetAdapter.notifyDataSetChanged();
			}
		}
		if (length > 0 && this.colorItems != null && AppUtils2.isContextValid(this.context) && this.colorListLayout != null) {
			// customPreset must be non-null here.
			this.customPreset.setColorList(iArr);
			this.colorListLayout.removeAllViews();
			this.colorItems.clear();
			int i2 = 0;
			while (i2 < length) {
				if (this.colorItems.size() < this.maxColorCount) {
					addColorItem(iArr[i2], i2 == length - 1);
					i2++;
					continue;
				}
				// Reached when iArr holds more colors than maxColorCount: with max 5 and seven
				// colors, five stops are made and the selection is shown on the fifth, the last
				// one added.
				if (this.selectedColorItem != null) {
					Iterator<GradientColorItem> it = this.colorItems.iterator();
					while (it.hasNext()) {
						GradientColorItem gradientColorItem2 = it.next();
						if (this.selectedColorItem.id == gradientColorItem2.id) {
							gradientColorItem2.selectionImageView.setVisibility(0);
							this.gradientSeekBar.i(this.selectedColorItem.blackAndWhitePosition, false);
							syncHueWithColor(this.selectedColorItem.actualColor);
						} else {
							gradientColorItem2.selectionImageView.setVisibility(8);
						}
					}
				}
				break;
			}
			// Pads up to minColorCount by tapping addButton once per missing stop.
			for (int size = this.colorItems.size(); size < this.minColorCount; size++) {
				this.addButton.performClick();
			}
		}
	}

	public final void redrawPreview() {
		if (this.previewImage != null) {
			int[] colorsFromItems = getColorsFromItems();
			this.gradientColors = colorsFromItems;
			// Fewer than two stops draws nothing.
			if (colorsFromItems != null && colorsFromItems.length >= 2) {
				switch (this.gradientType) {
					case 1:
						GradientBitmapBuilder gradientShaderDrawable = new GradientBitmapBuilder(GradientType.LINEAR, null);
						gradientShaderDrawable.setCenter(this.centerX, this.centerY);
						gradientShaderDrawable.setColors(this.gradientColors);
						gradientShaderDrawable.setAngle(this.angle);
						ImageView imageView = this.previewImage;
						AppUtils3.checkNotNull(imageView, "view");
						new GradientRenderTask(imageView, gradientShaderDrawable).invoke();
						TextView textView = this.linearAngleText;
						if (textView != null) {
							textView.setText(String.valueOf(this.angle) + "\u00b0");
						}
						return;
					case 2:
						Float radius = this.radialRadius;
						GradientBitmapBuilder gradientShaderDrawable1 = new GradientBitmapBuilder(GradientType.RADIAL, radius);
						gradientShaderDrawable1.setCenter(this.centerX, this.centerY);
						gradientShaderDrawable1.setColors(this.gradientColors);
						ImageView imageView2 = this.previewImage;
						AppUtils3.checkNotNull(imageView2, "view");
						new GradientRenderTask(imageView2, gradientShaderDrawable1).invoke();
						TextView textView2 = this.radialRadiusText;
						if (textView2 != null) {
							// Shows the one-based radius step, radialProgress + 1, not
							// radialRadius.
							textView2.setText(String.valueOf(this.radialProgress + 1));
						}
						return;
					case 3:
						GradientBitmapBuilder gradientShaderDrawable2 = new GradientBitmapBuilder(GradientType.SWEEP, null);
						gradientShaderDrawable2.setCenter(this.centerX, this.centerY);
						gradientShaderDrawable2.setColors(this.gradientColors);
						gradientShaderDrawable2.setAngle(this.angle);
						ImageView imageView3 = this.previewImage;
						AppUtils3.checkNotNull(imageView3, "view");
						new GradientRenderTask(imageView3, gradientShaderDrawable2).invoke();
						return;
					default:
						return;
				}
			}
		}
	}

	/**
	 * Example with min 2 and max 5: two stops show add and hide remove, five stops hide add and
	 * show remove. Each call looks up the two text labels by id, so the content view must contain
	 * them.
	 */
	public final void updateAddRemoveButtons() {
		if (AppUtils2.isContextValid(this.context)) {
			ArrayList arrayList = this.colorItems;
			if (arrayList != null && arrayList.size() > 0 && this.addButton != null && this.removeButton != null && this.disabledAddFilter != null && this.enabledAddFilter != null && this.disabledAddDrawable != null && this.enabledAddDrawable != null) {
				if (this.colorItems.size() >= this.maxColorCount) {
					this.addButton.setVisibility(8);
					findViewById(com.bg.resumemaker.R.id.txtAddNewColor).setVisibility(8);
					this.addButton.setBackground(this.disabledAddDrawable);
					this.addButton.setColorFilter(this.disabledAddFilter);
				} else {
					this.addButton.setVisibility(0);
					findViewById(com.bg.resumemaker.R.id.txtAddNewColor).setVisibility(0);
					this.addButton.setBackground(this.enabledAddDrawable);
					this.addButton.setColorFilter(this.enabledAddFilter);
				}
				if (this.colorItems.size() > this.minColorCount) {
					this.removeButton.setVisibility(0);
					findViewById(com.bg.resumemaker.R.id.txtRemoveColor).setVisibility(0);
					this.removeButton.setBackground(this.enabledAddDrawable);
					this.removeButton.setColorFilter(this.enabledAddFilter);
					return;
				}
				this.removeButton.setVisibility(8);
				findViewById(com.bg.resumemaker.R.id.txtRemoveColor).setVisibility(8);
				this.removeButton.setBackground(this.disabledAddDrawable);
				this.removeButton.setColorFilter(this.disabledAddFilter);
			}
		}
	}

	/**
	 * Passes only the context and theme to Dialog; every view field starts null until bound.
	 */
	public GradientColorPickerDialog(final Context context, int i2) {
		super(context, i2);
	}
}
