/*
 * Builds a tooltip-style popup next to an anchor view and works out where it should sit. The
 * constructor copies settings from a TapTargetBuilder, resolves the gravity to an absolute side,
 * and assembles a LinearLayout that holds a rounded text bubble and, optionally, an arrow. The
 * listener objects created first are bound to this instance and later attached to the content
 * layout and the window. computePosition reads the anchor's window location and the laid-out
 * content size, then returns the popup's top-left corner for the chosen side.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class AnchoredPopup {
    public final View anchorView;
    public final float margin;
    public final PopupWindow popupWindow;
    public final LinearLayout contentLayout;
    /**
     * Absolute gravity: START and END are already turned into LEFT or RIGHT using the anchor's
     * layout direction, so later comparisons can test LEFT and RIGHT directly.
     */
    public final int gravity;
    public final boolean autoDismiss;

    /**
     * Stays null when the builder asks for no arrow.
     */
    public ImageView arrowView;
    public final DismissTask dismissTimer = new DismissTask(this, 3);

    public final TapTargetListener stateListener;
    public final EventListener eventListener;

    public final PopupLayoutListener showAnimationListener;
    public final PopupLayoutListener hideAnimationListener;
    public final PopupScrollListener layoutListener;
    /** Listens to the anchor being detached while the popup shows; removed on dismiss. */
    public View.OnAttachStateChangeListener attachListener;
    /** Told after the popup is dismissed and its anchor listeners are removed; may be null. */
    public PopupWindow.OnDismissListener dismissListener;

    public AnchoredPopup(@NonNull TapTargetBuilder builder) {
        View.OnClickListener onClickListener = new ClickAction(this, 5);
        View.OnLongClickListener onLongClickListener = new ViewLongClickListener(this, 1);
        this.showAnimationListener = new PopupLayoutListener(this, 0);
        this.hideAnimationListener = new PopupLayoutListener(this, 1);
        this.layoutListener = new PopupScrollListener(this);

        this.autoDismiss = builder.autoDismiss;
        // Example: Gravity.START becomes Gravity.RIGHT on an anchor laid out right-to-left, and
        // Gravity.LEFT on a left-to-right anchor.
        this.gravity = Gravity.getAbsoluteGravity(builder.gravity,
                builder.anchorView.getLayoutDirection());
        this.margin = builder.margin;
        this.anchorView = builder.anchorView;
        this.stateListener = builder.stateListener;
        this.eventListener = builder.eventListener;

        this.popupWindow = new PopupWindow(builder.context);
        // With clipping off, the window is not pulled back inside the screen bounds, so it may
        // extend past the screen edges.
        popupWindow.setClippingEnabled(false);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView textView = new TextView(builder.context);
        AssetUtils.applyTextAppearance(textView, builder.textAppearance);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(builder.drawableStart,
                builder.drawableTop, builder.drawableEnd, builder.drawableBottom);
        textView.setText(builder.text);
        int padding = builder.padding;
        textView.setPadding(padding, padding, padding, padding);
        textView.setLineSpacing(builder.lineSpacingExtra, builder.lineSpacingMultiplier);
        textView.setTypeface(builder.typeface, builder.textStyle);
        textView.setCompoundDrawablePadding(builder.drawablePadding);
        // A negative maxWidth or textSize, or a null textColor, leaves the value from the text
        // appearance in place.
        if (builder.maxWidth >= 0) {
            textView.setMaxWidth(builder.maxWidth);
        }
        if (builder.textSize >= 0.0f) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.textSize);
        }
        if (builder.textColor != null) {
            textView.setTextColor(builder.textColor);
        }
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0f);
        textLayoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(textLayoutParams);

        // The rounded background goes on the text view only, so the arrow draws outside the
        // bubble.
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(builder.backgroundColor);
        backgroundDrawable.setCornerRadius(builder.cornerRadius);
        textView.setBackground(backgroundDrawable);

        this.contentLayout = new LinearLayout(builder.context);
        ViewGroup.LayoutParams contentParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayout.setLayoutParams(contentParams);
        // LEFT or RIGHT lays the bubble and arrow side by side; any other gravity stacks them
        // vertically.
        contentLayout.setOrientation(!Gravity.isHorizontal(gravity) ? LinearLayout.VERTICAL
                : LinearLayout.HORIZONTAL);

        if (builder.showArrow) {
            arrowView = new ImageView(builder.context);
            Drawable arrowDrawable = builder.arrowDrawable;
            if (arrowDrawable == null) {
                // The default arrow takes the bubble's colour so the two read as one shape.
                arrowDrawable = new ArrowDrawable(builder.backgroundColor, gravity);
            }
            arrowView.setImageDrawable(arrowDrawable);
            LinearLayout.LayoutParams arrowParams;
            // For TOP or BOTTOM the arrow is arrowWidth wide and arrowHeight tall; for a side
            // gravity the two are swapped. For example, width 20 and height 10 give a 10 by 20 px
            // arrow for LEFT.
            if (Gravity.isVertical(gravity)) {
                arrowParams = new LinearLayout.LayoutParams((int) builder.arrowWidth, (int) builder.arrowHeight, 0);
            } else {
                arrowParams = new LinearLayout.LayoutParams((int) builder.arrowHeight, (int) builder.arrowWidth, 0);
            }
            arrowParams.gravity = Gravity.CENTER;
            arrowView.setLayoutParams(arrowParams);

            // The arrow goes after the text when gravity is TOP or equals START resolved for the
            // anchor's layout direction (LEFT in a left-to-right layout), and before the text
            // otherwise.
            if (gravity == Gravity.TOP
                    || gravity == Gravity.getAbsoluteGravity(
                    Gravity.START, anchorView.getLayoutDirection())) {
                contentLayout.addView(textView);
                contentLayout.addView(arrowView);
            } else {
                contentLayout.addView(arrowView);
                contentLayout.addView(textView);
            }
        } else {
            contentLayout.addView(textView);
        }

        // 5 dp converted to pixels with the system density, for example 10 px at density 2.0. It
        // pads both horizontal sides for TOP or BOTTOM and one side for LEFT or RIGHT; any other
        // gravity value gets no padding.
        int textOffset = (int) (5.0f * Resources.getSystem().getDisplayMetrics().density);
        switch (gravity) {
            case Gravity.BOTTOM:
            case Gravity.TOP:
                contentLayout.setPadding(textOffset, 0, textOffset, 0);
                break;
            case Gravity.LEFT:
                contentLayout.setPadding(textOffset, 0, 0, 0);
                break;
            case Gravity.RIGHT:
                contentLayout.setPadding(0, 0, textOffset, 0);
                break;
            default:
                break;
        }

        contentLayout.setOnClickListener(onClickListener);
        contentLayout.setOnLongClickListener(onLongClickListener);
        popupWindow.setContentView(contentLayout);
        // An empty ColorDrawable is transparent, so only the bubble and arrow are visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        // Dismiss handling goes through PopupDismissListener, which receives this instance.
        popupWindow.setOnDismissListener(new PopupDismissListener(this, 1));
    }

    /**
     * Returns the popup's top-left point in the anchor's window coordinates. The content must
     * already be laid out, because before layout its width and height are 0 and the point lands on
     * the anchor's centre line and edge. Example for TOP: an anchor at (100, 200) sized 50 by 40,
     * with content 80 by 30 and margin 8, gives x = 125 - 40 = 85 and y = 200 - 30 - 8 = 162.
     */
    public static PointF computePosition(AnchoredPopup handle) {
        PointF result = new PointF();
        int[] anchorLocation = new int[2];
        View anchor = handle.anchorView;
        anchor.getLocationInWindow(anchorLocation);
        // The anchor's bounds come from its window position plus its measured width and height.
        RectF anchorBounds = new RectF(anchorLocation[0],
                anchorLocation[1],
                anchorLocation[0] + anchor.getMeasuredWidth(),
                anchorLocation[1] + anchor.getMeasuredHeight());
        PointF anchorCenter = new PointF(anchorBounds.centerX(), anchorBounds.centerY());
        float offset = handle.margin;
        switch (handle.gravity) {
            case Gravity.TOP:
                result.x = anchorCenter.x - handle.contentLayout.getWidth() / 2.0f;
                result.y = anchorBounds.top - handle.contentLayout.getHeight() - offset;
                break;
            case Gravity.BOTTOM:
                result.x = anchorCenter.x - handle.contentLayout.getWidth() / 2.0f;
                result.y = anchorBounds.bottom + offset;
                break;
            case Gravity.LEFT:
                result.x = anchorBounds.left - handle.contentLayout.getWidth() - offset;
                result.y = anchorCenter.y - handle.contentLayout.getHeight() / 2.0f;
                break;
            case Gravity.RIGHT:
                result.x = anchorBounds.right + offset;
                result.y = anchorCenter.y - handle.contentLayout.getHeight() / 2.0f;
                break;
            // A gravity that is not exactly one of the four sides, such as a combined value,
            // leaves the point at (0, 0).
            default:
                break;
        }

        return result;
    }
}
