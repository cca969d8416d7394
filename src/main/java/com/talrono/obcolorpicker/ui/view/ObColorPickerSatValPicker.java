/*
 * A touch-driven saturation/value square for one hue. It draws a two-gradient bitmap, used as its
 * background, and moves a child selector image over it. A touch is clamped to the view, placed
 * under the selector and turned into saturation from x and value from y. The resulting color goes
 * to the ColorSelectedListener. refresh(hue) redraws the square and recomputes the color once the
 * view has a real size. The first measure or layout with a nonzero size starts this through
 * needsInit. While a finger is down, the linked scroll views have scrolling turned off.
 */
package com.talrono.obcolorpicker.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import unnamed.AppUtils2;
import unnamed.ColorPickerLayoutIds;
import unnamed.ColorSelectedListener;

public class ObColorPickerSatValPicker extends ViewGroup {
    public Context context;
    public ColorSelectedListener colorSelectedListener;
    /**
     * When needsReposition is true, the next successful refresh places the selector from the
     * stored saturation and value instead of reusing the last touch point.
     */
    public boolean needsInit, needsReposition = false;
    public boolean canUpdateHexVal = true;
    /**
     * These are the measured size. They are the divisors in updateSelectedColor and the clamping
     * bounds in moveSelector.
     */
    public int pickerWidth, pickerHeight;
    public ImageView selectorView;
    public Canvas canvas;
    public Paint paint;
    public Bitmap satValBitmap;
    public LinearGradient satGradient, hueGradient;
    /**
     * A value of -1 means not measured yet. refresh does nothing until both are positive.
     */
    public int satValWidth = -1, satValHeight = -1;
    public float touchX, touchY;
    /**
     * When false, exactly one listener callback is skipped, and updateSelectedColor then sets it
     * back to true.
     */
    public boolean needCallBack = true;
    public ObColorPickerCompatScrollView compatScrollView;
    public ObColorPickerCompatHorizontalScrollView compatHorizontalScrollView;
    /**
     * hsvColor holds the current selection. hueHsvColor keeps saturation and value at 1, so it
     * always yields the fully saturated hue used as the gradient's end color.
     */
    public final float[] hsvColor = new float[]{1, 1, 1}, hueHsvColor = new float[]{1, 1, 1};

    public ObColorPickerSatValPicker(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        // With an invalid context, no selector, canvas or paint is created, so refresh returns
        // false and moveSelector ignores input.
        if (AppUtils2.isValidContext(context)) {
            this.context = context;
            needsInit = true;
            needsReposition = false;
            selectorView = (ImageView) LayoutInflater.from(context).inflate(ColorPickerLayoutIds.ob_color_picker_sat_val_selector, null);
            addView(selectorView);
            canvas = new Canvas();
            paint = new Paint();
        }
    }

    public final void moveSelector(float x, float y) {
        // This guard also keeps updateSelectedColor from dividing by zero.
        if (pickerWidth <= 0 || pickerHeight <= 0) return;
        if (AppUtils2.isValidContext(context)) {
            // Example: on a 300x200 picker, a touch at (350, -10) is clamped to (300, 0), which
            // gives saturation 1 and value 1.
            if (x < 0) {
                x = 0;
            } else if (x > pickerWidth) {
                x = pickerWidth;
            }
            if (y < 0) {
                y = 0;
            } else if (y > pickerHeight) {
                y = pickerHeight;
            }
            if (selectorView != null) {
                // Subtracting half the selector's size centers it on the touch point.
                selectorView.setX(x - (selectorView.getWidth() / 2f));
                selectorView.setY(y - (selectorView.getHeight() / 2f));
            }
            updateSelectedColor(x, y);
        }
    }

    /**
     * Returns true only when the context is valid, the canvas exists and both sat/val sizes are
     * positive. The hue is in degrees, as Color.HSVToColor expects.
     */
    public final boolean refresh(float hue, boolean needCallBack) {

        if (AppUtils2.isValidContext(context)) {
            if (canvas != null) {
                if (satValWidth > 0 && satValHeight > 0) {
                    hsvColor[0] = hue;
                    hueHsvColor[0] = hue;
                    this.needCallBack = needCallBack;
                    Log.i("ObColorPickerSatValPicker", "refreshSatValPicker: 1 Color.HSVToColor(hsvColor) :- " + Color.HSVToColor(hsvColor));
                    Log.i("ObColorPickerSatValPicker", "refreshSatValPicker: 1 Color.HSVToColor(hsvColor) :- " + Integer.toHexString(Color.HSVToColor(hsvColor)));

                    // The bitmap is rebuilt when it is missing, recycled or a different size from
                    // the view, and the vertical white-to-black gradient is rebuilt with it.
                    if (satValBitmap == null || satValBitmap.isRecycled() || satValBitmap.getWidth() != getWidth() || satValBitmap.getHeight() != getHeight()) {
                        if (getWidth() > 0 && getHeight() > 0) {
                            satValBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
                            canvas.setBitmap(satValBitmap);
                            satGradient = new LinearGradient(0, 0, 0, getHeight(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
                            new BitmapDrawable(context.getResources(), satValBitmap);
                        }
                    }
                    // If the view had no size yet, no bitmap exists and drawing is skipped, but
                    // the color is still recomputed below.
                    if (satGradient != null && satValBitmap != null && !satValBitmap.isRecycled()) {
                        int fullSatColor = Color.HSVToColor(hueHsvColor);
                        // Under MULTIPLY, each pixel is its vertical shade times its horizontal
                        // color. The top-left is white, the top-right is the pure hue and the
                        // bottom row is black.
                        hueGradient = new LinearGradient(0, 0, satValBitmap.getWidth(), 0, Color.WHITE, fullSatColor, Shader.TileMode.CLAMP);
                        final ComposeShader satShader = new ComposeShader(satGradient, hueGradient, PorterDuff.Mode.MULTIPLY);
                        paint.setShader(satShader);
                        canvas.drawRect(0, 0, satValBitmap.getWidth(), satValBitmap.getHeight(), paint);

                        setBackground(new BitmapDrawable(context.getResources(), satValBitmap));
                    }
                    // Example: with saturation 0.5 and value 0.25 on a 300x200 picker, the
                    // selector moves to (150, 150). Otherwise the color is recomputed at the last
                    // touch point, so a hue change reaches the listener without moving the
                    // selector.
                    if (needsReposition) {
                        moveSelector((hsvColor[1] * pickerWidth), (pickerHeight - (hsvColor[2] * pickerHeight)));
                        needsReposition = false;
                    } else {
                        updateSelectedColor(touchX, touchY);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public final void updateSelectedColor(float x, float y) {
        this.touchX = x;
        this.touchY = y;
        // saturation follows x, value follows y (top is brightest)
        hsvColor[1] = x / pickerWidth;
        hsvColor[2] = ((float) pickerHeight - y) / (float) pickerHeight;
        if (needCallBack) {
            int color = Color.HSVToColor(new float[]{hsvColor[0], hsvColor[1], hsvColor[2]});
            if (colorSelectedListener != null) {
                Integer.toHexString(color);
                colorSelectedListener.onColorSelected(color);
            }
        } else {
            needCallBack = true;
        }
    }

    public boolean getNeedCallBack() {
        return needCallBack;
    }


    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the same one-time start as in onMeasure. Whichever of the two first sees a
        // nonzero size runs it.
        if (needsInit && getWidth() > 0 && getHeight() > 0) {
            needsInit = false;
            refresh(hsvColor[0], true);
        }
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();

        // Children are placed left to right. A row wraps when the next child would reach the right
        // edge, and each row is as tall as its tallest child.
        final int count = getChildCount();
        final int parentRight = getMeasuredWidth() - getPaddingRight();
        final int parentBottom = getMeasuredHeight() - getPaddingBottom();
        final int childWidth = parentRight - childLeft;
        final int childHeight = parentBottom - childTop;

        int fullHeight = 0;

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) return;

            child.measure(
                    MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST));

            int sz = child.getMeasuredWidth();
            int szH = child.getMeasuredHeight();

            // Example: with padding 0, parentRight 100 and a 40-wide child at childLeft 80, the
            // child wraps to x 0 and drops down by the previous row's height.
            if (childLeft + sz >= parentRight) {
                childLeft = getPaddingLeft();
                childTop += fullHeight;
                fullHeight = szH;
            } else if (fullHeight < szH) {
                fullHeight = szH;
            }
            child.layout(childLeft, childTop, childLeft + sz, childTop + szH);
            childLeft += sz;
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are taken as they are, whatever the measure mode.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);

        pickerWidth = getMeasuredWidth();
        pickerHeight = getMeasuredHeight();

        // Outside the init path, the stored sat/val size only grows, and only when both dimensions
        // grow.
        if (pickerWidth > satValWidth && pickerHeight > satValHeight) {
            satValWidth = pickerWidth;
            satValHeight = pickerHeight;
        }
        // The first measure or layout with a real view size draws the gradient once and reports
        // the initial color.
        if (needsInit) {
            satValWidth = getMeasuredWidth();
            satValHeight = getMeasuredHeight();
            if (satValWidth > 0 && satValHeight > 0 && getWidth() > 0 && getHeight() > 0) {
                needsInit = false;
                refresh(hsvColor[0], true);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {

        final int action = motionEvent.getAction();
        // Down and move events are consumed. Any other action, such as up or cancel, turns
        // scrolling back on and returns false.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            moveSelector(motionEvent.getX(), motionEvent.getY());
            // Scrolling is turned off so that a parent scroll view does not take the drag away
            // from the picker.
            if (compatScrollView != null) {
                compatScrollView.setScrollDisabled(true);
            }
            if (compatHorizontalScrollView != null) {
                compatHorizontalScrollView.setScrollDisabled(true);
            }
            return true;
        } else {
            if (compatScrollView != null) {
                compatScrollView.setScrollDisabled(false);
            }
            if (compatHorizontalScrollView != null) {
                compatHorizontalScrollView.setScrollDisabled(false);
            }
        }
        return false;
    }

    public void setCanUpdateHexVal(boolean canUpdateHexVal) {
        this.canUpdateHexVal = canUpdateHexVal;
    }

    public void setOnColorSelectedListener(ColorSelectedListener listener) {
        colorSelectedListener = listener;
    }

    public void setColorPickerCompatHorizontalScrollView(ObColorPickerCompatHorizontalScrollView compatHorizontalScrollView) {
        this.compatHorizontalScrollView = compatHorizontalScrollView;
    }

    public void setObColorPickerCompatScrollView(ObColorPickerCompatScrollView compatScrollView) {
        this.compatScrollView = compatScrollView;
    }
}
