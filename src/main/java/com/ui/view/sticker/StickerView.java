/*
 * Keeps an ordered list of sticker items, draws them over the layout's children, and lets the user
 * select, drag, pinch-scale, rotate and nudge the selected one, both by touch and through public
 * step methods. onInterceptTouchEvent claims a down event that lands on a corner icon or a
 * sticker. onTouchEvent then copies the selected sticker's matrix into startMatrix, each move
 * rebuilds tempMatrix from that copy and applies it, and handleTouchUp sorts out taps, double taps
 * and listener callbacks. dispatchDraw paints the stickers, then the border, icons and grid or
 * angle guides for the selection, driven by flags that the touch and step methods set. Scratch
 * objects such as tempMatrix, touchPoint, mappedPoint and midPoint are shared by many methods, so
 * each call overwrites what the previous one left there.
 */
package com.ui.view.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.ActionCallback;
import unnamed.AddDrawableStickerRunnable;
import unnamed.AnimationStateListener;
import unnamed.AppUtils3;
import unnamed.CardData;
import unnamed.ColorUtils;
import unnamed.FlipIconAction;
import unnamed.ImageStickerJson;
import unnamed.LinkJson;
import unnamed.MidpointMath;
import unnamed.MidpointOffsetMath;
import unnamed.ScaleAction;
import unnamed.StickerItem;
import unnamed.StickerItem2;
import unnamed.StickerItem3;
import unnamed.StickerIcon;
import unnamed.StickerRunnable;
import unnamed.StickerStyleable;
import unnamed.StickerTouchListener;
import unnamed.StickerUpdateRunnable;
import unnamed.TextItem;
import unnamed.TextLayerData;

public class StickerView extends FrameLayout {
    /**
     * Icon hit by the latest down event, or null; while it is set, touch mode 3 forwards the
     * gesture to it through its onStickerTouch methods.
     */
    public StickerIcon activeIcon;
    /**
     * Coordinates of the latest down. findIconAt and findStickerAt take no arguments and test
     * these, so they must be set before either is called.
     */
    public float downX;
    public float downY;
    /**
     * The selected sticker; null means no selection, and dispatchDraw then skips the border, icons
     * and guides.
     */
    public StickerItem currentSticker;
    /**
     * View-wide lock; isStickerLocked combines it with the selected sticker's isLocked and visible
     * flags to block edits.
     */
    public boolean locked;
    /**
     * When true, drags, nudges, button scales and rotations call constrainToBounds after applying
     * their matrix; the pinch path in onTouchEvent does not.
     */
    public boolean constrained;
    public AnimationStateListener onStickerOperationListener;

    /**
     * Reference canvas size. getScaleX and getScaleY divide the current view size by these, so
     * they must be set, through setViewScale or the addDrawableSticker methods, before positions
     * are written out; while they are 0 the float division yields infinity or NaN.
     */
    public float baseWidth = 0.0f;
    public float baseHeight = 0.0f;
    /**
     * Set by snapRotation when a pinch lands near a multiple of 45 degrees; cleared on down, on up
     * and when a move starts.
     */
    public boolean showAngleGuide = false;
    /**
     * Set after drags, nudges and step rotations so that dispatchDraw paints the centre lines and
     * the 10 by 10 grid.
     */
    public boolean showGridGuide = false;
    /**
     * Copied into each added sticker's type; the value 3 also makes the add methods call
     * setStickerVisibility.
     */
    public int stickerType = -1;
    /**
     * Zoom of the surrounding container. Stroke widths and icon sizes are divided by it so they
     * keep a steady size on screen; a zoom of 2 draws the 5-unit border at 2.5.
     */
    public float currentZoom = 1.0f;
    /**
     * Uptime of the latest down; handleTouchUp treats an up within 150 ms of it as a tap.
     */
    public long mCurrentDownTime = 0;
    /**
     * True when the down hit the selected sticker or an icon; with a listener set, moves while
     * this is false only report onVisibilityChanged(true) and are not consumed.
     */
    public boolean touchedSticker = false;
    /**
     * Draw order: later entries are drawn on top, and findStickerAt walks from the end so the
     * topmost sticker wins a hit test.
     */
    public final ArrayList<StickerItem> stickers = new ArrayList<>();
    /**
     * List order decides which icon findIconAt returns when hit circles overlap.
     */
    public final ArrayList<StickerIcon> icons = new ArrayList<>(4);
    public final Paint borderPaint = new Paint();
    public final Paint midLinePaint = new Paint();
    public final Paint gridPaint = new Paint();
    public final Paint anglePaint = new Paint();

    /**
     * View bounds as last passed to onLayout with the changed flag set.
     */
    public final RectF boundsRect = new RectF();

    /**
     * Matrix of the selected sticker at the down event. Drag and pinch rebuild from it on each
     * move instead of adding to the previous move, and ACTION_CANCEL compares against it to tell
     * whether anything changed.
     */
    public final Matrix startMatrix = new Matrix();
    /**
     * Scratch matrix shared by moves, nudges, step edits and snapRotation; snapRotation edits it
     * in place, so it must run after a pinch fills it and before applyMatrix.
     */
    public final Matrix tempMatrix = new Matrix();
    /**
     * Four corners as x,y pairs: originalCorners in the sticker's own space, mappedCorners after
     * its matrix.
     */
    public final float[] mappedCorners = new float[8];
    public final float[] originalCorners = new float[8];
    public final float[] mappedPoint = new float[2];
    public final PointF tempPoint = new PointF();
    /**
     * Two-float scratch point overwritten by isPointInSticker, getStickerCenter and
     * constrainToBounds.
     */
    public final float[] touchPoint = new float[2];
    /**
     * Pivot for pinch and for step scaling and rotation. getStickerCenter writes into this same
     * object and returns it, so a held reference changes with later calls.
     */
    public PointF midPoint = new PointF();

    /**
     * At down these hold the distance and angle from the sticker centre to the finger; when a
     * second pointer comes down they are replaced by the spacing and angle between the two
     * fingers, which the pinch compares against.
     */
    public float startDistance = 0;
    public float startRotation = 0;

    /**
     * Gesture state read by onTouchEvent and handleTouchUp: 0 idle, 1 drag, 2 pinch, 3 icon
     * gesture. 4 is set when a second finger lands off the sticker, and briefly in handleTouchUp;
     * no move branch handles it, so later moves do nothing.
     */
    public int touchMode = 0;
    /**
     * Time of the latest up; two still taps on a sticker closer than minClickDelayTime, 200 ms,
     * trigger onStateReset.
     */
    public long lastClickTime = 0;
    public final int minClickDelayTime = 200;
    /**
     * Set once an icon has received a move in touch mode 3; the pinch branch checks it to hand the
     * gesture back to the icon.
     */
    public boolean scaling = false;
    /**
     * Platform touch slop in pixels; finger travel below it on both axes counts as a tap.
     */
    public final int touchSlop;
    public boolean showIcons;
    public boolean showBorder;
    /**
     * When true, a tapped sticker is moved to the end of stickers so it draws on top and wins
     * later hit tests.
     */
    public final boolean bringToFrontOnTouch;
    public final int borderWidth;


    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Matrix();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray a = null;
        try {
            // The TypedArray is recycled in the finally block even when a read throws; the null
            // check there covers obtainStyledAttributes itself failing.
            a = context.obtainStyledAttributes(attrs, StickerStyleable.StickerView);
            showIcons = a.getBoolean(6, false);
            showBorder = a.getBoolean(5, false);
            bringToFrontOnTouch = a.getBoolean(4, false);
            a.getInteger(0, 3);
            // Index 3 feeds both borderWidth and the initial stroke width; setCurrentZoom and
            // onInterceptTouchEvent later set the stroke to borderWidth divided by the zoom.
            borderWidth = a.getInteger(3, 5);
            borderPaint.setAntiAlias(true);
            borderPaint.setColor(a.getColor(1, Color.BLACK));
            // setAlpha has to follow setColor, because setColor also replaces the alpha channel.
            borderPaint.setAlpha(a.getInteger(0, 255));
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth((float) a.getInteger(3, 5));
            borderPaint.setAntiAlias(true);
            midLinePaint.setAntiAlias(true);
            midLinePaint.setStrokeWidth(3);
            midLinePaint.setColor(Color.RED);
            midLinePaint.setAlpha(a.getInteger(0, 255));
            midLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            midLinePaint.setAntiAlias(true);

            // This alpha is overwritten by the next setColor, whose argb value leaves the grid at
            // an alpha of 50 out of 255.
            gridPaint.setAlpha(255);
            gridPaint.setStrokeWidth(2);
            gridPaint.setColor(Color.argb(50, 255, 0, 0));
            gridPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            float[] intervals = { 10, 5  };  // The first number is the length of the line, the second number is the space
            float phase = 0;
            DashPathEffect dashPathEffect = new DashPathEffect(intervals, phase);
            gridPaint.setPathEffect(dashPathEffect);


            // Same ordering here: anglePaint ends fully opaque because Color.RED carries alpha
            // 255.
            anglePaint.setAlpha(255);
            anglePaint.setStrokeWidth(2);
            anglePaint.setColor(Color.RED);
            anglePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            float[] intervals2 = { 10, 5  };  // The first number is the length of the line, the second number is the space
            float phase2 = 0;
            DashPathEffect dashPathEffect2 = new DashPathEffect(intervals2, phase2);
            anglePaint.setPathEffect(dashPathEffect2);

            initIcons();

        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    /**
     * Builds the four corner icons. The first constructor argument is the index that dispatchDraw
     * maps to a corner, 0 for the first mapped corner through 3 for the fourth, and each icon's
     * stickerListener handles its gesture. All four are built before icons is cleared, so if
     * loading any drawable throws, the catch leaves the previous list in place.
     */
    public final void initIcons() {
        try {

            Drawable d = ColorUtils.getDrawable(getContext(), com.bg.resumemaker.R.drawable.sticker_ic_remove);
            StickerIcon removeIcon = new StickerIcon(0, getContext(), d);
            removeIcon.stickerListener = new ActionCallback(false);

            Drawable d1 = ColorUtils.getDrawable(getContext(), com.bg.resumemaker.R.drawable.sticker_ic_scale);
            StickerIcon scaleIcon = new StickerIcon(3, getContext(), d1);
            scaleIcon.stickerListener = new ScaleAction(0);

            Drawable d2 = ColorUtils.getDrawable(getContext(), com.bg.resumemaker.R.drawable.sticker_ic_flip);
            StickerIcon flipIcon = new StickerIcon(1, getContext(), d2);
            flipIcon.stickerListener = new FlipIconAction(12);

            Drawable d3 = ColorUtils.getDrawable(getContext(), com.bg.resumemaker.R.drawable.sticker_ic_rotate);
            StickerIcon rotateIcon = new StickerIcon(2, getContext(), d3);
            rotateIcon.stickerListener = new StickerTouchListener(0);

            // Clearing first keeps a repeat call from adding a second set.
            icons.clear();
            icons.add(flipIcon);
            icons.add(scaleIcon);
            icons.add(rotateIcon);
            icons.add(removeIcon);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    /**
     * Distance between the first two pointers, or 0 when fewer than two are down.
     */
    public static float spacing(MotionEvent event) {
        if (event != null && event.getPointerCount() >= 2) {
            float x = event.getX(0);
            float y = event.getY(0);
            float x1 = event.getX(1);
            float y1 = event.getY(1);
            return distance(x, y, x1, y1);
        }
        return 0.0f;
    }

    /**
     * Euclidean distance computed in double: (0,0) to (3,4) gives 5.
     */
    public static float distance(float x, float y, float x1, float y1) {
        double x2 = x - x1;
        double y2 = y - y1;
        return (float) Math.sqrt((y2 * y2) + (x2 * x2));
    }

    public static float rotation(MotionEvent event) {
        if (event != null && event.getPointerCount() >= 2) {
            return angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
        }
        return 0.0f;
    }

    /**
     * Angle in degrees, from -180 to 180, of the vector that points from the second point to the
     * first; from (0,0) to (10,0) gives atan2(0, -10), which is 180.
     */
    public static float angle(float xFrom, float yFrom, float xTo, float yTo) {
        double x = xFrom - xTo;
        double y = yFrom - yTo;
        return (float) Math.toDegrees(Math.atan2(y, x));
    }

    /**
     * Passing true hides the border and icons, and false shows them. Icon positions are parked at
     * (-100,-100) so a down cannot hit a stale icon before the next draw places them: at zoom 1
     * the hit radius is 60, while (0,0) lies about 141 from the parked point.
     */
    public final void setEditable(boolean isEditable)
    {
        showIcons = showBorder = !isEditable;
        showAngleGuide=false;
        showGridGuide=false;
        for (StickerIcon icon : icons) {
            icon.lastTouchX = -100f;
            icon.lastTouchY = -100f;
        }
        postInvalidate();
    }

    /**
     * Only drops the guide flags; the selection and icons stay as they are.
     */
    public final void unTouch()
    {
        showAngleGuide=false;
        showGridGuide=false;
        postInvalidate();
    }


    /**
     * Rescales every guide stroke so it keeps the same width on screen; onInterceptTouchEvent
     * repeats the same division on each down.
     */
    public void setCurrentZoom(float currentZoom) {
        this.currentZoom = currentZoom;
        borderPaint.setStrokeWidth((float) borderWidth / getCurrentZoom());
        midLinePaint.setStrokeWidth((float) 3 / getCurrentZoom());
        gridPaint.setStrokeWidth((float) 2 / getCurrentZoom());
        anglePaint.setStrokeWidth((float) 2 / getCurrentZoom());
        invalidate();
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    /**
     * Parks every icon off-screen; dispatchDraw sets real positions again on the next frame that
     * has a selection.
     */
    public final void clearIconPos()
    {
        for (StickerIcon icon : icons) {
            icon.lastTouchX = -100f;
            icon.lastTouchY = -100f;
        }
    }

    /**
     * Does nothing, not even invalidate, when nothing is selected.
     */
    public final void clearSelect() {
        if (currentSticker != null) {
            currentSticker = null;

            for (StickerIcon icon : icons) {
                icon.lastTouchX = -100f;
                icon.lastTouchY = -100f;
            }
            invalidate();
        }
    }

    /**
     * Moves the selection one unit right in view space. postTranslate applies after the existing
     * transform, so the step does not depend on the sticker's scale or rotation.
     */
    public final void nudgeRight() {
        if (isStickerLocked()) return;
        if (currentSticker != null) {
            Matrix denseM = tempMatrix;
            denseM.set(currentSticker.matrix);

            denseM.postTranslate(1, 0);
            currentSticker.applyMatrix(denseM);

            showGridGuide =true;
            // Clamping runs after applyMatrix and edits the sticker's matrix directly.
            if(constrained)constrainToBounds(currentSticker);

            invalidate();
        }
    }
    /**
     * Same as nudgeRight, one unit down.
     */
    public final void nudgeDown() {
        if (isStickerLocked()) return;
        if (currentSticker != null) {
            Matrix denseM = tempMatrix;
            denseM.set(currentSticker.matrix);
            denseM.postTranslate(0, 1);
            currentSticker.applyMatrix(denseM);

            showGridGuide =true;
            if(constrained)constrainToBounds(currentSticker);

            invalidate();
        }
    }


    /**
     * Hit test that works for rotated stickers. The mapped corners and the touch point are both
     * turned by minus the sticker's rotation about the origin, which lines the sticker up with the
     * axes, and the box around the turned corners then answers the test. Results go into the
     * sticker's own scratch arrays and into touchPoint, so those are overwritten on every call.
     */
    public final boolean isPointInSticker(StickerItem sticker, float x, float y) {
        float[] tp = this.touchPoint;
        tp[0] = x;
        tp[1] = y;

        // Undo the sticker's rotation so the hit test can use an axis-aligned box
        Matrix m = new Matrix();
        // Turning about the origin is enough, since corners and touch point get the same turn and
        // the test only compares them with each other.
        m.setRotate(-sticker.getRotation(sticker.matrix));

        float[] src = sticker.localCorners;
        sticker.fillLocalCorners( src);


        float[] dst = sticker.transformedCorners;
        sticker.matrix.mapPoints(dst, src);
        float[] dst2 = sticker.rotatedCorners;
        m.mapPoints(dst2, dst);

        float[] touchP = sticker.mappedTouch;
        m.mapPoints(touchP, tp);


        RectF dst3 = sticker.bounds;
        // Starting at the infinities lets the first corner set every edge.
        dst3.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

        for (int i = 1; i < dst2.length; i += 2) {
            float x2 =  dst2[i-1];
            float y2 =  dst2[i];

            // Rounding to one decimal absorbs float noise from the two mappings: 12.34 becomes
            // Math.round(123.4) = 123, then 12.3.
            x2 = (float) Math.round( x2 * 10)/10;
            y2 = (float) Math.round( y2 * 10)/10;

            dst3.left = x2 < dst3.left ? x2:dst3.left;

            dst3.top = y2 < dst3.top ? y2:dst3.top;

            dst3.right = x2 > dst3.right ? x2:dst3.right;

            dst3.bottom = y2 > dst3.bottom ? y2:dst3.bottom;
        }

        // RectF.contains counts the left and top edges but not the right and bottom ones, and
        // returns false for an empty box.
        dst3.sort();

        return dst3.contains( touchP[0], touchP[1]);
    }

    /**
     * With nothing selected only the view-wide lock counts; a hidden selected sticker is treated
     * as locked.
     */
    public final boolean isStickerLocked()
    {
        return locked || (currentSticker != null && (currentSticker.isLocked || !currentSticker.visible));
    }

    /**
     * Restores a sticker from a saved 3x3 matrix and selects it. When the view is laid out and
     * origViewWidth is positive, each entry is multiplied by current width over original width:
     * saved on a 1000-wide view and shown at 500, a scale of 2 becomes 1 and a translation of 400
     * becomes 200, while a last entry of exactly 1 is kept. Otherwise the values are used as
     * given, and a null or wrong-length array leaves the identity matrix.
     */
    public final void addStickerWithMatrix(StickerItem imageSticker, int id, float[] value, float origViewWidth, TextLayerData layerData, CardData cardData)
    {
        if (imageSticker != null) {
            float currentViewWidth = this.getWidth();
            float currentViewHeight = this.getHeight();

            Matrix matrix = new Matrix();

            if (value != null && value.length == 9 && currentViewHeight > 0 && currentViewWidth > 0 && origViewWidth > 0) {
                float[] scaledValue = null;

                if (value.length == 9 && currentViewWidth > 0 && origViewWidth > 0) {
                    scaledValue = new float[9];

                    // Scale every matrix value by the ratio of the current to the original view width
                    scaledValue[0] = value[0] != 0 ? (value[0] * currentViewWidth / origViewWidth) : value[0]; // scaleX
                    scaledValue[1] = value[1] != 0 ? (value[1] * currentViewWidth / origViewWidth) : value[1]; // skewX
                    scaledValue[2] = value[2] != 0 ? (value[2] * currentViewWidth / origViewWidth) : value[2]; // transX

                    scaledValue[3] = value[3] != 0 ? (value[3] * currentViewWidth / origViewWidth) : value[3]; // skewY
                    scaledValue[4] = value[4] != 0 ? (value[4] * currentViewWidth / origViewWidth) : value[4]; // scaleY
                    scaledValue[5] = value[5] != 0 ? (value[5] * currentViewWidth / origViewWidth) : value[5]; // transY

                    scaledValue[6] = value[6] != 0 ? (value[6] * currentViewWidth / origViewWidth) : value[6]; // persp0
                    scaledValue[7] = value[7] != 0 ? (value[7] * currentViewWidth / origViewWidth) : value[7]; // persp1
                    scaledValue[8] = value[8] != 0 && value[8] != 1.0f ? (value[8] * currentViewWidth / origViewWidth) : value[8]; // persp2
                }

                if (scaledValue != null) {
                    matrix.setValues(scaledValue);
                    if (layerData != null) {
                        // layerData receives the values actually applied, rescaled ones included.
                        layerData.setValues(scaledValue);
                    }
                } else {
                    matrix.setValues(value);
                    if (layerData != null) {
                        layerData.setValues(value);
                    }
                }

                // The canvas size is recorded only in this rescaled branch.
                if (cardData != null) {
                    cardData.setCanvasWidth(currentViewWidth);
                    cardData.setCanvasHeight(currentViewHeight);
                }
            } else if (value != null && value.length == 9) {
                matrix.setValues(value);
                if (layerData != null) {
                    layerData.setValues(value);
                }
            }

            matrix.toString();

            imageSticker.applyMatrix(matrix);

            this.currentSticker = imageSticker;
            imageSticker.id = id;

            int n = this.stickerType;
            imageSticker.type = n;
            // Type 3 stickers get their alpha from visible and opacity before they are first
            // drawn.
            if (n == 3) this.setStickerVisibility(imageSticker);
            this.stickers.add(imageSticker);

            AnimationStateListener listener = this.onStickerOperationListener;
            if (listener != null) {
                // The listener hears about the sticker after it is in the list and selected.
                listener.onStateUpdated(imageSticker);
            }
            invalidate();
        }
    }

    /**
     * Before layout getWidth is 0, which would skip the rescaling, so the call is posted as a
     * StickerUpdateRunnable carrying the same arguments, to run later on the view's message queue.
     */
    public final void addTextStickerWithMatrix(TextItem sticker, int id, float[] value, float origViewWidth, TextLayerData layerData, CardData cardData) {
        if (isLaidOut()) {
            addStickerWithMatrix(sticker, id, value, origViewWidth, layerData, cardData);
        } else {
            post(new StickerUpdateRunnable(this, sticker, id, value, origViewWidth, layerData, cardData));
        }
    }

    /**
     * Adds a translation that puts the sticker's unscaled box at a quarter, half or three quarters
     * of the free space on each axis. Bit 2 picks a quarter down and 16 three quarters, with 2
     * winning when both are set; bits 4 and 8 do the same across; no bit means centred. In a
     * 1000-wide view with a 200-wide sticker the free space is 800, so bit 4 gives 200, bit 8
     * gives 600 and neither gives 400.
     */
    public final void alignSticker(int alignMode, StickerItem sticker) {
        float viewWidth = this.getWidth();
        float viewHeight = this.getHeight();
        float stickerWidth = sticker.getWidth();
        float stickerHeight = sticker.getHeight();

        float availableHorizontalSpace = viewWidth - stickerWidth;
        float availableVerticalSpace = viewHeight - stickerHeight;

        float translateY;
        float translateX;

        // Align vertically
        if ((alignMode & 2) > 0) {
            translateY = availableVerticalSpace / 4.0f;
        } else if ((alignMode & 16) > 0) {
            translateY = availableVerticalSpace * 0.75f;
        } else {
            translateY = availableVerticalSpace / 2.0f;
        }

        // Align horizontally
        if ((alignMode & 4) > 0) {
            translateX = availableHorizontalSpace / 4.0f;
        } else if ((alignMode & 8) > 0) {
            translateX = availableHorizontalSpace * 0.75f;
        } else {
            translateX = availableHorizontalSpace / 2.0f;
        }

        // The offset is added to whatever translation the matrix already holds, without
        // applyMatrix.
        sticker.matrix.postTranslate(translateX, translateY);
    }

    /**
     * Swapping two entries swaps which of them draws on top and wins hit tests.
     */
    public final void swapStickers(int i, int i2) {
        if (this.stickers.size() >= i && this.stickers.size() >= i2) {
            Collections.swap(this.stickers, i, i2);
            this.invalidate();
        }
    }

    /**
     * Adds the sticker with its matrix unchanged, without alignment or scaling.
     */
    public final void addSticker(final TextItem sticker, final int id) {
        this.currentSticker = sticker;
        sticker.id = id;
        int n = this.stickerType;
        sticker.type = n;
        if (n == 3) this.setStickerVisibility(sticker);
        this.stickers.add(sticker);
        AnimationStateListener listener = this.onStickerOperationListener;
        if (listener != null) {
            listener.onStateUpdated(sticker);
        }
        invalidate();
    }


    /**
     * Places the sticker with alignSticker, then scales it so its larger intrinsic side becomes
     * 100 dp with the aspect ratio kept. At 3x density 100 dp is 300 px, and a 600 by 200 drawable
     * gives factors 0.5 and 1.5, so 0.5 is used and it shows at 300 by 100. Any throw is caught
     * and printed; a null drawable fails before the sticker is added.
     */
    public final void addStickerFit(StickerItem sticker, int id, int position) {
        try {
            alignSticker(position, sticker);
            // Resources.getSystem() supplies the device display metrics, not this view's
            // resources.
            int dimensionInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100.0f, Resources.getSystem().getDisplayMetrics());
            float f = (float) dimensionInDp;
            float f2 = f / ((float) sticker.getDrawable().getIntrinsicWidth());
            float f3 = f / ((float) sticker.getDrawable().getIntrinsicHeight());
            if (f2 > f3) {
                f2 = f3;
            }
            // Scaling about the view centre also shrinks the aligned offset from the centre by the
            // same factor; integer division rounds the pivot down for odd sizes.
            sticker.matrix.postScale(f2, f2, (float) (this.getWidth() / 2), (float) (this.getHeight() / 2));
            this.currentSticker = sticker;
            sticker.id = id;
            int n = this.stickerType;
            sticker.type = n;
            // Reapplies the tint stored on the sticker.
            setColor(sticker.color, sticker);
            if (n == 3) this.setStickerVisibility(sticker);
            this.stickers.add(sticker);
            AnimationStateListener listener = this.onStickerOperationListener;
            if (listener != null) {
                listener.onStateUpdated(sticker);
            }
            invalidate();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Same fit as addStickerFit but at 150 dp, and always centred, since alignSticker tests none
     * of the bits in 1; tint and visibility are not applied here.
     */
    public final void addTextStickerFit(TextItem sticker, int n) {
        try {
            this.alignSticker(1, sticker);
            int dimensionInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150.0f, Resources.getSystem().getDisplayMetrics());
            float f = (float) dimensionInDp;
            float width = f / ((float) sticker.drawable.getIntrinsicWidth());
            float height = f / ((float) sticker.drawable.getIntrinsicHeight());
            width = width > height ? height : width;
            sticker.matrix.postScale(width, width, (float) (this.getWidth() / 2), (float) (this.getHeight() / 2));
            this.currentSticker = sticker;
            sticker.id = n;
            // n held the id until now and is reused for the type.
            n = this.stickerType;
            sticker.type = n;
            this.stickers.add(sticker);
            AnimationStateListener listener = this.onStickerOperationListener;
            if (listener != null) {
                listener.onStateUpdated(sticker);
            }
            this.invalidate();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
    /**
     * Before layout the fit would use a zero-sized view, so an AddDrawableStickerRunnable is
     * posted instead.
     */
    public final void addDrawableSticker(final StickerItem3 sticker, final int id) {


        if (isLaidOut())
        {
            addStickerFit(sticker,id,1);
        }
        else
        {
            post(new AddDrawableStickerRunnable(this,sticker, id));
        }

    }

    /**
     * Tints only StickerItem3 instances marked colorChangeable. MULTIPLY multiplies each drawable
     * pixel by the colour, so white parts take the colour exactly and black parts stay black; the
     * marker value clears the filter instead.
     */
    public final void setColor(int color, StickerItem sticker) {
            if (sticker != null && sticker instanceof StickerItem3 && sticker.colorChangeable) {

                // -9714276 marks a sticker without a custom color
                if(color!=-9714276) {

                    sticker.color = color;
                    String.format("#%06X", (0xFFFFFF & color));
                    sticker.getDrawable().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
                }
                else
                {
                    sticker.getDrawable().clearColorFilter();
                }
                invalidate();
            }
    }

    /**
     * Writes the sticker out in base-canvas units by dividing by getScaleX and getScaleY: with a
     * 540-wide view and baseWidth 1080 the scale is 0.5, so a first corner at x 100 is stored as
     * 200. The matrix values are copied raw, without that division. Because of the cast to
     * StickerItem3, any other type throws ClassCastException here.
     */
    public final StickerItem2 toStickerTextData(StickerItem sticker) {

        StickerItem2 stickerResData = new StickerItem2();
        stickerResData.setId(sticker.id);
        stickerResData.setXPos(sticker.getCorners()[0] / this.getScaleX());
        stickerResData.setYPos(sticker.getCorners()[1] / this.getScaleY());
        stickerResData.setWidth(sticker.getCurrentWidth() / this.getScaleX());
        stickerResData.setHeight(sticker.getCurrentHeight() / this.getScaleY());

        stickerResData.setStickerImage(sticker.stickerImage);
        stickerResData.setStickerVisible(sticker.visible);
        // The marker colour is written as an empty string, any other colour as a hex string.
        stickerResData.setColor(sticker.color==-9714276 ? "":AppUtils3.toHexColorString(sticker.color));
        stickerResData.setStickerColorChange(sticker.colorChangeable);
        // Stickers that are not StickerItem3 are written at opacity 100.
        stickerResData.setOpacity(((int) ((sticker instanceof StickerItem3 ? ((StickerItem3) sticker).opacity : 100f))));

        stickerResData.setReEdited(true);

        double angle=sticker.getRotation(sticker.matrix);
        // A NaN rotation is stored as 0, so the saved angle is a real number.
        angle=Double.isNaN(angle)? 0:angle;
        stickerResData.setAngle((angle));

        float[] value = new float[9];
        ((StickerItem3) sticker).matrix.getValues(value);
        stickerResData.setValues(value);

        stickerResData.setLinkJson(sticker.getLinkJson());
        stickerResData.setLinkAdded(sticker.isLinkAdded());
        stickerResData.toString();

        return stickerResData;
    }

    /**
     * Builds the same record, field for field, as toStickerTextData.
     */
    public final StickerItem2 buildStickerTextData(StickerItem sticker) {

        StickerItem2 stickerResData = new StickerItem2();
        stickerResData.setId(sticker.id);
        stickerResData.setXPos(sticker.getCorners()[0] / this.getScaleX());
        stickerResData.setYPos(sticker.getCorners()[1] / this.getScaleY());
        stickerResData.setWidth(sticker.getCurrentWidth() / this.getScaleX());
        stickerResData.setHeight(sticker.getCurrentHeight() / this.getScaleY());

        stickerResData.setStickerImage(sticker.stickerImage);
        stickerResData.setStickerVisible(sticker.visible);
        stickerResData.setColor(sticker.color==-9714276 ? "":AppUtils3.toHexColorString(sticker.color));
        stickerResData.setStickerColorChange(sticker.colorChangeable);
        stickerResData.setOpacity(((int) ((sticker instanceof StickerItem3 ? ((StickerItem3) sticker).opacity : 100f))));

        stickerResData.setReEdited(true);

        double angle=sticker.getRotation(sticker.matrix);
        angle=Double.isNaN(angle)? 0:angle;
        stickerResData.setAngle((angle));

        float[] value = new float[9];
        ((StickerItem3) sticker).matrix.getValues(value);
        stickerResData.setValues(value);

        stickerResData.setLinkJson(sticker.getLinkJson());
        stickerResData.setLinkAdded(sticker.isLinkAdded());
        stickerResData.toString();

        return stickerResData;
    }

    /**
     * Image variant of toStickerTextData: same position, size, opacity, angle and matrix, with no
     * colour, visibility or link fields, and the same StickerItem3 cast.
     */
    public final ImageStickerJson toStickerImageData(StickerItem sticker) {

        ImageStickerJson stickerResData = new ImageStickerJson();
        stickerResData.setId(sticker.id);
        stickerResData.setXPos(sticker.getCorners()[0] / this.getScaleX());
        stickerResData.setYPos(sticker.getCorners()[1] / this.getScaleY());
        stickerResData.setWidth(sticker.getCurrentWidth() / this.getScaleX());
        stickerResData.setHeight(sticker.getCurrentHeight() / this.getScaleY());

        stickerResData.setOpacity(((int) ((sticker instanceof StickerItem3 ? ((StickerItem3) sticker).opacity : 100f))));

        stickerResData.setImageStickerImage(sticker.stickerImage);
        double angle=sticker.getRotation(sticker.matrix);
        angle=Double.isNaN(angle)? 0:angle;
        stickerResData.setAngle((angle));
        stickerResData.setReEdited(true);
        float[] value = new float[9];
        ((StickerItem3) sticker).matrix.getValues(value);
        stickerResData.setValues(value);
        return stickerResData;
    }

    /**
     * Builds the same record as toStickerImageData.
     */
    public final ImageStickerJson buildStickerImageData(StickerItem sticker) {

        ImageStickerJson stickerResData = new ImageStickerJson();
        stickerResData.setId(sticker.id);
        stickerResData.setXPos(sticker.getCorners()[0] / this.getScaleX());
        stickerResData.setYPos(sticker.getCorners()[1] / this.getScaleY());
        stickerResData.setWidth(sticker.getCurrentWidth() / this.getScaleX());
        stickerResData.setHeight(sticker.getCurrentHeight() / this.getScaleY());

        stickerResData.setOpacity(((int) ((sticker instanceof StickerItem3 ? ((StickerItem3) sticker).opacity : 100f))));

        stickerResData.setImageStickerImage(sticker.stickerImage);
        stickerResData.setReEdited(true);
        double angle=sticker.getRotation(sticker.matrix);
        angle=Double.isNaN(angle)? 0:angle;
        stickerResData.setAngle((angle));
        float[] value = new float[9];
        ((StickerItem3) sticker).matrix.getValues(value);
        stickerResData.setValues(value);
        return stickerResData;
    }

    /**
     * The base size is stored before placing, so getScaleX and getScaleY are ready. Once laid out,
     * the sticker is placed directly by placeSticker; otherwise a StickerRunnable is posted with
     * every argument plus mode 0.
     */
    public final void addDrawableStickerAnimated(final StickerItem3 sticker, final int id, final float x, final float y, float baseWidth, float baseHeight, final float maxScale, final double rotateDegree, final boolean flip) {
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;

        if (isLaidOut()) {
            placeSticker(sticker, id, x, y, baseWidth, baseHeight, rotateDegree);
        } else {
            post(new StickerRunnable(this,sticker, id, x, y, baseWidth, baseHeight, maxScale, rotateDegree, flip, 0));
        }
    }

    /**
     * Like addDrawableStickerAnimated, but it places through placeStickerCentered and passes mode
     * 1 to the runnable.
     */
    public final void addDrawableStickerAtPosition(final StickerItem3 sticker, final int id, final float x, final float y, float baseWidth, float baseHeight, final float maxScale, final double rotateDegree, final boolean flip) {
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;

        if (isLaidOut()) {
            placeStickerCentered(sticker, id, x, y, baseWidth, baseHeight, rotateDegree);
        } else {
            post(new StickerRunnable(this,sticker, id, x, y, baseWidth, baseHeight, maxScale, rotateDegree, flip,1));
        }
    }

    /**
     * Builds the placement from base-canvas values: rotate about the origin, scale by view size
     * over base size, then translate by the base position times that scale. With a 1080 by 1920
     * base shown at 540 by 960, both ratios are 0.5, so x 200 moves the sticker by 100. The steps
     * are post-concatenated, so a sticker that already has a transform gets them on top.
     */
    public final void placeSticker(StickerItem sticker, int id, float x, float y, float baseWidth, float baseHeight, double rotateDegree) {
        float viewWidth = this.getWidth();
        float viewHeight = this.getHeight();
        sticker.getWidth();
        sticker.getHeight();
        float scaleX = viewWidth / baseWidth;
        float scaleY = viewHeight / baseHeight;
        Matrix matrix = sticker.matrix;
        matrix.postRotate((float) rotateDegree);
        matrix.postScale(scaleX, scaleY);
        matrix.postTranslate(x * scaleX, y * scaleY);
        sticker.getCenterPoint();
        sticker.getCenterPoint();
        this.currentSticker = sticker;
        sticker.id = id;
        sticker.type = this.stickerType;
        setColor(sticker.color, sticker);
        if (sticker.type == 3) this.setStickerVisibility(sticker);
        this.stickers.add(sticker);
        AnimationStateListener listener = this.onStickerOperationListener;
        if (listener != null) {
            listener.onStateUpdated(sticker);
        }
        invalidate();
    }

    /**
     * Same as placeSticker, except that the rotation pivots on the point getCenterPoint returns
     * instead of the origin.
     */
    public final void placeStickerCentered(StickerItem sticker, int id, float x, float y, float baseWidth, float baseHeight, double rotateDegree) {
        float viewWidth = this.getWidth();
        float viewHeight = this.getHeight();
        sticker.getWidth();
        sticker.getHeight();
        float scaleX = viewWidth / baseWidth;
        float scaleY = viewHeight / baseHeight;
        Matrix matrix = sticker.matrix;
        matrix.postRotate((float) rotateDegree, sticker.getCenterPoint().x, sticker.getCenterPoint().y);
        matrix.postScale(scaleX, scaleY);
        matrix.postTranslate(x * scaleX, y * scaleY);
        sticker.getCenterPoint();
        sticker.getCenterPoint();
        this.currentSticker = sticker;
        sticker.id = id;
        sticker.type = this.stickerType;
        setColor(sticker.color, sticker);
        if (sticker.type == 3) this.setStickerVisibility(sticker);
        this.stickers.add(sticker);
        AnimationStateListener listener = this.onStickerOperationListener;
        if (listener != null) {
            listener.onStateUpdated(sticker);
        }
        invalidate();
    }

    /**
     * Like placeStickerCentered, then records the resulting scale as baseScale, which
     * updateStickerBounds divides by; tint and visibility are skipped.
     */
    public final void placeStickerWithBaseScale(StickerItem sticker, int id, float x, float y, float baseWidth, float baseHeight, double rotateDegree) {
        float viewWidth = this.getWidth();
        float viewHeight = this.getHeight();
        sticker.getWidth();
        sticker.getHeight();
        float scaleX = viewWidth / baseWidth;
        float scaleY = viewHeight / baseHeight;
        Matrix matrix = sticker.matrix;
        matrix.postRotate((float) rotateDegree, sticker.getCenterPoint().x, sticker.getCenterPoint().y);
        matrix.postScale(scaleX, scaleY);
        matrix.postTranslate(x * scaleX, y * scaleY);
        this.currentSticker = sticker;
        sticker.id = id;
        sticker.baseScale = sticker.getScale(matrix);
        sticker.type = this.stickerType;
        this.stickers.add(sticker);
        AnimationStateListener listener = this.onStickerOperationListener;
        if (listener != null) {
            listener.onStateUpdated(sticker);
        }
        invalidate();
    }

    /**
     * Keeps a link rectangle in step with the transform, for TextItem stickers with a link and
     * StickerItem3 stickers with link data. x is the smallest corner x and y the largest corner y,
     * the lowest edge on screen; width and height grow by current scale over baseScale, so a
     * 200-wide sticker at scale 1.5 with baseScale 1 gets 300. The sticker is also selected.
     */
    public final void updateStickerBounds(StickerItem sticker)
    {
        if(sticker!=null && sticker instanceof TextItem && ((TextItem) sticker).linkAdded)
        {
            LinkJson linkJson = ((TextItem) sticker).linkJson;

            float[] corner = sticker.getCorners();
            float x = Math.min(Math.min(corner[0], corner[2]), Math.min(corner[4], corner[6]));
            float y = Math.max(Math.max(corner[1], corner[3]), Math.max(corner[5], corner[7]));

            float width = sticker.getWidth()* sticker.getScale(sticker.matrix)/sticker.baseScale;
            float height = sticker.getHeight()* sticker.getScale(sticker.matrix)/sticker.baseScale;

            double angle=sticker.getRotation(sticker.matrix);
            angle=Double.isNaN(angle)? 0:angle;
            linkJson.setxPos((x));
            linkJson.setyPos((y));
            linkJson.setWidth((width));
            linkJson.setHeight((height));
            linkJson.setAngle(angle);
            ((TextItem) sticker).linkJson = linkJson;
            ((TextItem) sticker).linkAdded = true;

            currentSticker=sticker;
            invalidate();
        }
        if(sticker!=null && sticker instanceof StickerItem3 && ((StickerItem3) sticker).hasLinkData)
        {

            LinkJson linkJson = ((StickerItem3) sticker).linkData;

            float[] corner = sticker.getCorners();
            float x = Math.min(Math.min(corner[0], corner[2]), Math.min(corner[4], corner[6]));
            float y = Math.max(Math.max(corner[1], corner[3]), Math.max(corner[5], corner[7]));

            float width = ((StickerItem3) sticker).getWidth()* sticker.getScale(sticker.matrix)/sticker.baseScale;
            float height = ((StickerItem3) sticker).getHeight()* sticker.getScale(sticker.matrix)/sticker.baseScale;

            double angle=((StickerItem3) sticker).getRotation(((StickerItem3) sticker).matrix);
            angle=Double.isNaN(angle)? 0:angle;

            linkJson.setxPos((x));
            linkJson.setyPos((y));
            linkJson.setWidth((width));
            linkJson.setHeight((height));
            linkJson.setAngle(angle);
            ((StickerItem3) sticker).linkData = linkJson;
            ((StickerItem3) sticker).hasLinkData = true;

            currentSticker=sticker;
            invalidate();
        }
    }



    /**
     * super draws the children first, so every sticker paints over them, in list order.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        float viewWidth = canvas.getWidth();
        float viewHeight = canvas.getHeight();

        for (int i = 0; i < stickers.size(); i++) {
            StickerItem sticker = stickers.get(i);
            if (sticker != null) {
                  sticker.draw(canvas);
            }
        }

        if (currentSticker != null && (showBorder || showIcons))
        {
            currentSticker.fillLocalCorners(this.originalCorners);


           Matrix m=currentSticker.matrix;

            m.mapPoints(this.mappedCorners, this.originalCorners);

            this.currentSticker.getRotation(this.currentSticker.matrix);
            // In the border below, corner 1 joins corners 2 and 3, and corner 4 joins 2 and 3, so
            // 1 and 4 are diagonal.
            float x1 = this.mappedCorners[0];
            float y1 = this.mappedCorners[1];

            float x2 = this.mappedCorners[2];
            float y2 = this.mappedCorners[3];

            float x3 = this.mappedCorners[4];
            float y3 = this.mappedCorners[5];

            float x4 = this.mappedCorners[6];
            float y4 = this.mappedCorners[7];

            if (showAngleGuide) {
                // The angle is truncated to an int and folded into 0 to 360, so -30 becomes 330.
                // Guides appear within 5 degrees of each multiple of 45, the same windows
                // snapRotation uses; between windows, such as 6 to 39, nothing is drawn.
                int rotation2 = (int) this.currentSticker.getRotation(this.currentSticker.matrix);
                rotation2 = rotation2 < 0 ? 360 - Math.abs(rotation2) : rotation2;

                // Dashed guide lines through the sticker's middle while the rotation is snapped
                if (rotation2 >= 0) {
                    // Each window draws two dashed lines whose end points come from MidpointMath
                    // and MidpointOffsetMath applied to pairs of corners; the window decides which
                    // coordinates get the offset of 30.
                    if (rotation2 <= 5) {
                        canvas.drawLine(MidpointMath.minusOffset(x1, x3, 2.0f, 30.0f), MidpointMath.minusOffset(y1, y3, 2.0f, 0.0f),
                                MidpointOffsetMath.plusOffset(x2, x4, 2.0f, 30.0f), MidpointOffsetMath.plusOffset(y2, y4, 2.0f, 0.0f), this.anglePaint);
                        canvas.drawLine(MidpointMath.minusOffset(x1, x2, 2.0f, 0.0f), MidpointMath.minusOffset(y1, y2, 2.0f, 30.0f),
                                MidpointOffsetMath.plusOffset(x3, x4, 2.0f, 0.0f), MidpointOffsetMath.plusOffset(y3, y4, 2.0f, 30.0f), this.anglePaint);
                    } else if (rotation2 >= 40 && rotation2 <= 45 || rotation2 <= 50 && rotation2 >= 45) {
                        canvas.drawLine(MidpointMath.minusOffset(x1, x3, 2.0f, 30.0f), MidpointMath.minusOffset(y1, y3, 2.0f, 30.0f),
                                MidpointOffsetMath.plusOffset(x2, x4, 2.0f, 30.0f), MidpointOffsetMath.plusOffset(y2, y4, 2.0f, 30.0f), this.anglePaint);
                        canvas.drawLine(MidpointOffsetMath.plusOffset(x1, x2, 2.0f, 30.0f), MidpointMath.minusOffset(y1, y2, 2.0f, 30.0f),
                                MidpointMath.minusOffset(x3, x4, 2.0f, 30.0f), MidpointOffsetMath.plusOffset(y3, y4, 2.0f, 30.0f), this.anglePaint);
                    } else if (rotation2 >= 85 && rotation2 <= 90 || rotation2 <= 95 && rotation2 >= 90) {
                        canvas.drawLine(MidpointMath.minusOffset(x1, x3, 2.0f, 0.0f), MidpointMath.minusOffset(y1, y3, 2.0f, 30.0f),
                                MidpointOffsetMath.plusOffset(x2, x4, 2.0f, 0.0f), MidpointOffsetMath.plusOffset(y2, y4, 2.0f, 30.0f), this.anglePaint);
                        canvas.drawLine(MidpointOffsetMath.plusOffset(x1, x2, 2.0f, 30.0f), MidpointMath.minusOffset(y1, y2, 2.0f, 0.0f),
                                MidpointMath.minusOffset(x3, x4, 2.0f, 30.0f), MidpointOffsetMath.plusOffset(y3, y4, 2.0f, 0.0f), this.anglePaint);
                    } else if (rotation2 >= 130 && rotation2 <= 135 || rotation2 <= 140 && rotation2 >= 135) {
                        canvas.drawLine(MidpointOffsetMath.plusOffset(x1, x3, 2.0f, 30.0f), MidpointMath.minusOffset(y1, y3, 2.0f, 30.0f),
                                MidpointMath.minusOffset(x2, x4, 2.0f, 30.0f), MidpointOffsetMath.plusOffset(y2, y4, 2.0f, 30.0f), this.anglePaint);
                        canvas.drawLine(MidpointOffsetMath.plusOffset(x1, x2, 2.0f, 30.0f), MidpointOffsetMath.plusOffset(y1, y2, 2.0f, 30.0f),
                                MidpointMath.minusOffset(x3, x4, 2.0f, 30.0f), MidpointMath.minusOffset(y3, y4, 2.0f, 30.0f), this.anglePaint);
                    } else if (rotation2 >= 175 && rotation2 <= 180 || rotation2 <= 185 && rotation2 >= 180) {
                        canvas.drawLine(MidpointOffsetMath.plusOffset(x1, x3, 2.0f, 30.0f), MidpointOffsetMath.plusOffset(y1, y3, 2.0f, 0.0f),
                                MidpointMath.minusOffset(x2, x4, 2.0f, 30.0f), MidpointMath.minusOffset(y2, y4, 2.0f, 0.0f), this.anglePaint);
                        canvas.drawLine(MidpointOffsetMath.plusOffset(x1, x2, 2.0f, 0.0f), MidpointOffsetMath.plusOffset(y1, y2, 2.0f, 30.0f),
                                MidpointMath.minusOffset(x3, x4, 2.0f, 0.0f), MidpointMath.minusOffset(y3, y4, 2.0f, 30.0f), this.anglePaint);
                    } else if (rotation2 >= 220 && rotation2 <= 225 || rotation2 <= 230 && rotation2 >= 225) {
                        canvas.drawLine(MidpointOffsetMath.plusOffset(x1, x3, 2.0f, 30.0f), MidpointOffsetMath.plusOffset(y1, y3, 2.0f, 30.0f),
                                MidpointMath.minusOffset(x2, x4, 2.0f, 30.0f), MidpointMath.minusOffset(y2, y4, 2.0f, 30.0f), this.anglePaint);
                        canvas.drawLine(MidpointMath.minusOffset(x1, x2, 2.0f, 30.0f), MidpointOffsetMath.plusOffset(y1, y2, 2.0f, 30.0f),
                                MidpointOffsetMath.plusOffset(x3, x4, 2.0f, 30.0f), MidpointMath.minusOffset(y3, y4, 2.0f, 30.0f), this.anglePaint);
                    } else if (rotation2 >= 265 && rotation2 <= 270 || rotation2 <= 275 && rotation2 >= 270) {
                        canvas.drawLine(MidpointOffsetMath.plusOffset(x1, x3, 2.0f, 0.0f), MidpointOffsetMath.plusOffset(y1, y3, 2.0f, 30.0f),
                                MidpointMath.minusOffset(x2, x4, 2.0f, 0.0f), MidpointMath.minusOffset(y2, y4, 2.0f, 30.0f), this.anglePaint);
                        canvas.drawLine(MidpointMath.minusOffset(x1, x2, 2.0f, 30.0f), MidpointOffsetMath.plusOffset(y1, y2, 2.0f, 0.0f),
                                MidpointOffsetMath.plusOffset(x3, x4, 2.0f, 30.0f), MidpointMath.minusOffset(y3, y4, 2.0f, 0.0f), this.anglePaint);
                    } else if (rotation2 >= 310 && rotation2 <= 315 || rotation2 <= 320 && rotation2 >= 315) {
                        canvas.drawLine(MidpointMath.minusOffset(x1, x3, 2.0f, 30.0f), MidpointOffsetMath.plusOffset(y1, y3, 2.0f, 30.0f),
                                MidpointOffsetMath.plusOffset(x2, x4, 2.0f, 30.0f), MidpointMath.minusOffset(y2, y4, 2.0f, 30.0f), this.anglePaint);
                        canvas.drawLine(MidpointMath.minusOffset(x1, x2, 2.0f, 30.0f), MidpointMath.minusOffset(y1, y2, 2.0f, 30.0f),
                                MidpointOffsetMath.plusOffset(x3, x4, 2.0f, 30.0f), MidpointOffsetMath.plusOffset(y3, y4, 2.0f, 30.0f), this.anglePaint);
                    } else if (rotation2 >= 355 && rotation2 <= 360) {
                        canvas.drawLine(MidpointMath.minusOffset(x1, x3, 2.0f, 30.0f), MidpointMath.minusOffset(y1, y3, 2.0f, 0.0f),
                                MidpointOffsetMath.plusOffset(x2, x4, 2.0f, 30.0f), MidpointOffsetMath.plusOffset(y2, y4, 2.0f, 0.0f), this.anglePaint);
                        canvas.drawLine(MidpointMath.minusOffset(x1, x2, 2.0f, 0.0f), MidpointMath.minusOffset(y1, y2, 2.0f, 30.0f),
                                MidpointOffsetMath.plusOffset(x3, x4, 2.0f, 0.0f), MidpointOffsetMath.plusOffset(y3, y4, 2.0f, 30.0f), this.anglePaint);
                    }
                }
            }


            if (showGridGuide)
            {
                // Full-length centre lines in midLinePaint, then 11 vertical and 11 horizontal
                // dashed lines at every tenth of the canvas, edges included.
                canvas.drawLine(0,
                        (canvas.getHeight() / 2),
                        (canvas.getWidth() ),
                        (canvas.getHeight() / 2), midLinePaint);

                canvas.drawLine((canvas.getWidth() / 2),
                        0,
                        (canvas.getWidth() / 2),
                        (canvas.getHeight() ), midLinePaint);

                float scaleX= (float) canvas.getWidth() / 10;
                float scaleY= (float) canvas.getHeight() / 10;

                int linesH = 10;
                int linesV = 10;


                for (int i = 0; i <= linesH; i++) {
                    canvas.drawLine(i * scaleX, 0f, i * scaleX, viewHeight, gridPaint); // Vertical line
                }

                // Draw horizontal grid lines
                for (int i = 0; i <= linesV; i++) {
                    canvas.drawLine(0f, i * scaleY, viewWidth, i * scaleY, gridPaint); // Horizontal line
                }

            }

            if (showBorder) {
                canvas.drawLine(x1, y1, x2, y2, this.borderPaint);
                canvas.drawLine(x1, y1, x3, y3, this.borderPaint);
                canvas.drawLine(x2, y2, x4, y4, this.borderPaint);
                canvas.drawLine(x4, y4, x3, y3, this.borderPaint);
            }

            // Icons are skipped while isStickerLocked is true, and their stored positions keep the
            // last drawn values.
            if (showIcons && !isStickerLocked()) {

                // Icons turn with the edge from corner 3 to corner 4, using angle's from-minus-to
                // convention.
                float rotation22 = angle(x4, y4, x3, y3);

                for (int i = 0; i < icons.size(); i++) {
                    StickerIcon icon = icons.get(i);
                    // The index picks the corner, and updateIconPosition also refreshes the hit
                    // position that findIconAt reads.
                    switch (icon.index) {
                        case 0:
                            updateIconPosition(icon, x1, y1, rotation22);
                            break;
                        case 1:
                            updateIconPosition(icon, x2, y2, rotation22);
                            break;
                        case 2:
                            updateIconPosition(icon, x3, y3, rotation22);
                            break;
                        case 3:
                            updateIconPosition(icon, x4, y4, rotation22);
                            break;
                    }

                    Paint transparent = new Paint(Paint.ANTI_ALIAS_FLAG);
                    transparent.setColor(Color.TRANSPARENT);
                    // When the icon has moved, two circles are drawn in its selectionColor, with
                    // radii currentScale minus 10 and maxScale; otherwise the single circle is
                    // fully transparent and shows nothing.
                    float scale=(icon.currentScale - 10f);

                    if(icon.moved)
                    {
                    transparent.setColor(icon.selectionColor);
                    canvas.drawCircle(icon.lastTouchX, icon.lastTouchY, scale, transparent);
                     }
                    canvas.drawCircle(icon.lastTouchX, icon.lastTouchY, icon.maxScale, transparent);

                    icon.draw(canvas);
                }

            }


        }


    }

    /**
     * Only down events are intercepted, and only when they land on an icon or any sticker, so
     * those gestures are taken from the children and go to onTouchEvent. Stroke widths are
     * recomputed from the current zoom on every down.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {

        if (isStickerLocked()) {
            return super.onInterceptTouchEvent(event);
        }
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return super.onInterceptTouchEvent(event);
        }

        downX = event.getX();
        downY = event.getY();

        borderPaint.setStrokeWidth((float) borderWidth / getCurrentZoom());
        midLinePaint.setStrokeWidth((float) 3 / getCurrentZoom());
        gridPaint.setStrokeWidth((float) 2 / getCurrentZoom());
        anglePaint.setStrokeWidth((float) 2 / getCurrentZoom());

        return (findIconAt() != null || findStickerAt() != null);
    }

    /**
     * Bounds are stored only when the layout changed.
     */
    @Override
    public final void onLayout(boolean b, int i, int i2, int i3, int i4) {
        super.onLayout(b, i, i2, i3, i4);
        if (b) {
            boundsRect.left = i;
            boundsRect.top = i2;
            boundsRect.right = i3;
            boundsRect.bottom = i4;
        }
    }

    /**
     * Sticker matrices are not rescaled here, so stickers keep their pixel positions after a
     * resize; only a redraw is requested.
     */
    @Override
    public final void onSizeChanged(int i, int i1, int i2, int i3) {
        super.onSizeChanged(i, i1, i2, i3);
        for (int i4 = 0; i4 < this.stickers.size(); i4++) {
            StickerItem sticker = this.stickers.get(i4);
            if (sticker != null) {
                this.getWidth();
                this.getHeight();
                sticker.getWidth();
                sticker.getHeight();

                this.invalidate();
            }
        }
    }

    /**
     * Runs a whole gesture on the selected sticker: drag in mode 1, pinch in mode 2, icon gesture
     * in mode 3, with handleTouchUp closing it.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        int action = event.getActionMasked();
        switch (action) {

            case MotionEvent.ACTION_DOWN:

                mCurrentDownTime = SystemClock.uptimeMillis();
                showGridGuide = false;
                showAngleGuide = false;
                touchMode = 1;
                downX = event.getX();
                downY = event.getY();

                // startDistance and startRotation hold the finger's distance and angle from the
                // sticker centre until a second finger replaces them with finger-to-finger values.
                midPoint = getStickerCenter();
                startDistance = distance(midPoint.x, midPoint.y, downX, downY);
                startRotation = angle(midPoint.x, midPoint.y, downX, downY);

                activeIcon = findIconAt();
                if (activeIcon != null) {
                    touchMode = 3;
                    // The icon's onStickerTouchUp is what receives this down event.
                    activeIcon.onStickerTouchUp(this, event);
                }

                if (currentSticker != null) {
                    this.startMatrix.set(currentSticker.matrix);
                }

                if (activeIcon != null || findStickerAt() != null) {
                    // Only a down on the already selected sticker, or on an icon, arms dragging; a
                    // down on another sticker waits for the tap test in handleTouchUp to select
                    // it.
                    touchedSticker = (currentSticker != null && isPointInSticker(currentSticker, downX, downY)) || activeIcon != null;
                    invalidate();
                } else {
                    // Returning false on a miss means this view gets no more events from this
                    // gesture.
                    return false;
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
            if (isStickerLocked()) break;

                // The pinch baselines switch to the two fingers, so the pinch scale begins at 1.
                startDistance = spacing(event);
                startRotation = rotation(event);

                if (event.getPointerCount() < 2) {
                    midPoint.set(0, 0);
                } else {
                    // Calculate the new midpoint based on averages
                    float newMidPointX = (event.getX(0) + event.getX(1)) / 2.0f;
                    float newMidPointY = (event.getY(0) + event.getY(1)) / 2.0f;
                    midPoint.set(newMidPointX, newMidPointY);
                }


                // findIconAt still tests the first finger's down point, not the second finger.
                // With the second finger inside the selection the gesture becomes a pinch about
                // the midpoint between the fingers; otherwise it is handed to the icon or to
                // handleTouchUp and parked in mode 4.
                if (currentSticker != null && isPointInSticker(currentSticker, event.getX(1), event.getY(1)) && findIconAt() == null) {
                    touchMode = 2;
                }
                else
                {
                    if(event.getPointerCount()>1) {
                        if (activeIcon != null) {
                            activeIcon.onStickerTouchMove(this, event);
                        } else
                            handleTouchUp(event);
                        touchMode = 4;
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Move handling needs a listener; without one, moves fall through untouched.
                if(onStickerOperationListener!=null) {
                // When the move is not on the selection, the listener is told true and the move is
                // not consumed.
                if (currentSticker==null || !touchedSticker) {
                    /*show edit icons*/
                    onStickerOperationListener.onVisibilityChanged(true);
                    return false;
                }
                    /*hide edit icons while the sticker is being moved*/
                    onStickerOperationListener.onVisibilityChanged(false);
                    if (isStickerLocked()) break;
                    showGridGuide = false;
                    showAngleGuide = false;
                    Matrix mi = tempMatrix;

                    switch (touchMode) {
                        case 1:

                            if (currentSticker == null) break;
                            mi.set(startMatrix);
                            float moveX = event.getX();
                            float moveY = event.getY();
                            // The offset from the down point is applied to the snapshot: down at
                            // (100,100) and now at (130,90) gives (30,-10) from startMatrix, so
                            // moves do not add up rounding.
                            mi.postTranslate(moveX - downX, moveY - downY);
                            currentSticker.applyMatrix(mi);
                            showGridGuide = true;
                            if (constrained) constrainToBounds(currentSticker);

                            break;
                        case 2:
                            // If an icon gesture has already run and the second finger is on the
                            // sticker, the gesture is finished through the icon or handleTouchUp
                            // and the pinch stops.
                            if (scaling && isPointInSticker(currentSticker, event.getX(1), event.getY(1))) {
                                if (activeIcon != null) {
                                    activeIcon.onStickerTouchMove(this, event);
                                } else {
                                    handleTouchUp(event);
                                }

                                touchMode = 0;
                                scaling = false;
                            } else if (currentSticker != null) {
                                float newDistance = spacing(event);
                                float newRotation = rotation(event);
                                mi.set(startMatrix);
                                // Scale is the finger spacing over the starting spacing, so 200 px
                                // growing to 300 px gives 1.5; it is applied with the turn made
                                // since the second finger came down, both about the finger
                                // midpoint.
                                float scale = newDistance / this.startDistance;
                                mi.postScale(scale, scale, midPoint.x, midPoint.y);
                                mi.postRotate(newRotation - startRotation, midPoint.x, midPoint.y);
                                // snapRotation may add a correcting turn to tempMatrix, so it has
                                // to run before applyMatrix.
                                snapRotation(currentSticker.getRotation(mi), currentSticker.getRotation(mi));
                                currentSticker.applyMatrix(mi);
                            }

                            break;

                        case 3:
                            if (currentSticker != null) {
                                if (activeIcon != null) {
                                    // Each move goes to the icon's onStickerTouchDown, and scaling
                                    // is set so the pinch branch knows an icon gesture ran.
                                    activeIcon.onStickerTouchDown(this, event);
                                     scaling = true;
                                }
                            }
                            break;

                    }
                    invalidate();
                }

                break;

            case MotionEvent.ACTION_UP:
                handleTouchUp(event);
                scaling = false;

                break;

            case MotionEvent.ACTION_POINTER_UP:
                if (!isStickerLocked()) {
                    // Lifting a finger ends a pinch and reports the sticker through
                    // onStateRemoved; mode 0 then keeps the remaining finger from dragging, since
                    // no move branch handles it.
                    if (touchMode == 2 && currentSticker != null) {
                        if (onStickerOperationListener != null) {
                            onStickerOperationListener.onStateRemoved(this.currentSticker);
                        }
                    }
                    touchMode = 0;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled icon gesture whose listener is a ScaleAction or StickerTouchListener
                // reports onFinished and forwards the event to the icon only if the matrix moved,
                // and deselects either way.
                if (touchMode == 3 && activeIcon != null && currentSticker != null && touchedSticker) {
                    if (activeIcon.stickerListener instanceof ScaleAction || activeIcon.stickerListener instanceof StickerTouchListener) {
                        if (!startMatrix.equals(currentSticker.matrix)) {
                            if (onStickerOperationListener != null) {
                                onStickerOperationListener.onFinished();
                            }
                            activeIcon.onStickerTouchMove(this, event);
                        }
                        clearSelect();
                    }
                }

                // A cancelled drag reports onStateChanged when the matrix differs from the
                // snapshot, then onFinished, then deselects.
                if (touchMode == 1 && !isStickerLocked() && currentSticker != null && touchedSticker) {
                    if (onStickerOperationListener != null) {
                        if (!startMatrix.equals(currentSticker.matrix)) {
                            onStickerOperationListener.onStateChanged(this.currentSticker);
                        }
                    }
                    if (onStickerOperationListener != null) {
                        onStickerOperationListener.onFinished();
                    }
                    clearSelect();
                }
                touchMode = 0;

                return false;

            default:
                break;
        }
        return true;
    }


    /**
     * Ends a gesture: it finishes an icon action, turns a short still tap into a selection, spots
     * double taps and reports finished drags. ACTION_UP calls it, and so do the pointer-down and
     * pinch paths.
     */
    public final void handleTouchUp(MotionEvent event) {

        showGridGuide = false;
        showAngleGuide = false;
        long currentTime = SystemClock.uptimeMillis();

        if (touchMode == 3 && activeIcon != null && currentSticker != null) {
            activeIcon.onStickerTouchMove(this, event);
        }

        // A tap is an up within 150 ms and within touch slop on both axes, outside an icon
        // gesture, over a sticker at the down point; the topmost sticker there becomes the
        // selection even if another was selected.
        if (touchMode!=3 && currentTime - mCurrentDownTime < 150 && Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop && findStickerAt() != null) {
            currentSticker = findStickerAt();
            if (currentSticker != null) {
                startMatrix.set(currentSticker.matrix);
                if (bringToFrontOnTouch) {
                    stickers.remove(currentSticker);
                    stickers.add(currentSticker);
                }
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStateEntered(this.currentSticker);
                }

                invalidate();
            }
        }

        // A drag that stayed within slop is switched to mode 4 here, which keeps the next block
        // from reporting it as a change. Two such taps within 200 ms of the previous up fire
        // onStateReset, for example ups at 1000 and 1150 ms.
        if (touchMode == 1 && Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop && currentSticker != null) {
            touchMode = 4;
            if (currentTime - lastClickTime < minClickDelayTime) {

                if (onStickerOperationListener != null) {

                    onStickerOperationListener.onStateReset(this.currentSticker);

                }
            }
        }
        // Only drags that moved beyond slop reach this point in mode 1, and they are reported
        // through onStateChanged.
        if (touchMode == 1 && !isStickerLocked()) {
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStateChanged(this.currentSticker);
                invalidate();

            }
        }
        touchMode = 0;
        // Every up sets this time, so the double-tap window counts from the previous up, whatever
        // kind of gesture it ended.
        lastClickTime = currentTime;

        invalidate();
    }

    /**
     * Selects the topmost sticker under the down point; during an icon gesture it returns true
     * without touching the selection.
     */
    public final boolean selectStickerAtTouch() {
        StickerItem sticker = findStickerAt();
        if (touchMode == 3) {
            return true;
        }
        if (sticker != null) {
            currentSticker = sticker;
            startMatrix.set(currentSticker.matrix);
            if (bringToFrontOnTouch) {
                stickers.remove(currentSticker);
                stickers.add(currentSticker);
            }
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStateEntered(currentSticker);
            }
            invalidate();
            return true;
        }
        return false;
    }

    /**
     * The hit radius is twice the icon's maxScale, compared as squares: maxScale 30 gives 60, so a
     * down within 3600 squared units matches. The first match in list order wins.
     */
    public final StickerIcon findIconAt() {
        float localX, localY, threshold;
        for (StickerIcon icon : icons) {
            localX = icon.lastTouchX - downX;
            localY = icon.lastTouchY - downY;
            threshold = icon.maxScale + icon.maxScale;
            float distance = localY * localY + localX * localX;
            if (distance <= Math.pow(threshold, 2)) {
                return icon;
            }
        }
        return null;
    }


    /**
     * Walks from the end, so the topmost sticker under downX and downY is returned.
     */
    public final StickerItem findStickerAt() {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            StickerItem sticker = stickers.get(i);
            if (isPointInSticker(sticker, downX, downY)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /**
     * Maps the sticker's local centre through its matrix into view space. The result is written
     * into midPoint and that same object is returned; touchPoint and mappedPoint are overwritten
     * along the way.
     */
    public final PointF getStickerCenter() {
        if (currentSticker == null) {
            midPoint.set(0, 0);
            return midPoint;
        }
        PointF mappedCenterPoint = this.midPoint;
        currentSticker.fillCenter(this.midPoint);
        float[] touchPoint = this.touchPoint ;
        touchPoint[0] = mappedCenterPoint.x;
        touchPoint[1] = mappedCenterPoint.y;
        Matrix matrix = currentSticker.matrix;
        float[] mappedPoint = this.mappedPoint;
        PointF cpMidPoint= this.midPoint;
        matrix.mapPoints(mappedPoint, touchPoint);
        cpMidPoint.set(mappedPoint[0], mappedPoint[1]);
        return this.midPoint;
    }

    /**
     * Centres the icon on the corner: it is scaled by 1 over the zoom and turned about its own
     * centre, then moved so that its centre sits at (x,y). The hit radius shrinks with zoom too:
     * maxScale 30 at zoom 1 becomes 15 at zoom 2.
     */
    public final void updateIconPosition(StickerIcon icon, float x, float y, float rotation) {

        icon.lastTouchX = x;
        icon.lastTouchY = y;
        icon.maxScale = 30/getCurrentZoom();
        Matrix matrix = icon.matrix;
        matrix.reset();
        matrix.postScale(1f/getCurrentZoom(),1f/getCurrentZoom(),icon.getWidth()/2F, icon.getHeight() / 2F);
        matrix.postRotate(rotation, icon.getWidth() / 2, icon.getHeight() / 2);
        matrix.postTranslate(x - icon.getWidth() / 2, y - icon.getHeight() / 2);
        icon.currentScale = StickerIcon.BASE_SCALE/getCurrentZoom();

    }



    /**
     * Keeps only the sticker's centre inside the view, so up to half the sticker may hang outside.
     * A centre at x 1100 in a 1000-wide view is moved by -100, and each axis is fixed separately.
     * The sticker's matrix is changed directly, after applyMatrix has already run.
     */
    public final void constrainToBounds(StickerItem sticker) {
        int parentWidth = this.getWidth();
        int parentHeight = this.getHeight();

        PointF stickerCenterPoint = tempPoint;

        sticker.fillCenter(stickerCenterPoint);

        float[] touchPoint = this.touchPoint;
        float stickerCenterX = stickerCenterPoint.x;
        touchPoint[0] = stickerCenterX;
        float stickerCenterY = stickerCenterPoint.y;
        touchPoint[1] = stickerCenterY;

        Matrix matrix = sticker.matrix;
        float[] mappedPoint = this.mappedPoint;
        matrix.mapPoints(mappedPoint, touchPoint);

        stickerCenterPoint.set(mappedPoint[0], mappedPoint[1]);

         stickerCenterX = stickerCenterPoint.x;
         stickerCenterY = stickerCenterPoint.y;

        float deltaX = 0f;
        float deltaY = 0f;
        if (stickerCenterX > parentWidth)
        {
            deltaX = parentWidth - stickerCenterX;
        } else if (stickerCenterX < 0)
        {
            deltaX = -stickerCenterX;
        }

        if (stickerCenterY > parentHeight)
        {
            deltaY = parentHeight - stickerCenterY;
        } else if (stickerCenterY < 0)
        {
            deltaY = -stickerCenterY;
        }

        matrix.postTranslate(deltaX, deltaY);
    }


    /**
     * getStickerCenter runs before the lock check so midPoint matches the current sticker; each
     * call scales the selection by 10 percent about its centre. 1.1 followed by 0.9 gives 0.99, so
     * the two steps do not cancel exactly.
     */
    public final void scaleSticker(boolean zoomIn) {
        this.getStickerCenter();
        if (isStickerLocked()) return;

        if (this.currentSticker != null) {
            Matrix matrix = this.tempMatrix;
            matrix.set(this.currentSticker.matrix);

            if (zoomIn) {
                matrix.postScale(1.1f, 1.1f, this.midPoint.x, this.midPoint.y);
            } else {
                matrix.postScale(0.9f, 0.9f, this.midPoint.x, this.midPoint.y);
            }

            this.currentSticker.applyMatrix(matrix);

            if (this.constrained) {
                constrainToBounds(this.currentSticker);
            }

            this.invalidate();
        }
    }
    /**
     * One percent steps: 0.99 followed by 1.01 leaves a factor of 0.9999.
     */
    public final void shrinkSlightly() {
        this.getStickerCenter();
        if (this.isStickerLocked()) return;
        if (this.currentSticker != null) {

            Matrix matrix = this.tempMatrix;
            matrix.set(this.currentSticker.matrix);
            matrix.postScale(0.99f, 0.99f, this.midPoint.x, this.midPoint.y);
            this.currentSticker.applyMatrix(matrix);
            if (this.constrained) {
                constrainToBounds(this.currentSticker);
            }

            this.invalidate();
        }
    }
    public final void enlargeSlightly() {
        this.getStickerCenter();
        if (isStickerLocked()) return;
        if (this.currentSticker != null) {
            Matrix matrix = this.tempMatrix;
            matrix.set(this.currentSticker.matrix);
            matrix.postScale(1.01f, 1.01f, this.midPoint.x, this.midPoint.y);
            this.currentSticker.applyMatrix(matrix);
            if (this.constrained) {
                constrainToBounds(this.currentSticker);
            }
            this.invalidate();
        }
    }
    /**
     * Turns the selection 0.1 degrees counter-clockwise on screen about its centre, then
     * updateStickerBounds moves any link rectangle along with it.
     */
    public final void rotateLeft() {

        this.getStickerCenter();
        if (isStickerLocked()) return;

        if (this.currentSticker != null) {
            Matrix matrix = this.tempMatrix;
            matrix.set(this.currentSticker.matrix);
            this.currentSticker.getRotation(this.currentSticker.matrix);

            matrix.postRotate(-0.1f, this.midPoint.x, this.midPoint.y);
            this.currentSticker.applyMatrix(matrix);

            this.showGridGuide = true;
            if (this.constrained) {
                constrainToBounds(this.currentSticker);
            }

            this.invalidate();
            updateStickerBounds(currentSticker);
        }
    }

    /**
     * Same as rotateLeft, 0.1 degrees the other way.
     */
    public final void rotateRight()
    {
        this.getStickerCenter();
        if(isStickerLocked())return;

        if(currentSticker!=null) {
            Matrix matrix=tempMatrix;
            matrix.set(currentSticker.matrix);
            currentSticker.getRotation(currentSticker.matrix);
            matrix.postRotate(0.1f, midPoint.x, midPoint.y);
            currentSticker.applyMatrix(matrix);

            showGridGuide =true;
            if(constrained)constrainToBounds(currentSticker);

            invalidate();

            updateStickerBounds(currentSticker);
        }
    }

    /**
     * One unit left, with the same grid guide and clamping as nudgeRight.
     */
    public final void moveLeft() {
        if (!isStickerLocked()) {
            if (this.currentSticker != null) {
                Matrix denseM = tempMatrix;
                denseM.set(this.currentSticker.matrix);
                denseM.postTranslate(-1f, 0.0f);
                this.currentSticker.applyMatrix(denseM);
                showGridGuide=true;
                if(constrained) constrainToBounds(this.currentSticker);
                invalidate();
            }
        }
    }

    /**
     * One unit up, like moveLeft.
     */
    public final void moveUp()
    {
        new Matrix();
        if (!isStickerLocked())
        {
            if(this.currentSticker!=null) {
                Matrix denseM = tempMatrix;
                denseM.set(this.currentSticker.matrix);
                denseM.postTranslate(0.0f, -1f);
                this.currentSticker.applyMatrix(denseM);

                showGridGuide =true;
                if(constrained)constrainToBounds(this.currentSticker);
                invalidate();

            }
        }
    }

    /**
     * Selects the first sticker with this id without telling the listener; an unknown id changes
     * nothing.
     */
    public void setCurrentSticker(final int id) {

        if (this.stickers == null) {
            return;
        }
        for (final StickerItem sticker : this.stickers) {
            if (sticker.id == (id)) {
                this.currentSticker = sticker;
                invalidate();
                return;
            }
        }
    }

    /**
     * Same search as setCurrentSticker, but returns the match or null.
     */
    public final StickerItem selectStickerById(final int id) {
        if (this.stickers != null) {
            for (final StickerItem sticker : this.stickers) {
                if (sticker.id == id) {
                    this.currentSticker = sticker;
                    invalidate();
                    return sticker;
                }
            }
        }
        return null;
    }

    /**
     * Only the selected sticker is released; the others are just dropped from the list.
     */
    public final void removeAllStickers() {
        this.stickers.clear();
        if (this.currentSticker != null) {
            this.currentSticker.release();
            this.currentSticker = null;
        }
        clearIconPos();
        this.invalidate();
    }

    public final void removeStickerById( int n) {

        if (this.stickers != null) {
            for (final StickerItem sticker : this.stickers) {
                if (sticker.id == n) {
                    this.stickers.remove(sticker);
                    if (this.currentSticker == sticker) {
                        this.currentSticker = null;
                    }
                    clearIconPos();
                    this.invalidate();
                    // Breaking right after the removal is required: continuing the for-each over a
                    // list that has just changed would throw ConcurrentModificationException.
                    break;
                }
            }

        }
    }

    /**
     * Swaps the selection for a new sticker that keeps its matrix, layer, keepAspect, id and list
     * slot and takes the view's stickerType; its tint is then reapplied and it is reported through
     * onStateExited. If the selection is not in the list, indexOf gives -1 and set throws; the
     * catch prints it, with the list unchanged but the new sticker's matrix already set.
     */
    public final void replaceCurrentSticker(StickerItem sticker) {
        try {

            if (this.currentSticker == null) return;
            int n = this.getWidth();
            int n2 = this.getHeight();

            sticker.applyMatrix(this.currentSticker.matrix);

            sticker.layer = this.currentSticker.layer;
            sticker.keepAspect =  this.currentSticker.keepAspect;
            int index = this.stickers.indexOf(this.currentSticker);
            sticker.id = (this.currentSticker.id);
            sticker.type = this.stickerType;

            this.stickers.set(index, sticker);
            this.currentSticker = sticker;
            setColor(sticker.color,sticker);
            if (this.onStickerOperationListener != null) {
                this.onStickerOperationListener.onStateExited(sticker);
            }
            this.invalidate();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Same swap as replaceCurrentSticker, with no tint or listener call, and an early return on a
     * null argument.
     */
    public final void replaceSticker(StickerItem sticker) {
        try {
            if (this.currentSticker == null || sticker == null) return;
            int n = this.getWidth();
            int n2 = this.getHeight();
            sticker.applyMatrix(this.currentSticker.matrix);

            sticker.layer = (this.currentSticker.layer);
            sticker.keepAspect = this.currentSticker.keepAspect;
            int index = this.stickers.indexOf(this.currentSticker);
            sticker.id = (this.currentSticker.id);
            sticker.type = (this.stickerType);
            this.stickers.set(index, sticker);
            this.currentSticker = sticker;
            this.invalidate();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Turns by the difference so the selection ends at the given angle as getRotation measures it:
     * going from 30 to 90 posts a 60-degree turn about the centre.
     */
    public final void rotateTo(float degrees) {
        getStickerCenter();
        if (isStickerLocked()) return;

        if (currentSticker != null) {
            Matrix denseM = tempMatrix;

            denseM.set(currentSticker.matrix);
            float currentRotation = currentSticker.getRotation(currentSticker.matrix);
            float rotationDifference = degrees - currentRotation;

            denseM.postRotate(rotationDifference, midPoint.x, midPoint.y);
            currentSticker.applyMatrix(denseM);

            showGridGuide = true;
            if (constrained) {
                constrainToBounds(currentSticker);
            }

            invalidate();
            updateStickerBounds(currentSticker);
        }
    }

    /**
     * Sets the base canvas size that getScaleX and getScaleY divide by.
     */
    public final void setViewScale(float width, float height) {
        this.baseWidth = width;
        this.baseHeight = height;
    }

    // Snaps the rotation in tempMatrix when it is within 5 degrees of a multiple of 45 degrees
    public final void snapRotation(float rotation, float rawRotation) {

        // Same folding as in dispatchDraw, so -138 becomes 222. For windows up to 185 the turn is
        // target minus the folded angle; 47 turns by -2 to 45.
        if (rotation < 0f) {
            rotation = 360f - Math.abs(rotation);
        }

        if (rotation >= 0f) {
            Matrix matrix = tempMatrix;

            if ((rotation >= 0f && rotation <= 5f) || (rotation <= 5f && rotation >= 0f)) {
                showAngleGuide = true;
                matrix.postRotate(0f - rotation, midPoint.x, midPoint.y);
            }

            else if ((rotation >= 40f && rotation <= 45f) || (rotation <= 50f && rotation >= 45f)) {
                showAngleGuide = true;
                matrix.postRotate(45f - rotation, midPoint.x, midPoint.y);
            }

            else if ((rotation >= 85f && rotation <= 90f) || (rotation <= 95f && rotation >= 90f)) {
                showAngleGuide = true;
                matrix.postRotate(90f - rotation, midPoint.x, midPoint.y);
            }

            else if ((rotation >= 130f && rotation <= 135f) || (rotation <= 140f && rotation >= 135f)) {
                showAngleGuide = true;
                matrix.postRotate(135f - rotation, midPoint.x, midPoint.y);
            }

            else if ((rotation >= 175f && rotation <= 180f) || (rotation <= 185f && rotation >= 180f)) {
                showAngleGuide = true;
                matrix.postRotate(180f - rotation, midPoint.x, midPoint.y);
            }

            else if ((rotation >= 220f && rotation <= 225f) || (rotation <= 230f && rotation >= 225f)) {
                showAngleGuide = true;
                // From 225 on, the raw negative angle is used: raw -138 gives 0 - (135 - 138) = 3,
                // turning it to -135, which is 225.
                rawRotation = 0f - (135f - Math.abs(rawRotation));
                matrix.postRotate(rawRotation, midPoint.x, midPoint.y);
            }

            else if ((rotation >= 265f && rotation <= 270f) || (rotation <= 275f && rotation >= 270f)) {
                showAngleGuide = true;
                // Raw -88 gives -2 and ends at -90, which is 270.
                rawRotation = 0f - (90f - Math.abs(rawRotation));
                matrix.postRotate(rawRotation, midPoint.x, midPoint.y);
            }

            else if ((rotation >= 310f && rotation <= 315f) || (rotation <= 320f && rotation >= 315f)) {
                showAngleGuide = true;
                rawRotation = 0f - (45f - Math.abs(rawRotation));
                matrix.postRotate(rawRotation, midPoint.x, midPoint.y);
            }

            else if (rotation >= 355f && rotation <= 360f) {
                showAngleGuide = true;
                // Raw -3 gives 3 and ends at 0.
                rawRotation = 0f - (0f - Math.abs(rawRotation));
                matrix.postRotate(rawRotation, midPoint.x, midPoint.y);
            } else {
                // Outside every window the guide is hidden and tempMatrix stays as the pinch built
                // it.
                showAngleGuide = false;
            }
        }
    }




    /**
     * Redraws so the icons disappear or come back with the lock.
     */
    public final void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public AnimationStateListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    /**
     * Builds "#" plus six characters from 0 to F, each picked by rounding a random float between 0
     * and 15 to an index.
     */
    public String getRandomColor() {
        Random random = new Random();
        String[] result = "0123456789ABCDEF".split("");
        String colors = "#";
        for (int i = 0; i < 6; i++) {
            colors += result[Math.round(random.nextFloat() * 15)];
        }
        return colors;
    }

    /**
     * Overrides View.getScaleX to return current width over baseWidth; the write-out methods
     * divide by it to get base-canvas units.
     */
    @Override
    public float getScaleX() {
        return this.getWidth() / this.baseWidth;
    }

    @Override
    public float getScaleY() {
        return this.getHeight() / this.baseHeight;
    }

    /**
     * Returns the live list, so changes a caller makes affect drawing and hit tests.
     */
    public List<StickerItem> getAllSticker() {
        List<StickerItem> stickers = this.stickers;
        stickers.size();
        return stickers;
    }

    public List<StickerIcon> getIcons() {
        return this.icons;
    }

    /**
     * Copies the given icons in; each icon's index still picks its corner.
     */
    public void setIcons(List<StickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        this.invalidate();
    }

    public int getMinClickDelayTime() {
        return minClickDelayTime;
    }

    public void setStickerType(final int stickerType) {
        this.stickerType = stickerType;
    }

    public int getStickerCount() {
        return this.stickers.size();
    }

    public int getStickerType() {
        return this.stickerType;
    }

    public StickerItem getCurrentSticker() {
        return this.currentSticker;
    }

    public void setUniqueName(String unique) {
    }

    /**
     * Hidden StickerItem3 stickers get alpha 0, and visible ones map their opacity percentage to
     * alpha: 100 gives 255 and 50 gives 127, since 127.5 is truncated.
     */
    public void setStickerVisibility(StickerItem sticker) {
        if (sticker != null && sticker instanceof StickerItem3) {
            if (!sticker.visible) {
                sticker.getDrawable().setAlpha(0);
            } else {
                StickerItem3 sticker1 = (StickerItem3) sticker;
                sticker.getDrawable().setAlpha((int) (sticker1.opacity * 2.55));
            }
            invalidate();
        }
    }
}
