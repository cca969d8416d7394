/*
 * A text sticker that lays out its string with a StaticLayout, draws it through the sticker's
 * matrix and copies its styling into TextLayerData for saving. Its reported size depends on state.
 * With no text it uses the placeholder drawable's intrinsic size. With text but no layout it sums
 * the measured glyph widths plus padding. Once updateLayout has built a layout, the width is the
 * widest line and the height is the layout's height. Opacity is a 0 to 100 percentage that caps
 * the alpha used by the text colour and shadow.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public final class TextItem extends StickerItem {

    /**
     * Pixels added to the measured width and height only while no layout exists.
     */
    public final int padding = 10;
    public StaticLayout layout;
    public String text;
    public String fontName;
    public float lineSpacing = 0f;
    public float letterSpacing = 0f;
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0.0f;
    public Layout.Alignment alignment;
    /**
     * Percentage from 0 to 100; paint alpha is derived from it by multiplying by 2.55.
     */
    public float opacity = 100f;
    public float shadowRadius = 0f;
    public int shadowColor;
    public final TextPaint paint;
    public final Rect textBounds;
    public final Rect layoutBounds;

    public boolean underline = false;

    /**
     * 128 converted from dp to pixels with the activity's display metrics, since unit 1 is
     * COMPLEX_UNIT_DIP.
     */
    public final float textSize;
    public float size;

    public boolean linkAdded;
    public LinkJson linkJson;
    public int color;
    public int textStyle = 0;
    public int textAlign;

    public Drawable drawable = null;

    public TextItem(Activity activity) {
        Paint clearPaint = new Paint();
        // The placeholder drawable must be set before the bounds below are measured
        this.drawable = ColorUtils.getDrawable(activity, com.bg.resumemaker.R.drawable.sticker_transparent_background);
        this.paint = new TextPaint(1);
        // With no text yet, getWidth and getHeight return the placeholder drawable's intrinsic
        // size, so both rectangles start at that size.
        this.textBounds = new Rect(0, 0, getWidth(), getHeight());
        this.layoutBounds = new Rect(0, 0, getWidth(), getHeight());
        TypedValue.applyDimension(1, 6f, activity.getResources().getDisplayMetrics());
        this.textSize = TypedValue.applyDimension(1, 128f, activity.getResources().getDisplayMetrics());
        this.alignment = Layout.Alignment.ALIGN_CENTER;
        this.paint.setTextSize(this.textSize);
        clearPaint.setColor(0);
    }

    /**
     * Snapshot for saving: the colour becomes a hex string, opacity is truncated to an int and a
     * NaN angle or shadow radius is written as 0. All nine matrix values are copied so the exact
     * transform can be restored.
     */
    public final TextLayerData toData() {

        TextLayerData textItem = new TextLayerData();
        textItem.setId(id);
        textItem.setText(text);
        textItem.setSize(size);
        textItem.setColor(AppUtils3.toHexColorString(this.color));
        textItem.setTextAlign(textAlign);
        textItem.setFontName(fontName);
        textItem.setTextAlign(textAlign);
        textItem.setOpacity((int) this.opacity);
        Matrix matrix = this.matrix;
        double angle = getMatrixAngle(matrix);
        textItem.setAngle(Double.isNaN(angle) ? 0 : angle);
        // Masking with 0xFFFFFF keeps only the RGB bytes, e.g. 0x80FF0000 is written as #FF0000.
        textItem.setShadowColor(String.format("#%06X", 16777215 & this.shadowColor));

        textItem.setShadowRadius(!Double.isNaN((double) this.shadowRadius) ? (double) this.shadowRadius : 0);

        textItem.setShadowDistance(this.shadowRadius);

        // Writes the same shadow color as above, without its alpha.
        textItem.setShadowColor(String.format("#%06X", 16777215 & this.shadowColor));

        textItem.setLine_spacing(lineSpacing);
        textItem.setLatter_spacing(letterSpacing);
        textItem.setUnderline(underline);
        textItem.setTextStyle(textStyle);
        textItem.setReEdited(true);
        float[] values = new float[9];
        this.matrix.getValues(values);
        textItem.setValues(values);
        textItem.setLinkJson(linkJson);
        textItem.setLinkAdded(linkAdded);
        textItem.toString();
        return textItem;
    }

    /**
     * Builds a layout only when there is text, layoutBounds has a positive size and the text size
     * is positive; otherwise any previous layout is kept. The wrap width is getWidth(): summed
     * glyph widths plus padding before the first layout, and the widest line afterwards.
     */
    public final void updateLayout() {
        int width = layoutBounds.width();
        int height = layoutBounds.height();
        if (text != null && text.length() > 0 && height > 0 && width > 0 && !(textSize <= 0.0f)) {
            layoutBounds.toString();
            StaticLayout layout = new StaticLayout(text, paint, getWidth(), alignment, lineSpacingMultiplier, lineSpacingExtra, true);
            this.layout = layout;
            layout.getLineCount();
        }
    }

    /**
     * Radius is a 0 to 100 percentage: blur is radius/10 and both offsets are radius/20, so 50
     * gives blur 5 and offset 2.5. The shadow alpha uses the smaller of the colour's alpha
     * percentage and the opacity. For example, colour alpha 255 (100 percent) with opacity 60
     * gives round(60 * 2.55) = 153.
     */
    public final void setShadow(float radius, int color) {
        float scale = radius * 0.01f;
        float shadowRadius = 10.0f * scale;
        try {
            float offset = scale * 5.0f;
            int alpha = (int) (Color.alpha(color) / 2.55d);
            float opacity = this.opacity;
            int shadowAlpha = (int) (alpha < opacity ? Math.round(alpha * 2.55d) : Math.round(opacity * 2.55d));
            this.paint.setShadowLayer(shadowRadius, offset, offset, Color.argb(shadowAlpha, Color.red(color), Color.green(color), Color.blue(color)));
            this.shadowRadius = radius;
            shadowColor = color;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 2 centres the text, 3 uses the opposite edge and any other code the normal edge. The
     * raw code is kept in textAlign for saving.
     */
    public final void setAlignment(int i) {
        try {
            textAlign = i;
            alignment = Layout.Alignment.ALIGN_NORMAL;
            if (i == 2) {
                alignment = Layout.Alignment.ALIGN_CENTER;
            } else if (i == 3) {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The shader is cleared so the solid colour shows. Alpha is then capped by opacity, e.g.
     * colour alpha 255 (100 percent) with opacity 50 gives (int)(50 * 2.55) = 127. When the
     * colour's own alpha percentage is lower, it is kept.
     */
    public final void setTextColor(int color) {
        this.paint.setShader(null);
        this.color = color;
        int alpha = Color.alpha(color);
        this.paint.setARGB(alpha, Color.red(color), Color.green(color), Color.blue(color));
        int alphaPercent = (int) (alpha / 2.55d);
        float opacity = this.opacity;
        if (opacity < alphaPercent) {
            this.paint.setAlpha((int) (opacity * 2.55d));
        }
    }

    /**
     * Like toData, but for the given text and without id, angle or matrix. Its colour is read from
     * the paint, so any opacity cap on the paint alpha is included.
     */
    public final TextLayerData toDataWithText(String text) {
        TextLayerData textItem = new TextLayerData();
        textItem.setText(text);
        textItem.setSize(size);
        textItem.setColor(AppUtils3.toHexColorString(this.paint.getColor()));
        textItem.setTextAlign(textAlign);
        textItem.setFontName(fontName);
        textItem.setOpacity((int) opacity);
        textItem.setShadowColor(AppUtils3.toHexColorString(this.shadowColor));

        textItem.setShadowRadius(Double.isNaN((double) this.shadowRadius) ? 0 : (double) this.shadowRadius);
        textItem.setLine_spacing(lineSpacing);
        textItem.setLatter_spacing(letterSpacing);
        textItem.setShadowDistance(this.shadowRadius);
        textItem.setUnderline(underline);
        textItem.setTextStyle(textStyle);
        textItem.setShadowColor(String.format("#%06X", 16777215 & this.shadowColor));
        textItem.setLinkJson(linkJson);
        textItem.setLinkAdded(linkAdded);
        return textItem;
    }

    /**
     * Needs a layout from updateLayout; without one, the exception is caught and only printed. The
     * text is shifted right by layoutBounds.left and up 5 pixels in the matrix's space.
     */
    @Override
    public final void draw(Canvas canvas) {
        try {
            Matrix matrix = this.matrix;
            canvas.save();
            canvas.concat(matrix);
            canvas.translate(layoutBounds.left, -5.0f);
            layout.draw(canvas);
            canvas.restore();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    /**
     * With text, returns the layout height when a layout exists, or else the text bounds height
     * plus padding, e.g. a 40 px bound gives 50.
     */
    @Override
    public final int getHeight() {
        int height;
        int extra;
        if (text != null && text.length() > 0) {
            Rect rect = new Rect();
            String value = text;
            paint.getTextBounds(value, 0, value.length(), rect);
            height = rect.height();
            rect.width();
            Layout layout = this.layout;
            if (layout != null) {
                layout.getWidth();
                layout.getHeight();
                return layout.getHeight();
            } else {
                extra = padding;
            }
        } else {
            this.drawable.getIntrinsicHeight();
            return this.drawable.getIntrinsicHeight();
        }
        return height + extra;
    }

    @Override
    public final LinkJson getLinkJson() {
        return linkJson;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    /**
     * Without a layout, each glyph width is rounded after adding 0.5, so widths 10.2 and 7.6 give
     * 11 + 8 + padding 10 = 29. With a layout, the rounded width of the widest newline-separated
     * line is returned, without padding.
     */
    @Override
    public final int getWidth() {
        if (text != null && text.length() > 0) {
            Rect rect = new Rect();
            float[] widths = new float[text.length()];
            int count = paint.getTextWidths(text, 0, widths.length, widths);
            String value = text;
            paint.getTextBounds(value, 0, value.length(), rect);
            rect.height();
            rect.width();
            paint.measureText(this.text);
            Layout layout = this.layout;
            if (layout != null) {
                // Widest line of the multi-line text
                float maxWidth = 0.0f;
                String lines = text;
                if (lines != null && !lines.isEmpty()) {
                    for (String line : lines.split("\n")) {
                        float lineWidth = Math.abs(Math.round(paint.measureText(line)));
                        if (lineWidth > maxWidth) {
                            maxWidth = lineWidth;
                        }
                    }
                }
                layout.getWidth();
                layout.getHeight();
                return (int) maxWidth;
            }
            int total = 0;
            for (int i = 0; i < count; i++) {
                total += Math.round(widths[i] + 0.5f);
            }
            return total + padding;
        } else {
            this.drawable.getIntrinsicWidth();
            return this.drawable.getIntrinsicWidth();
        }
    }

    @Override
    public final Boolean isLinkAdded() {
        return this.linkAdded;
    }

    /**
     * Only the placeholder drawable reference is cleared; the text, paint and layout are left as
     * they are.
     */
    @Override
    public final void release() {
        if (drawable != null) {
            this.drawable = null;
        }
    }

    /**
     * Sets paint alpha straight from the percentage, e.g. 50 gives (int)(50 * 2.55) = 127,
     * replacing any alpha chosen by setTextColor.
     */
    @Override
    public final StickerItem setOpacity(int i) {
        this.opacity = i;
        this.paint.setAlpha((int) (i * 2.55d));
        return this;
    }

    /**
     * The x and y arguments are ignored; the drawable becomes the one used for sizing while the
     * text is empty.
     */
    @Override
    public final StickerItem setDrawable(Drawable drawable, float x, float y) {
        this.drawable = drawable;
        return this;
    }

    @Override
    public final void setLinkAdded(boolean linkAdded) {
        this.linkAdded = linkAdded;
    }

    @Override
    public final void setLinkJson(LinkJson linkJson) {
        this.linkJson = linkJson;
    }
}
