/*
 * Draws a filled triangle for the popup arrow. It is rebuilt as a cached path whenever the bounds
 * change, and draw only paints that path. Alpha and colour filter go to the single paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * The arrow of an anchored popup: a triangle of the popup's colour filling the bounds and pointing
 * from the popup towards its anchor. gravity is the popup's side of the anchor, so a popup above
 * (TOP) gets an arrow pointing down.
 */
public final class ArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Compared for exact equality in onBoundsChange. BOTTOM, combined flags such as TOP|START and
     * any other value all take the default, upward-pointing case.
     */
    private final int gravity;

    public ArrowDrawable(int color, int gravity) {
        this.gravity = gravity;
        paint.setColor(color);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        float w = bounds.width();
        float h = bounds.height();
        // Points are laid out from 0,0 and shifted later. For example, TOP on 20x10 bounds gives
        // (0,0), (10,10), (20,0): a tip at the bottom centre.
        path.reset();
        switch (gravity) {
            case Gravity.LEFT:
                path.moveTo(0, 0);
                path.lineTo(w, h / 2);
                path.lineTo(0, h);
                break;
            case Gravity.RIGHT:
                path.moveTo(w, 0);
                path.lineTo(0, h / 2);
                path.lineTo(w, h);
                break;
            case Gravity.TOP:
                path.moveTo(0, 0);
                path.lineTo(w / 2, h);
                path.lineTo(w, 0);
                break;
            // The base runs along the bottom edge and the tip sits at the top centre.
            default:
                path.moveTo(0, h);
                path.lineTo(w / 2, 0);
                path.lineTo(w, h);
                break;
        }
        path.close();
        // Moves the triangle onto the real bounds. With bounds at (100,50), the TOP example
        // becomes (100,50), (110,60), (120,50).
        path.offset(bounds.left, bounds.top);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The triangle leaves the corners of its bounds unpainted, and the paint's alpha may be
        // lowered.
        return PixelFormat.TRANSLUCENT;
    }
}
