package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ui.view.fab.FloatingActionButton;

/**
 * The text label shown beside a floating action button of a FloatingActionMenu. It is drawn on a
 * rounded, shadowed background (ShadowDrawable) and shows the pressed state together with its
 * button.
 */
public class FabLabelHolder extends TextView {

    /** Clears the area under the label's fill so only the outer shadow stays. */
    public static final PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public FloatingActionButton fab;
    public int fillColor = Color.DKGRAY;
    public float shadowRadius = 4f;
    public float shadowDx = 0f;
    public float shadowDy = 2f;
    public int shadowColor = 0x66000000;
    public int cornerRadius = 8;
    /** Right and bottom edge of the label's fill inside its own bounds. */
    public int right;
    public int bottom;

    public FabLabelHolder(Context context) {
        super(context);
    }

    public FabLabelHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFab(FloatingActionButton fab) {
        this.fab = fab;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        right = w - (int) (shadowRadius + Math.abs(shadowDx));
        bottom = h - (int) (shadowRadius + Math.abs(shadowDy));
    }

    public void onActionDown() {
        setPressed(true);
    }

    public void onActionUp() {
        setPressed(false);
    }
}
