/*
 * Collects popup settings as public mutable fields, which show() then turns into an AnchoredPopup.
 * The constructor converts the default sizes from dp to pixels using the anchor's display metrics,
 * so any size field set afterwards must already be in pixels. listener fields stay null unless the
 * caller assigns them.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

/**
 * Settings of an anchored popup (tooltip) next to anchorView: white text on a grey rounded box
 * below the anchor, with an arrow pointing at it, by default. show() builds the AnchoredPopup and
 * shows it once the anchor is on screen; a tap closes it when autoDismiss is set, a tap outside
 * when outsideTouchable is set.
 */
public class TapTargetBuilder {
    public final Context context;
    public final View anchorView;

    public boolean autoDismiss;
    public boolean outsideTouchable;
    public boolean showArrow = true;
    /** Side of the anchor the popup goes to (Gravity TOP, BOTTOM, START, END, LEFT or RIGHT). */
    public int gravity = Gravity.BOTTOM;
    /** Gap between anchor and popup, in pixels. */
    public float margin;
    /** Text padding inside the box, in pixels. */
    public int padding;
    public float cornerRadius;
    public float arrowWidth;
    public float arrowHeight;
    public Drawable arrowDrawable;
    public int backgroundColor = Color.GRAY;

    public CharSequence text;
    public int textAppearance = android.R.style.TextAppearance;
    /** Text size in pixels; negative keeps the text appearance's size. */
    public float textSize = -1.0f;
    public ColorStateList textColor = ColorStateList.valueOf(Color.WHITE);
    public Typeface typeface = Typeface.DEFAULT;
    public int textStyle = Typeface.NORMAL;
    /** Widest the text may get, in pixels; negative for no limit. */
    public int maxWidth = -1;
    public float lineSpacingExtra;
    public float lineSpacingMultiplier = 1.0f;
    public Drawable drawableStart;
    public Drawable drawableTop;
    public Drawable drawableEnd;
    public Drawable drawableBottom;
    public int drawablePadding;

    public TapTargetListener stateListener;
    public EventListener eventListener;

    /**
     * The anchor's density fixes the defaults: margin 4dp, padding 8dp, corner 4dp and an arrow of
     * 12 by 8 dp. padding is cast to int, so 8dp at density 1.33 gives 10.64 and becomes 10.
     */
    public TapTargetBuilder(View anchorView) {
        this.anchorView = anchorView;
        this.context = anchorView.getContext();
        this.margin = dp(4);
        this.padding = (int) dp(8);
        this.cornerRadius = dp(4);
        this.arrowWidth = dp(12);
        this.arrowHeight = dp(8);
    }

    /**
     * Converts dp to pixels; for example, 4dp at density 3.0 gives 12.0.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                anchorView.getResources().getDisplayMetrics());
    }

    /**
     * Builds the popup and shows it below, above or beside the anchor: it is placed once its
     * content is laid out, and shown only if the anchor is still on screen when the post runs.
     */
    public AnchoredPopup show() {
        AnchoredPopup popup = new AnchoredPopup(this);
        // The layout listener is added before anything is shown, so placement runs once the
        // content has been measured and its real size is known.
        popup.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(popup.showAnimationListener);
        // The popup closes when its anchor leaves the window; the dismiss listener removes this.
        popup.attachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                popup.dismissTimer.run();
            }
        };
        anchorView.addOnAttachStateChangeListener(popup.attachListener);
        // Posting defers the show until the anchor's pending layout has run, so the anchor has a
        // position by the time the check is made.
        anchorView.post(new HideRunnable(popup, 4));
        // Returned before it is visible, so a caller can keep it and close it early.
        return popup;
    }
}
