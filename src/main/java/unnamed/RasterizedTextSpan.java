/*
 * Replaces a run of text with one glyph taken from a CodepointTable: getSize scales the glyph to
 * the paint's font height and records the width, and draw paints an optional background of that
 * width and then the glyph's chars with the table's typeface. spanWidth starts at -1 and holds the
 * width only after getSize has run.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class RasterizedTextSpan extends ReplacementSpan {
    public TextPaint textPaint;
    public final CodepointTable rasterizer;

    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public short spanWidth = -1;
    public float scale = 1.0f;

    public RasterizedTextSpan(CodepointTable codepointTable) {
        AppUtils3.throwIfNull(codepointTable, "rasterizer cannot be null");
        this.rasterizer = codepointTable;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint;
        // Other character styles on the same range are applied to a reused copy of paint, so
        // colour and background from those spans still reach the glyph; with no span besides this
        // one the given paint is used as is.
        if (text instanceof Spanned) {
            Object[] spans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
            } else {
                TextPaint mergedPaint = this.textPaint;
                if (mergedPaint == null) {
                    mergedPaint = new TextPaint();
                    this.textPaint = mergedPaint;
                }
                mergedPaint.set(paint);
                for (Object obj : spans) {
                    ((CharacterStyle) obj).updateDrawState(mergedPaint);
                }
                textPaint = mergedPaint;
            }
        } else {
            textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
        }
        // The background is filled only when a style sets a non-zero bgColor; colour and style are
        // swapped to fill the rect and restored afterwards so the glyph draws with the original
        // settings.
        if (textPaint != null && textPaint.bgColor != 0) {
            int width = this.spanWidth;
            float right = x + width;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        Lm.a().getClass();
        Paint drawPaint = paint;
        if (textPaint != null) {
            drawPaint = textPaint;
        }
        float baseline = y;
        CodepointTable codepointTable = this.rasterizer;
        ImageLoader imageLoader = codepointTable.buffer;
        Typeface typeface = (Typeface) imageLoader.typeface;
        Typeface previousTypeface = drawPaint.getTypeface();
        // The table's typeface is set only for this drawText call, and the paint's previous
        // typeface is put back after it.
        drawPaint.setTypeface(typeface);
        // Each glyph takes two chars in the shared char table
        int charIndex = codepointTable.index * 2;
        canvas.drawText((char[]) imageLoader.chars, charIndex, 2, x, baseline, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Scale maps the table's short at field 14 to the font's ascent-to-descent span; the width
        // is the short at field 12 times that scale. With ascent -30, descent 8 and field values
        // 100 and 120, scale is 0.38 and the width is 45 after truncation.
        float fontHeight = Math.abs(metrics.descent - metrics.ascent) * 1.0f;
        CodepointTable codepointTable = this.rasterizer;
        BaseView table = codepointTable.getTable();
        int offset = table.fieldOffset(14);
        // A field whose offset is 0 is absent and reads as 0.
        this.scale = fontHeight / (offset != 0 ? ((ByteBuffer) table.bytes).getShort(offset + table.position) : (short) 0);
        BaseView table2 = codepointTable.getTable();
        int offset2 = table2.fieldOffset(14);
        if (offset2 != 0) {
            ((ByteBuffer) table2.bytes).getShort(offset2 + table2.position);
        }
        BaseView table3 = codepointTable.getTable();
        int offset3 = table3.fieldOffset(12);
        int width = (int) (this.scale * (offset3 != 0 ? ((ByteBuffer) table3.bytes).getShort(offset3 + table3.position) : (short) 0));
        int shortWidth = (short) width;
        this.spanWidth = (short) shortWidth;
        // Copies the paint's metrics so the line height around the span matches the surrounding
        // text.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return shortWidth;
    }
}
