/*
 * A single global-layout listener whose target and action are chosen by kind. The caller must pair
 * each kind with the matching target type, or the cast throws ClassCastException. Kind 0 removes
 * itself after acting, and kinds 3 and 4 remove themselves once their condition holds, so each
 * runs once. Kinds 1, 2 and the default stay registered and recheck their popup on every layout
 * pass. Kind 4 syncs a ColorPickerDialog's stored color with its swatch list and its picker.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;

public final class ViewCallbackListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch: 0 spinner, 1 ListPopupWindow, 2 cascading menu, 3 ObCShapeMainActivity,
     * 4 ColorPickerDialog, and anything else a standard menu popup.
     */
    public final int kind;
    public final Object target;

    public ViewCallbackListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AppCompatSpinner spinner = (AppCompatSpinner) obj;
                // The spinner's popup is internal to appcompat; performClick shows it, with the
                // spinner's text direction and alignment, only when it is not showing yet.
                spinner.performClick();
                // Unregistering here makes the click happen only on the first layout pass; a null
                // observer leaves the listener registered.
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            case 1:
                ListPopupWindow spinnerPopup = (ListPopupWindow) obj;
                View anchorView = spinnerPopup.getAnchorView();
                // The popup stays shown only while its anchor is attached and some part of it is
                // on screen. Otherwise it is dismissed, for example when the anchor is scrolled
                // fully out of view.
                if (anchorView != null && anchorView.isAttachedToWindow() && anchorView.getGlobalVisibleRect(new Rect())) {
                    spinnerPopup.show();
                    return;
                }
                spinnerPopup.dismiss();
                return;
            case 2:
                ShowableListMenu menuPopup = (ShowableListMenu) obj;
                // The cascading menu's anchor and windows are internal to appcompat. Through its
                // public face: a showing menu whose list is no longer on screen is dismissed.
                if (menuPopup.isShowing()) {
                    View view = menuPopup.getListView();
                    if (view == null || !view.isShown()) {
                        menuPopup.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ObCShapeMainActivity obCShapeMainActivity = (ObCShapeMainActivity) obj;
                // A value of -1 marks an unmeasured size. The first layout pass where either is
                // still -1 records backImageView's width and height and stops listening.
                if (obCShapeMainActivity.viewWidth == -1 || obCShapeMainActivity.viewHeight == -1) {
                    obCShapeMainActivity.viewWidth = obCShapeMainActivity.backImageView.getWidth();
                    obCShapeMainActivity.viewHeight = obCShapeMainActivity.backImageView.getHeight();
                    obCShapeMainActivity.backImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                return;
            case 4:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) obj;
                // ready gates the whole sync and is cleared below along with the listener, so the
                // sync runs once each time ready is set.
                if (colorPickerDialog.ready) {
                    int themeValue = ColorPickerDialog.lightTheme;
                    if (AppUtils2.isContextValid(colorPickerDialog.context) && colorPickerDialog.satValPicker != null) {
                        int i3 = colorPickerDialog.sentinel;
                        // With sentinel 9999 and a non-empty colorList, i3 becomes the parsed
                        // first entry. If the list is empty or no adapter is set, i3 stays 9999.
                        if (i3 == 9999) {
                            if (colorPickerDialog.colorList != null && colorPickerDialog.colorList.size() > 0 && colorPickerDialog.colorAdapter != null) {
                                i3 = Color.parseColor((String) colorPickerDialog.colorList.get(0));
                            }
                        } else if (colorPickerDialog.hexWithoutAlpha) {
                            // Forces full opacity while keeping the RGB parts; for example,
                            // 0x80FF0000 becomes 0xFFFF0000.
                            i3 = Color.argb(255, Color.red(i3), Color.green(i3), Color.blue(i3));
                        }
                        View view2 = colorPickerDialog.IMG_OLD_SOLID_COLOR;
                        if (view2 != null) {
                            view2.setBackgroundColor(i3);
                        }
                        boolean z2 = false;
                        if (colorPickerDialog.colorAdapter != null) {
                            // Turns the int into a normalized, uppercase hex string so it can
                            // match the adapter's color strings.
                            String upperCase = AppUtils2.toHexColorString(AppUtils2.normalizeColorHex(Integer.toHexString(i3))).toUpperCase();
                            ColorAdapter colorAdapter = colorPickerDialog.colorAdapter;
                            int indexOf = colorAdapter.colors.indexOf(upperCase);
                            // Set even when indexOf is -1, which leaves no swatch selected when
                            // the color is not in the list.
                            colorAdapter.selectedPosition = indexOf;
                            if (indexOf >= 0) {
                                colorPickerDialog.lastHex = Integer.toHexString(i3);
                                colorPickerDialog.selectedPosition = indexOf;
                                RecyclerView recyclerView = colorPickerDialog.listGradients;
                                if (recyclerView != null) {
                                    recyclerView.smoothScrollToPosition(indexOf);
                                }
                                colorPickerDialog.colorAdapter.notifyDataSetChanged();
                                z2 = true;
                            }
                        }
                        // The picker's listener is detached while applyColor runs and reattached
                        // afterwards, so the dialog does not receive its own change through that
                        // listener.
                        colorPickerDialog.satValPicker.setOnColorSelectedListener(null);
                        Integer.toHexString(i3);
                        // z2 tells applyColor whether the color matched a swatch in the list.
                        colorPickerDialog.applyColor(i3, true, z2);
                        colorPickerDialog.satValPicker.setOnColorSelectedListener(colorPickerDialog);
                    }
                    colorPickerDialog.ready = false;
                    colorPickerDialog.satValPicker.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                return;
            default:
                // Same check as kind 2: a showing popup whose list view is missing or not shown is
                // dismissed, and a hidden popup is left alone.
                ShowableListMenu standardPopup = (ShowableListMenu) obj;
                if (standardPopup.isShowing()) {
                    View view3 = standardPopup.getListView();
                    if (view3 == null || !view3.isShown()) {
                        standardPopup.dismiss();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
