/*
 * Paint subclass whose variant, fixed at construction, chooses its behaviour. Variant 0 clamps
 * alpha to 0..255 and ignores text locales; any other variant passes both calls straight to Paint.
 * The PorterDuff constructor makes an anti-aliased variant-0 paint with the given transfer mode.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint {
    public final int variant;

    public CompatPaint() {
        super();
        this.variant = 0;
    }

    private final void applyLocales(LocaleList locales) {
    }

    @Override
    public void setAlpha(int alpha) {
        switch (this.variant) {
            case 0:
                // Below API 30, the color keeps its low 24 RGB bits and the clamped alpha goes on
                // top. For example, alpha 300 clamps to 255, turning 0x00112233 into 0xFF112233.
                if (Build.VERSION.SDK_INT < 30) {
                    // Older platforms get the clamped alpha written into the color's top byte.
                    int color = this.getColor();
                    PointF point = GeometryUtils.scratchPoint;
                    int a = Math.max(0, Math.min(255, alpha));
                    this.setColor(color & 16777215 | a << 24);
                } else {
                    PointF point = GeometryUtils.scratchPoint;
                    int a = Math.max(0, Math.min(255, alpha));
                    super.setAlpha(a);
                }
                break;
            default:
                super.setAlpha(alpha);
                break;
        }
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        switch (this.variant) {
            case 0:
                // Variant 0 drops the locale list, so the paint keeps whatever text locales it
                // already had.
                break;
            default:
                super.setTextLocales(locales);
        }

    }

    /**
     * The variant is final, so a paint's behaviour never changes after it is built.
     */
    public CompatPaint(int flags, int variant) {
        super(flags);
        this.variant = variant;
    }

    public CompatPaint(PorterDuff.Mode mode) {
        super(1);
        this.variant = 0;
        this.setXfermode(new PorterDuffXfermode(mode));
    }
}
