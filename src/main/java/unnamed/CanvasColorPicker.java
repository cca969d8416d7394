/*
 * Overlay for picking a colour from a bitmap. A small selector, a round preview tinted with the
 * colour under it, and a white ring move together, and the ARGB pixel under the selector's centre
 * is kept as currentColor. Touches drive moveSelectors, which either shifts all three views by a
 * drag delta or centres them on a point, then calls pickColorAt to sample the bitmap. Releasing
 * the finger reports the colour to the owning ObCShapeMainActivity, a held move reapplies the
 * listener's stored selection, and a quick tap outside the ring can dismiss the picker. The bitmap
 * size lives in static fields shared by every instance, and resetState or removeAllViews tears the
 * views and state down.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;

public final class CanvasColorPicker extends RelativeLayout {
    /**
     * Size of the most recently accepted bitmap, or -1. These fields are static, so every instance
     * reads them and resetState on any instance clears them.
     */
    public static int sourceBitmapHeight = -1;
    public static int sourceBitmapWidth = -1;
    public Bitmap sourceBitmap;
    /**
     * downX/downY hold the press point until the first qualifying move sets them to -1,
     * lastX/lastY hold the previous applied move point, and deltaX/deltaY hold the last shift
     * passed to moveSelectors.
     */
    public int downX, downY, lastX, lastY, deltaX, deltaY;
    /**
     * Right and bottom edges of borderView, captured on ACTION_DOWN and used on ACTION_UP to test
     * whether a tap fell outside the ring.
     */
    public float boundRight, boundBottom;
    /**
     * Full ARGB pixel last sampled by pickColorAt, alpha included; resetState sets it to -1.
     */
    public int currentColor;
    /**
     * Selector edge length in dp, which updatePreviewSize uses for the selector's layout size.
     */
    public final int selectorSize;
    public Context context;
    public float canvasZoom;
    /**
     * Ring stroke in pixels at zoom 1; setCanvasCurrentZoomScale divides it by the zoom.
     */
    public final int strokeWidth;
    public final int borderColor;
    public GradientDrawable borderDrawable;
    public BorderImageView borderView;
    /**
     * -1 means no pending point, and onLayout then centres the views on the bitmap instead.
     */
    public int pendingX;
    public int pendingY;
    /**
     * When true, drags shift the views by the finger's movement; when false, each touch centres
     * them on the finger.
     */
    public boolean moveOnViewTouch;
    public ColorPickerListener2 colorPickerListener;
    public OutsideTouchListener outsideTouchListener;
    /**
     * When true, every tap shorter than 100 ms dismisses the picker whether it lands inside the
     * ring or not, provided an outside-touch listener is set.
     */
    public boolean outsideTouchDisabled;
    /**
     * Preview diameter in dp; it is 170 until updatePreviewSize recomputes it.
     */
    public int previewSize;
    /** The size given to setPreviewSize, which updatePreviewSize keeps; 0 until one is given. */
    public int requestedPreviewSize;
    public ImageView previewImageView;
    public ImageView selectorImageView;
    public int viewHeight, viewWidth;
    /**
     * Set on ACTION_DOWN and cleared after the first held move applies the listener's selection,
     * so that happens at most once per press.
     */
    public boolean longPressActive = false;


    /**
     * A null or recycled bitmap is accepted: the bitmap field then stays null, the static sizes
     * are left as they were, and sampling does nothing.
     */
    public CanvasColorPicker(ObCShapeMainActivity activity, Bitmap bitmap) {
        super(activity, null, -1);
        this.sourceBitmap = null;
        this.pendingX = -1;
        this.pendingY = -1;
        this.moveOnViewTouch = true;
        this.outsideTouchDisabled = false;
        this.previewSize = 170;
        this.colorPickerListener = null;
        this.outsideTouchListener = null;
        this.selectorSize = 5;
        this.canvasZoom = 1.0f;
        this.strokeWidth = 5;
        this.borderColor = Color.parseColor("#FFFFFF");
        if (bitmap != null && !bitmap.isRecycled()) {
            if (this.sourceBitmap != null && !this.sourceBitmap.isRecycled()) {
                this.sourceBitmap = bitmap;
            } else {
                this.sourceBitmap = bitmap;
            }

            if (this.sourceBitmap != null && !this.sourceBitmap.isRecycled()) {
                sourceBitmapWidth = this.sourceBitmap.getWidth();
                sourceBitmapHeight = this.sourceBitmap.getHeight();
            }
        }

        this.context = activity;
        // Views are only built when DebugLog.isContextValid accepts the activity; otherwise they
        // stay null, onTouchEvent returns false and moveSelectors does nothing.
        if (DebugLog.isContextValid(activity)) {
            // -1 is MATCH_PARENT, so the picker covers its parent in both directions.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            this.setLayoutParams(params);

            this.previewImageView = new ImageView(this.context);
            this.previewImageView.setTag("previewImage");
            this.previewImageView.setImageDrawable(ColorUtils.getDrawable(this.context, DrawableIds3.ob_canvas_color_picker_ic_circle));
            this.previewImageView.setScaleType(ImageView.ScaleType.FIT_XY);

            this.selectorImageView = new ImageView(this.context);
            this.selectorImageView.setTag("selectorImage");
            this.selectorImageView.setImageResource(DrawableIds3.ob_canvas_color_picker_ic_selector);
            this.selectorImageView.setScaleType(ImageView.ScaleType.FIT_XY);

            this.borderView = new BorderImageView(this.context, null);
            this.borderView.setTag("borderImage");
            this.borderView.setScaleType(ImageView.ScaleType.FIT_XY);

            this.borderDrawable = new GradientDrawable();
            this.borderDrawable.setShape(GradientDrawable.OVAL);
            // The oval is drawn as a white outline of strokeWidth pixels, which
            // setCanvasCurrentZoomScale later thins to match the zoom.
            this.borderDrawable.setStroke(strokeWidth, borderColor);
            this.borderView.setBackground(this.borderDrawable);
            // Elevation lifts the ring above its siblings, independent of the order in which they
            // were added.
            this.borderView.setElevation(10);
            this.borderView.setOnListener(new TypedHolder(this, 27));

            // Later children draw on top, so the tinted preview covers the selector and the ring
            // sits over both.
            this.addView(this.selectorImageView);
            this.addView(this.previewImageView);
            this.addView(this.borderView);
            // This must come after addView, since the size update writes into each child's layout
            // params, which addView supplies.
            this.updatePreviewSize();
        }
    }

    /**
     * Detaches the three views and clears references, sizes and the pending point. Afterwards
     * onTouchEvent returns false and moveSelectors does nothing, because the selector and preview
     * fields are null.
     */
    public final void resetState() {
        ImageView imageView = this.selectorImageView;
        if (imageView != null) {
            this.removeView(imageView);
        }

        imageView = this.previewImageView;
        if (imageView != null) {
            this.removeView(imageView);
        }

        imageView = this.borderView;
        if (imageView != null) {
            this.removeView(imageView);
        }

        if (this.sourceBitmap != null && !this.sourceBitmap.isRecycled()) {
            this.sourceBitmap.isRecycled();
        }

        this.selectorImageView = null;
        this.previewImageView = null;
        this.context = null;
        this.colorPickerListener = null;
        this.sourceBitmap = null;
        this.borderDrawable = null;
        this.previewSize = 285;
        this.currentColor = -1;
        // Clearing the shared static size also stops onLayout, setPreviewDrawable and
        // setSelectorDrawable of any other instance from recentring on the bitmap.
        sourceBitmapWidth = -1;
        sourceBitmapHeight = -1;
        this.pendingX = -1;
        this.pendingY = -1;
    }

    public float getCanvasCurrentZoom() {
        return this.canvasZoom;
    }

    public int getCurrentColor() {
        return this.currentColor;
    }

    public int getPreviewHeightWidth() {
        return this.previewSize;
    }

    public int getSelectorSize() {
        return this.selectorSize;
    }

    /**
     * On every layout, recentres the three views. It uses the pending point when one is set, or
     * else the bitmap's centre taken as view pixels; a 600x400 bitmap gives 300,200.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.pendingX >= 0 && this.pendingY > 0) {
            this.moveSelectors((float) this.pendingX, (float) this.pendingY, false);
        } else if (sourceBitmapWidth > 0 && sourceBitmapHeight > 0) {
            this.pendingX = -1;
            this.pendingY = -1;
            this.moveSelectors((float) sourceBitmapWidth / 2.0F, (float) sourceBitmapHeight / 2.0F, false);
        }

        // Recorded after the move. These sizes bound the clamping in later drag moves and stay 0
        // before the first layout.
        this.viewHeight = this.getHeight();
        this.viewWidth = this.getWidth();

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        View touchView = this.borderView;
        if (!this.isEnabled()) {
            return false;
        } else if (DebugLog.isContextValid(this.context) && touchView != null && this.previewImageView != null && this.selectorImageView != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Milliseconds since the press began; 100 ms separates a quick tap from a hold.
            long duration = event.getEventTime() - event.getDownTime();
            switch (event.getAction()) {
                case 0:    // ACTION_DOWN
                    longPressActive = true;
                    this.lastX = x;
                    this.lastY = y;
                    this.downX = x;
                    this.downY = y;
                    // The ring's right and bottom edges are taken at the press; the release test
                    // pairs them with the ring's left and top as read at release time.
                    this.boundRight = touchView.getX() + touchView.getWidth();
                    this.boundBottom = touchView.getY() + touchView.getHeight();
                    // Without an outside-touch listener, the press itself samples at once.
                    if (this.outsideTouchListener == null) {
                        // lastX was just set to x, so in drag mode the delta is 0 and the views
                        // stay put while the colour under the selector is re-sampled. In jump
                        // mode, x,y is passed as an absolute centre.
                        this.deltaX = this.moveOnViewTouch ? x - this.lastX : x;
                        this.deltaY = this.moveOnViewTouch ? y - this.lastY : y;
                        this.moveSelectors((float) this.deltaX, (float) this.deltaY, this.moveOnViewTouch);
                    }
                    break;
                case 1:    // ACTION_UP
                    // a short tap outside the border view closes the picker instead of picking
                    boolean dismissed = false;
                    // A release is only tested for dismissal when it comes within 100 ms of the
                    // press and an outside-touch listener is set.
                    if (this.outsideTouchListener != null && duration < 100L) {
                        boolean insideX = (float) x >= touchView.getX() && (float) x <= this.boundRight;
                        boolean insideY = (float) y >= touchView.getY() && (float) y <= this.boundBottom;

                        // Dismisses when the release lies outside the ring's box on either axis,
                        // or whenever outsideTouchDisabled is true; for example, a ring spanning x
                        // 100..260 with a release at x 300. The colour is then not reported.
                        if ((!insideX || !insideY) || this.outsideTouchDisabled) {
                            // The listener must be a TypedHolder whose target is an
                            // ObCShapeMainActivity, or these casts throw ClassCastException.
                            TypedHolder holder = (TypedHolder) this.outsideTouchListener;
                            ObCShapeMainActivity activity = (ObCShapeMainActivity) holder.target;
                            activity.dismissColorPicker();
                            dismissed = true;
                        }
                    }
                    if (!dismissed) {
                        // In drag mode this is the distance since the last applied move, so the
                        // views catch up with the finger before the colour is reported.
                        this.deltaX = this.moveOnViewTouch ? x - this.lastX : x;
                        this.deltaY = this.moveOnViewTouch ? y - this.lastY : y;
                        this.moveSelectors((float) this.deltaX, (float) this.deltaY, this.moveOnViewTouch);
                        if (this.colorPickerListener != null) {
                            int colorValue = this.currentColor;


                            // The listener must be an ImageLoader holding an ObCShapeMainActivity;
                            // the sampled ARGB colour is applied and the background fragments are
                            // refreshed.
                            ObCShapeMainActivity activity = (ObCShapeMainActivity) ((ImageLoader) colorPickerListener).activity;
                            activity.applySolidColorSelection(null, -11, colorValue);
                            ObCShapeMainActivity.refreshBackgroundFragments(activity);
                        }
                    }
                    // Calls the superclass directly, so any click listener and accessibility click
                    // event fire after every release, dismissed or not.
                    super.performClick();
                    break;
                case 2:    // ACTION_MOVE
                    // Once per press, after the finger has been down for over 100 ms, the
                    // listener's stored selection is reapplied and the activity's suppressReset
                    // flag is set.
                    if (this.colorPickerListener != null && longPressActive && duration > 100L) {
                        ImageLoader loader = (ImageLoader) this.colorPickerListener;
                        ObCShapeMainActivity activity = (ObCShapeMainActivity) loader.activity;
                        activity.suppressReset = true;
                        Integer selectedColor = (Integer) loader.selectedColor;
                        // Fallback order: a solid colour other than 9999, then a gradient, then a
                        // non-empty image value, and otherwise a transparent background.
                        if (selectedColor != null && selectedColor.intValue() != 9999) {
                            activity.applySolidColorSelection(null, -11, selectedColor);
                        } else {
                            GradientColor option = (GradientColor) loader.selectedOption;
                            if (option != null) {
                                activity.applyGradientSelection(null, -11, option);
                            } else {
                                String value = (String) loader.selectedValue;
                                if (value != null && !value.isEmpty()) {
                                    activity.applyImageSelection(null, -11, value);
                                } else {
                                    activity.showTransparentBackground();
                                }
                            }
                        }
                        longPressActive = false;
                    }

                    // Both coordinates must differ from the press point. With a press at 50,50, a
                    // move to 50,80 is ignored and a move to 52,81 applies; after that, down is -1
                    // and later moves pass.
                    if (this.downX != x && this.downY != y) {
                        this.downX = this.downY = -1;
                        this.deltaX = this.moveOnViewTouch ? x - this.lastX : x;
                        this.deltaY = this.moveOnViewTouch ? y - this.lastY : y;
                        this.moveSelectors((float) this.deltaX, (float) this.deltaY, this.moveOnViewTouch);
                        // Updating the last point only after moving keeps each delta relative to
                        // the previous applied point; a move from x 40 to 46 shifts by 6.
                        this.lastX = x;
                        this.lastY = y;
                    }
                    break;
            }
            // Returning true for any action keeps this view receiving the rest of the gesture.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean performClick() {
        return super.performClick();
    }

    @Override
    public final void removeAllViews() {
        super.removeAllViews();
        this.resetState();
    }

    /**
     * -1 (opaque white) is ignored, leaving any earlier filter in place; any other colour sets a
     * MULTIPLY colour filter on the ring view.
     */
    public void setBorderDrawableColor(int color) {
        if (color != -1 && this.borderView != null) {
            this.borderView.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        }
    }

    /**
     * Counter-scales for canvas zoom so the ring and selector keep their on-screen size. At zoom 2
     * the stroke becomes (int)(5/2) = 2 px and the selector is scaled to 0.5.
     */
    public void setCanvasCurrentZoomScale(float zoom) {
        this.canvasZoom = zoom;
        if (this.borderDrawable != null && this.borderView != null) {
            this.borderDrawable.setStroke((int) ((float) this.strokeWidth / zoom), this.borderColor);
            this.borderView.setBackground(this.borderDrawable);
        }

        if (this.selectorImageView != null) {
            // These scales and those set by setSelectorSize overwrite each other, so whichever
            // call runs last wins.
            this.selectorImageView.setScaleX(1.0F / zoom);
            this.selectorImageView.setScaleY(1.0F / zoom);
        }
    }

    public void setOnColorPickerListener(ColorPickerListener2 listener) {
        this.colorPickerListener = listener;
    }

    public void setOnOutSideTouchListener(OutsideTouchListener listener) {
        this.outsideTouchListener = listener;
    }

    public void setOnViewTouchMove(boolean enabled) {
        this.moveOnViewTouch = enabled;
    }

    /**
     * Swaps the preview image and, when a bitmap size is known, recentres all views on the bitmap
     * centre, which re-samples the colour there.
     */
    public void setPreviewDrawable(Drawable drawable) {
        if (drawable != null && this.previewImageView != null) {
            this.previewImageView.setImageDrawable(drawable);
            if (sourceBitmapWidth > 0 && sourceBitmapHeight > 0) {
                this.moveSelectors((float) sourceBitmapWidth / 2.0F, (float) sourceBitmapHeight / 2.0F, false);
            }

        }
    }

    /**
     * Non-positive sizes are ignored; a positive one replaces the bitmap-derived diameter from
     * then on.
     */
    public void setPreviewSize(int size) {
        if (size > 0) {
            this.requestedPreviewSize = size;
            this.updatePreviewSize();
        }
    }

    /**
     * Like setPreviewDrawable, this recentres on the bitmap centre after the swap.
     */
    public void setSelectorDrawable(int resId) {
        if (this.selectorImageView != null) {
            this.selectorImageView.setImageResource(resId);
            if (sourceBitmapWidth > 0 && sourceBitmapHeight > 0) {
                this.moveSelectors((float) sourceBitmapWidth / 2.0F, (float) sourceBitmapHeight / 2.0F, false);
            }

        }
    }

    /**
     * As with the ring, -1 is skipped and any other colour sets a MULTIPLY filter on the selector.
     */
    public void setSelectorDrawableColor(int color) {
        if (color != -1 && this.selectorImageView != null) {
            this.selectorImageView.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        }
    }

    /**
     * Scales the selector view without changing its layout size; the values are multipliers, so 1
     * restores the laid-out size.
     */
    public void setSelectorSize(float size) {
        if (this.selectorImageView != null) {
            this.selectorImageView.setScaleX(size);
            this.selectorImageView.setScaleY(size);
        }
    }

    /**
     * Preview diameter is the size given to setPreviewSize, else the bitmap's shorter side in dp,
     * capped at 170; e.g. 600x400 at 320 dpi gives 400/2 = 200, capped to 170.
     */
    public final void updatePreviewSize() {
        float diameter;
        if (this.requestedPreviewSize > 0) {
            this.previewSize = this.requestedPreviewSize;
        } else if (this.sourceBitmap != null) {
            if (this.sourceBitmap.getWidth() > this.sourceBitmap.getHeight()) {
                diameter = (float) this.sourceBitmap.getHeight();
            } else {
                diameter = (float) this.sourceBitmap.getWidth();
            }

            // densityDpi/160 is the pixels-per-dp factor; 480 dpi gives 3, which turns a 900 px
            // side into 300 dp.
            float dpi = (float) this.context.getResources().getDisplayMetrics().densityDpi / 160.0F;
            diameter /= dpi;
            if (diameter < 170.0F) {
                this.previewSize = (int) diameter;
            } else {
                this.previewSize = (int) 170.0F;
            }
        } else {
            this.previewSize = (int) 170.0F;
        }

        // Sizes are only applied once all three views exist; otherwise previewSize is simply
        // stored.
        if (this.previewImageView != null && this.selectorImageView != null && this.borderView != null) {
            this.previewImageView.getLayoutParams().width = (int) DebugLog.dpToPx(this.previewSize);
            this.previewImageView.getLayoutParams().height = (int) DebugLog.dpToPx(this.previewSize);
            this.selectorImageView.getLayoutParams().width = (int) DebugLog.dpToPx(this.selectorSize);
            this.selectorImageView.getLayoutParams().height = (int) DebugLog.dpToPx(this.selectorSize);
            // The ring is slightly smaller than the preview: at 170 dp it is 170 - 170*13/285 - 1,
            // about 161.2 dp.
            this.borderView.getLayoutParams().width = (int) DebugLog.dpToPx((float) this.previewSize - (float) this.previewSize * 13.0F / 285.0F - 1.0F);
            this.borderView.getLayoutParams().height = (int) DebugLog.dpToPx((float) this.previewSize - (float) this.previewSize * 13.0F / 285.0F - 1.0F);
            // requestLayout makes the changed layout params take effect.
            this.previewImageView.requestLayout();
            this.selectorImageView.requestLayout();
            this.borderView.requestLayout();
        }
    }

    /**
     * Moves the selector, preview and ring together, then samples the colour at the selector's
     * centre. With isDelta true it shifts them by (x, y) within edge limits; with isDelta false it
     * centres all three on (x, y).
     */
    public final void moveSelectors(float x, float y, boolean isDelta) {
        if (this.selectorImageView != null && this.borderView != null && this.previewImageView != null) {
            float offset;

            if (isDelta) {
                // Half the view's width may pass the left edge, so its centre can reach the edge
                // but no further.
                offset = (float) this.selectorImageView.getWidth() / 2.0F;
                float newX = this.selectorImageView.getX() + x;
                float newY = this.selectorImageView.getY() + y;
                // Horizontal limits keep the centre within 0..viewWidth. With a 20 px selector and
                // viewWidth 500, a new left of -30 becomes -10 and one of 495 becomes 490.
                if (newX < -offset) {
                    newX = -offset;
                } else {
                    newX = Math.min(newX, (float) this.viewWidth - (float) this.selectorImageView.getWidth() / 2.0F);
                }

                if (this.selectorImageView.getY() < -((float) this.selectorImageView.getHeight() / 2.0F)) {
                    newY = -((float) this.selectorImageView.getHeight() / 2.0F);
                } else if (this.selectorImageView.getY() + (float) this.selectorImageView.getHeight() / 2.0F > (float) this.viewHeight) {
                    newY = (float) this.viewHeight - (float) this.selectorImageView.getHeight() / 2.0F;
                }

                this.selectorImageView.setX(newX);
                this.selectorImageView.setY(newY);
                // The same limits are applied separately to the preview and the ring, so each is
                // clamped by its own size.
                offset = (float) this.previewImageView.getWidth() / 2.0F;
                newX = this.previewImageView.getX() + x;
                newY = this.previewImageView.getY() + y;
                if (newX < -offset) {
                    newX = -offset;
                } else {
                    newX = Math.min(newX, (float) this.viewWidth - (float) this.previewImageView.getWidth() / 2.0F);
                }

                if (this.previewImageView.getY() < -((float) this.previewImageView.getHeight() / 2.0F)) {
                    newY = -((float) this.previewImageView.getHeight() / 2.0F);
                } else if (this.previewImageView.getY() + (float) this.previewImageView.getHeight() / 2.0F > (float) this.viewHeight) {
                    newY = (float) this.viewHeight - (float) this.previewImageView.getHeight() / 2.0F;
                }

                this.previewImageView.setX(newX);
                this.previewImageView.setY(newY);
                offset = (float) this.borderView.getWidth() / 2.0F;
                newX = this.borderView.getX() + x;
                newY = this.borderView.getY() + y;
                if (newX < -offset) {
                    newX = -offset;
                } else {
                    newX = Math.min(newX, (float) this.viewWidth - (float) this.borderView.getWidth() / 2.0F);
                }

                if (this.borderView.getY() < -((float) this.borderView.getHeight() / 2.0F)) {
                    newY = -((float) this.borderView.getHeight() / 2.0F);
                } else if (this.borderView.getY() + (float) this.borderView.getHeight() / 2.0F > (float) this.viewHeight) {
                    newY = (float) this.viewHeight - (float) this.borderView.getHeight() / 2.0F;
                }

                this.borderView.setX(newX);
                this.borderView.setY(newY);
                // Samples at the selector's centre after clamping, not at the requested point.
                x = this.selectorImageView.getX() + (float) this.selectorImageView.getWidth() / 2.0F;
                y = this.selectorImageView.getY() + (float) this.selectorImageView.getHeight() / 2.0F;
                this.pickColorAt(x, y);
            } else {
                // Absolute mode skips the edge limits and samples at (x, y) itself.
                this.selectorImageView.setX(x - (float) this.selectorImageView.getWidth() / 2.0F);
                this.selectorImageView.setY(y - (float) this.selectorImageView.getHeight() / 2.0F);
                this.previewImageView.setX(x - (float) this.previewImageView.getWidth() / 2.0F);
                this.previewImageView.setY(y - (float) this.previewImageView.getHeight() / 2.0F);
                this.borderView.setX(x - (float) this.borderView.getWidth() / 2.0F);
                this.borderView.setY(y - (float) this.borderView.getHeight() / 2.0F);
                this.pickColorAt(x, y);
            }
        }
    }

    /**
     * Samples the bitmap at a view point used directly as a pixel position, stores the result in
     * currentColor and tints the preview. It does nothing when the context check fails or the
     * bitmap is missing, recycled or empty.
     */
    public final void pickColorAt(float x, float y) {
        if (DebugLog.isContextValid(this.context)) {
            if (this.sourceBitmap != null && !this.sourceBitmap.isRecycled()) {
                if (this.sourceBitmap.getWidth() > 0 && this.sourceBitmap.getHeight() > 0) {
                    // Clamps into the bitmap: for width 400, x -3 becomes 0 and x 412.7 becomes
                    // 399; fractions are then dropped by the int cast.
                    if (x <= 0.0F) {
                        x = 0.0F;
                    } else if (x >= (float) this.sourceBitmap.getWidth()) {
                        x = (float) (this.sourceBitmap.getWidth() - 1);
                    }

                    if (y <= 0.0F) {
                        y = 0.0F;
                    } else if (y >= (float) this.sourceBitmap.getHeight()) {
                        y = (float) (this.sourceBitmap.getHeight() - 1);
                    }

                    this.sourceBitmap.getWidth();
                    this.sourceBitmap.getHeight();
                    int pixelColor = this.sourceBitmap.getPixel((int) x, (int) y);
                    this.currentColor = pixelColor;
                    // Alpha is dropped for the tint because Color.rgb returns an opaque colour;
                    // pixel 0x80FF0000 tints with 0xFFFF0000 while currentColor keeps 0x80FF0000.
                    int hexColor = Color.rgb(Color.red(pixelColor), Color.green(pixelColor), Color.blue(pixelColor));
                    if (this.previewImageView != null) {
                        if (hexColor != -1) {
                            this.previewImageView.setColorFilter(new PorterDuffColorFilter(hexColor, PorterDuff.Mode.MULTIPLY));
                        } else {
                            this.previewImageView.setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.MULTIPLY));
                        }
                    }

                    String colorString = Integer.toHexString(hexColor);
                    if (colorString == null || colorString.isEmpty()) {
                        colorString = "#ffffff";
                    }

                    if (colorString.startsWith("#")) {
                        colorString = colorString.substring(1);
                    }

                    if (colorString.length() < 6) {
                        StringBuilder paddedColor;
                        int length;
                        for (paddedColor = new StringBuilder(colorString), length = paddedColor.length(); length < 6; ++length) {
                            paddedColor.insert(0, "f");
                        }

                        colorString = paddedColor.toString();
                    }

                    if (!colorString.startsWith("#")) {
                        colorString = "#" + colorString;
                    }

                }
            }
        }
    }
}
