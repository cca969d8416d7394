/*
 * Builds a non-focusable PopupWindow around a padded TextView with white text on a rounded
 * background, then places it centred on the anchor. Callers set the public fields first and then
 * call show. Each call builds a new window, so the fields are read only at that moment. A tap and
 * the optional timed close act on the same window. The timed close checks isShowing first, so a
 * bubble already closed by a tap or an outside touch is left alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short text bubble next to an anchor view, as the card editor shows "Unlock your position"
 * at its lock button. gravity 80 (Gravity.BOTTOM) puts it below the anchor, any other value above.
 * A tap on the bubble goes to listener and closes it; with autoDismiss it also closes on an outside
 * touch and after three seconds. showArrow is kept for the callers; the bubble has no arrow.
 */
public final class TooltipBuilder {
    public static final long AUTO_DISMISS_MILLIS = 3000L;

    public final View anchor;
    public String text = "";
    public int gravity = Gravity.BOTTOM;
    public float cornerRadius;
    public boolean autoDismiss;
    public boolean showArrow;
    public View.OnClickListener listener;

    public TooltipBuilder(View anchor) {
        this.anchor = anchor;
    }

    /**
     * Shows the bubble and returns its window, or null when the anchor is not attached to a window.
     */
    public final PopupWindow show() {
        View anchorView = this.anchor;
        if (anchorView == null || anchorView.getWindowToken() == null) {
            return null;
        }
        Context context = anchorView.getContext();
        // Converts 8 dp to pixels. At density 2.0 this is 16 px, so the text sits 32 px from the
        // sides and 16 px from the top and bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, context.getResources().getDisplayMetrics());
        TextView bubble = new TextView(context);
        bubble.setText(this.text);
        bubble.setTextColor(Color.WHITE);
        bubble.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        // The colour string is in #AARRGGBB form, so the first byte is the alpha of the bubble's
        // background.
        background.setColor(Color.parseColor("#E6333333"));
        background.setCornerRadius(this.cornerRadius);
        bubble.setBackground(background);

        // -2 is WRAP_CONTENT for both width and height, so the window takes the bubble's measured
        // size. false keeps the window from taking focus.
        PopupWindow window = new PopupWindow(bubble, -2, -2, false);
        // Transparent, so only the bubble's own rounded background shows around the text.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(this.autoDismiss);
        // The window is dismissed before the listener runs, so the listener always sees the bubble
        // already closed.
        bubble.setOnClickListener(view -> {
            window.dismiss();
            if (this.listener != null) {
                this.listener.onClick(view);
            }
        });
        // Measured without limits so its natural size is known before placing it; both offsets
        // below depend on it.
        bubble.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centres the bubble horizontally on the anchor. An anchor 200 px wide and a bubble 120 px
        // wide give xOff 40. A bubble wider than the anchor gives a negative offset and reaches
        // past the anchor's left edge.
        int xOff = (anchorView.getWidth() - bubble.getMeasuredWidth()) / 2;
        // showAsDropDown starts just under the anchor, so 0 keeps the bubble below it. Any other
        // gravity moves it up by the anchor's height plus its own. An anchor 100 px high and a
        // bubble 60 px high give -160, which puts the bubble's bottom at the anchor's top.
        int yOff = this.gravity == Gravity.BOTTOM ? 0 : -(anchorView.getHeight() + bubble.getMeasuredHeight());
        window.showAsDropDown(anchorView, xOff, yOff);
        if (this.autoDismiss) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (window.isShowing()) {
                    window.dismiss();
                }
            }, AUTO_DISMISS_MILLIS);
        }
        return window;
    }
}
