/*
 * Value object describing how text is laid out: a TextPaint plus text direction, break strategy
 * and hyphenation frequency, built either from separate values or from platform
 * PrecomputedText.Params. equals and hashCode compare the paint's rendering attributes rather than
 * the paint object, and toString prints the same attributes. The paint is stored by reference, so
 * changing it later changes how this object compares and hashes.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;

    public TextLayoutParams(TextPaint paint, TextDirectionHeuristic textDir, int strategy, int frequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            // On API 29+ the values are also passed through TextPaintApi's builder; the fields
            // below are assigned the same way on every version.
            TextPaintApi.build(TextPaintApi.obtainBuilder(paint).setBreakStrategy(strategy)
                    .setHyphenationFrequency(frequency).setTextDirection(textDir));
        }
        this.paint = paint;
        this.textDirection = textDir;
        this.breakStrategy = strategy;
        this.hyphenationFrequency = frequency;
    }

    /**
     * Copies the four values out of the platform params.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) o;
        boolean paramsEquals;
        // Break strategy and hyphenation frequency only count on API 23 and above; on older
        // versions two objects that differ only in them are equal.
        if (Build.VERSION.SDK_INT >= 23
                && (this.breakStrategy != textLayoutParams.breakStrategy
                        || this.hyphenationFrequency != textLayoutParams.hyphenationFrequency)) {
            paramsEquals = false;
        } else {
            paramsEquals = equalsWithoutBreakStrategy(textLayoutParams);
        }
        // Text direction is compared by reference, so only the same heuristic instance matches.
        if (!paramsEquals || this.textDirection != textLayoutParams.textDirection) {
            return false;
        }
        return true;
    }

    /**
     * Compares the paint attributes field by field; for example, two paints at 14px text size with
     * different letter spacing are unequal. Font feature settings compare null-safely via
     * TextUtils.equals, and a null typeface only matches another null.
     */
    private boolean equalsWithoutBreakStrategy(TextLayoutParams other) {
        if (this.paint.getTextSize() != other.paint.getTextSize() || this.paint.getTextScaleX() != other.paint.getTextScaleX() || this.paint.getTextSkewX() != other.paint.getTextSkewX() || this.paint.getLetterSpacing() != other.paint.getLetterSpacing() || !TextUtils.equals(this.paint.getFontFeatureSettings(), other.paint.getFontFeatureSettings()) || this.paint.getFlags() != other.paint.getFlags()) {
            return false;
        }
        // API 24+ compares the full locale lists; older versions compare the single text locale.
        if (Build.VERSION.SDK_INT >= 24) {
            if (!ApiCompat.localesEqual(other.paint.getTextLocales(), this.paint.getTextLocales())) {
                return false;
            }
        } else if (!this.paint.getTextLocale().equals(other.paint.getTextLocale())) {
            return false;
        }
        if (this.paint.getTypeface() == null) {
            if (other.paint.getTypeface() != null) {
                return false;
            }
        } else if (!this.paint.getTypeface().equals(other.paint.getTypeface())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the paint attributes plus elegant text height, direction, strategy and frequency,
        // using the locale list on API 24+ and the single locale otherwise.
        if (Build.VERSION.SDK_INT >= 24) {
            return Objects.hash(Float.valueOf(this.paint.getTextSize()), Float.valueOf(this.paint.getTextScaleX()), Float.valueOf(this.paint.getTextSkewX()), Float.valueOf(this.paint.getLetterSpacing()), Integer.valueOf(this.paint.getFlags()), this.paint.getTextLocales(), this.paint.getTypeface(), Boolean.valueOf(this.paint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
        }
        return Objects.hash(Float.valueOf(this.paint.getTextSize()), Float.valueOf(this.paint.getTextScaleX()), Float.valueOf(this.paint.getTextSkewX()), Float.valueOf(this.paint.getLetterSpacing()), Integer.valueOf(this.paint.getFlags()), this.paint.getTextLocale(), this.paint.getTypeface(), Boolean.valueOf(this.paint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public String toString() {
        // Variation settings are only printed on API 26+, where TextPaint exposes them.
        StringBuilder builder = new StringBuilder(100);
        builder.append("{");
        builder.append("textSize=");
        builder.append(this.paint.getTextSize());
        builder.append(", textScaleX=");
        builder.append(this.paint.getTextScaleX());
        builder.append(", textSkewX=");
        builder.append(this.paint.getTextSkewX());
        builder.append(", letterSpacing=");
        builder.append(this.paint.getLetterSpacing());
        builder.append(", elegantTextHeight=");
        builder.append(this.paint.isElegantTextHeight());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.append(", textLocale=");
            builder.append(this.paint.getTextLocales());
        } else {
            builder.append(", textLocale=");
            builder.append(this.paint.getTextLocale());
        }
        builder.append(", typeface=");
        builder.append(this.paint.getTypeface());
        if (Build.VERSION.SDK_INT >= 26) {
            builder.append(", variationSettings=");
            builder.append(this.paint.getFontVariationSettings());
        }
        builder.append(", textDir=");
        builder.append(this.textDirection);
        builder.append(", breakStrategy=");
        builder.append(this.breakStrategy);
        builder.append(", hyphenationFrequency=");
        builder.append(this.hyphenationFrequency);
        builder.append("}");
        return builder.toString();
    }
}
